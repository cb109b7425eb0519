/*
 * Loads one page of places as JSON and shows them in the IwasHerePlaces fragment's list, with an
 * empty-state view and paging buttons. Before the request it reads the cached category list for
 * the current language into bitmaps, so each place can carry its category's icon URL. The request
 * goes to params[0] with params[1] as the X-API-KEY header, and the page count lands in the static
 * nr_pag. displayData then fills the views on the UI thread. attach and dettach swap the fragment
 * while the task runs.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.IwasHereListAdapter;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.fragments.IwasHerePlaces;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.StringUtils;

public class IwasHereParserTask extends AsyncTask<String, Void, Void>{

	IwasHerePlaces parent;
	// Taken while the fragment is attached, so the background work never needs its activity
	CustomApplication mParentApp;
	public List<PlacesListItem> iwashere;
	private String result;
	private Exception e;
	/**
	 * Static, so all instances share it. displayData compares it with
	 * CustomApplication.NR_PAG_IWASHERE.
	 */
	public static int nr_pag = 0;
	/**
	 * Maps a category id to its icon URL. loadIcons fills it before any place is parsed.
	 */
	HashMap<Integer,String> bitmaps = new HashMap<Integer,String>();

	public IwasHereParserTask(IwasHerePlaces argParent){
		parent = argParent;
		// The fragment must be attached to an activity when the task is built, or this line fails.
		mParentApp = (CustomApplication) argParent.getActivity().getApplication();
		iwashere = new ArrayList<PlacesListItem>();
	}
	
    //reattach the fragment and show the loaded data
	public void attach(IwasHerePlaces iwasHere){

		synchronized (this) {
			parent = iwasHere;
			if (getStatus() == Status.FINISHED)
				displayData();
		}
	}
	
	//detach from the fragment
	public void dettach(){
		synchronized (this){
			parent = null;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(parent!=null) {
			parent.showDialog();
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		try {
	    		// If the fragment detached before the background work began, nothing is fetched
	    		// and the list stays empty.
	    		if(parent!=null){
                    loadIcons(mParentApp);
	    			// Create a new HttpClient and GET request
		    		DefaultHttpClient mClient = new DefaultHttpClient();
		    		HttpGet getRequest = new HttpGet (params[0]);

		    		getRequest.setHeader("X-API-KEY", params[1]);
		    		HttpResponse response = mClient.execute(getRequest);
		            InputStream iStream = response.getEntity().getContent();

		            result=StringUtils.inputStreamToString(iStream);
		            mClient.getConnectionManager().shutdown();
		            JSONObject places =  new JSONObject(result);
		            
		        	nr_pag = places.getInt("pages");
		        	JSONArray jArray = places.getJSONArray("places");
		        	int arrayLenght = jArray.length();
		        	for (int i =0; i<arrayLenght; i++){
		        		JSONObject current = jArray.getJSONObject(i);
		        		
			            PlacesListItem pLi = null;
			    		try{
			    			// A place missing any field, or holding a value of the wrong type,
			    			// throws and is skipped.
			    			pLi = new PlacesListItem(current.getInt("id"),current.getString("name"),current.getString("lat"),current.getString("long"),current.getInt("category_id"),current.getString("distance"),current.getString("address"),current.getString("thumbnail"));

                            // This has its own catch, so a failed icon lookup keeps the place. An
                            // id absent from bitmaps just gives a null URL.
                            try{
                                pLi.bmpCategoryPinUrl=bitmaps.get(current.getInt("category_id"));
                            } catch (Exception ex){}
			    		}
			    		catch(Exception e){}

			    		if(pLi!=null)
			    			iwashere.add(pLi);
		        	}
	    		}
		}catch (Exception e) { this.e = e; }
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
            // The cached value is a JSON array string stored under the prefix plus the language
            // code, such as "categories_en". If it is missing or cannot be parsed, the map stays
            // empty.
            JSONArray categoryArray = new JSONArray(c.mPreferences.getObject("categories_" + getDefaultLanguage(c)).toString());
            int categoryArrayLenght = categoryArray.length();

            for (int i = 0; i < categoryArrayLenght; i++) {
                // Only entries that have both images.icon and id are added, and every other entry
                // is skipped on its own.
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
        // The first call stores "ro", so later reads of app_language return the same default.
        if (defaultLanguage == null) {
            defaultLanguage = "ro";
            c.mPreferences.putObject("app_language", defaultLanguage);
        }
        return defaultLanguage;
    }

	private void displayData(){
		if(iwashere!=null && parent!=null && parent.getActivity()!=null) {
			parent.dismissDialog();
			parent.mResultsList.setAdapter(new IwasHereListAdapter(parent.getActivity(), R.layout.layout_list_item, iwashere));
			parent.loadmoreButton.setVisibility(View.VISIBLE);
            parent.loadbackButton.setVisibility(View.VISIBLE);
            parent.footerLayout.setVisibility(View.VISIBLE);
			parent.noItem.setVisibility(View.GONE);
			parent.mResultsList.setVisibility(View.VISIBLE);

			// An empty result shows noItem and hides the list and footer, overriding the
			// visibility set just above.
			if (iwashere==null || iwashere.size()==0){
				 parent.noItem.setVisibility(View.VISIBLE);
				 parent.mResultsList.setVisibility(View.GONE);
				 parent.footerLayout.setVisibility(View.GONE);
			}else{

				// The button checks run only when there is more than one page, and the last
				// matching check wins. For example, page 1 of 4 shows Load more and hides Back.
				if(nr_pag==1) parent.footerLayout.setVisibility(View.INVISIBLE);
                else{
	
	                  if(CustomApplication.NR_PAG_IWASHERE==nr_pag){
	                      parent.loadmoreButton.setVisibility(View.INVISIBLE);
	                      parent.loadbackButton.setVisibility(View.VISIBLE);
	                  }
	                  if(CustomApplication.NR_PAG_IWASHERE<nr_pag){
	                      parent.loadmoreButton.setVisibility(View.VISIBLE);
	                      parent.loadbackButton.setVisibility(View.VISIBLE);
	                  }
	                  if(CustomApplication.NR_PAG_IWASHERE<=1){
	                      parent.loadmoreButton.setVisibility(View.VISIBLE);
	                      parent.loadbackButton.setVisibility(View.INVISIBLE);
	                  }
                }
		   }
        }
	}
}
