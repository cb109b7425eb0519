/*
 * Loads one page of nearby places, shows them in the NearbyListPlaces fragment, then hands the
 * same list to the map. Category icons are read from cached preferences into bitmaps. The JSON
 * comes through HttpHelper for the URL in params[0], and displayData fills the list and the paging
 * buttons. displayData also publishes the list in NearbyListPlaces.staticPlacesList and asks a
 * live NearbyPlaces map to load pins, so the map shows what the list shows.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.adapters.ResultsListAdapter;
import ro.lanteno.redescoperaromania.fragments.NearbyListPlaces;
import ro.lanteno.redescoperaromania.fragments.NearbyPlaces;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.HttpHelper;

public class NearbyPlaceParserTask extends AsyncTask<String, Void, Void> {

    NearbyListPlaces parent;
    // Taken while the fragment is attached, so the background work never needs its activity
    CustomApplication mParentApp;
    public ArrayList<PlacesListItem> places;
    private Exception e;
    /**
     * An instance field, unlike the static page counts of the other list tasks, so each new task
     * starts from 0.
     */
    public int nr_pag = 0;
    HashMap<Integer,String> bitmaps = new HashMap<Integer,String>();

    public NearbyPlaceParserTask(NearbyListPlaces argParent) {
        parent = argParent;
        mParentApp = (CustomApplication) argParent.getActivity().getApplication();
        places = new ArrayList<PlacesListItem>();
    }

    //reattach the fragment and show the loaded data
    public void attach(NearbyListPlaces argParent) {

        synchronized (this) {
            parent = argParent;
            if (getStatus() == Status.FINISHED)
                displayData();
        }
    }

    //detach from the fragment
    public void dettach() {
        synchronized (this) {
            parent = null;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (parent != null) {
            parent.showDialog();
        }
    }

    @Override
    protected Void doInBackground(String... params) {

        try {
            // If the fragment detached before the work began, no request is made and the list
            // stays empty.
            if( parent!= null ) {
                loadIcons(mParentApp);
                HttpHelper httpHelper = new HttpHelper(mParentApp, params[0], false);

                JSONObject jResponse = httpHelper.getResponseAsJsonObject();

                nr_pag = jResponse.getInt("pages");

                JSONArray jArray = jResponse.getJSONArray("places");

                int arrayLenght = jArray.length();
                for (int i = 0; i < arrayLenght; i++) {
                    JSONObject current = jArray.getJSONObject(i);

                    PlacesListItem pLi = null;
                    try {
                        // Here the icon lookup shares this try, so any failure drops the whole
                        // place. An unknown category still only gives a null URL.
                        pLi = new PlacesListItem(current.getInt("id"), current.getString("name"), current.getString("lat"), current.getString("long"), current.getInt("category_id"), current.getString("distance"), current.getString("address"), current.getString("thumbnail"));
                        pLi.bmpCategoryPinUrl = bitmaps.get(current.getInt("category_id"));
                    } catch (Exception e) {
                        pLi = null;
                    }

                    if (pLi != null)
                        places.add(pLi);
                }
            }
        } catch (Exception ex) {
            e = ex;
        }
        // Always returns null, because the results travel in places and nr_pag.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        displayData();
        if (e != null && parent != null && parent.getActivity() != null)
            Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
    }

    private void loadIcons(CustomApplication c){

        try {
            // Icons come from the cached JSON array for the current language. A missing or broken
            // cache leaves bitmaps empty, and every pin URL is then null.
            JSONArray categoryArray = new JSONArray(c.mPreferences.getObject("categories_" + getDefaultLanguage(c)).toString());
            int categoryArrayLenght = categoryArray.length();

            for (int i = 0; i < categoryArrayLenght; i++) {
                try{
                    JSONObject current = categoryArray.getJSONObject(i);

                    String addressPinCategory = current.getJSONObject("images").getString("icon");
                    int valuePinCategory = current.getInt("id");
                    bitmaps.put(valuePinCategory, addressPinCategory);
                } catch (Exception ex){

                }
            }
        } catch (Exception e) {}
    }

    public String getDefaultLanguage(CustomApplication c){
        String defaultLanguage = (String) c.mPreferences.getObject("app_language");
        // The default "ro" is written back, so later reads agree.
        if (defaultLanguage == null) {
            defaultLanguage = "ro";
            c.mPreferences.putObject("app_language", defaultLanguage);
        }
        return defaultLanguage;
    }

    private void displayData() {
        if (places != null && parent != null && parent.getActivity() != null) {

            parent.dismissDialog();
            parent.resultsList.setAdapter(new ResultsListAdapter(parent.getActivity(), R.layout.layout_list_item, places));
            parent.loadmoreButton.setVisibility(View.VISIBLE);
            parent.loadbackButton.setVisibility(View.VISIBLE);
            parent.footerLayout.setVisibility(View.VISIBLE);
            // There is no nested else here, so on a single page the footer hides but the button
            // checks below still run.
            if(nr_pag==1) parent.footerLayout.setVisibility(View.INVISIBLE);

            // Later checks win. With NR_PAG_APROPIATE at 2 of 2 pages, Load more hides and Back
            // shows. On page 1 of 3, Load more shows and Back hides.
            if(CustomApplication.NR_PAG_APROPIATE==nr_pag){
                parent.loadmoreButton.setVisibility(View.INVISIBLE);
                parent.loadbackButton.setVisibility(View.VISIBLE);
            }
            if(CustomApplication.NR_PAG_APROPIATE<nr_pag){
                parent.loadmoreButton.setVisibility(View.VISIBLE);
                parent.loadbackButton.setVisibility(View.VISIBLE);
            }
            if(CustomApplication.NR_PAG_APROPIATE<=1){
                parent.loadmoreButton.setVisibility(View.VISIBLE);
                parent.loadbackButton.setVisibility(View.INVISIBLE);
            }

            //set the statics to know what the user was looking at
            NearbyListPlaces.staticPlacesList = places;
            //tell the map to load those pins
            if (NearbyPlaces.instanceofMap != null){
                // This runs only while a map instance exists. Otherwise the list is only stored in
                // the static field.
                NearbyPlaces.instanceofMap.LoadPins();}

        }
    }
}
