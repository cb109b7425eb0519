/*
 * Fetches one page of place search results in the background and fills the search fragment's list
 * with them. The constructor takes the application from the fragment. doInBackground first maps
 * each cached category id to its icon URL, then requests the URL given as the first parameter,
 * reads the page count and turns each entry of "places" into a PlacesListItem carrying its
 * category's icon URL. The fragment can be cleared with dettach and swapped with attach while the
 * task runs, and displayData draws only when a fragment with an activity is attached.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.adapters.ResultsListAdapter;
import ro.lanteno.redescoperaromania.fragments.SearchPlace;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.HttpHelper;

public class SearchPlaceParserTask extends AsyncTask<String, Void, Void> {
	
	/**
	 * Set by doInBackground when the request or the response as a whole fails; onPostExecute shows
	 * an error toast when it is non-null.
	 */
	Exception e;
	
	/**
	 * Category id to icon URL, filled by loadIcons before any place is parsed and read as each
	 * item is built.
	 */
	HashMap<Integer, String> bitmaps = new HashMap<Integer, String>();
	
	/**
	 * Page count from the response's "pages", compared in displayData with
	 * CustomApplication.NR_PAG_SEARCH; it stays 0 if the request fails before it is read.
	 */
	public int page;
	
	/**
	 * Fragment to draw into, or null while detached; every use checks for null first.
	 */
	SearchPlace parent;
	// Taken while the fragment is attached, so the background work never needs its activity
	CustomApplication mParentApp;
	
	/**
	 * Results added on the worker thread and handed to the list adapter in displayData.
	 */
	public List<PlacesListItem> places;
        
	public SearchPlaceParserTask(SearchPlace argParent) {
		parent = argParent;
		// The fragment must already have an activity here, or this line throws.
		mParentApp = (CustomApplication) argParent.getActivity().getApplication();
		places = new ArrayList<PlacesListItem>();
	}
	
	/**
	 * Reattaching redraws a finished task right away, so results that arrived while detached are
	 * still shown. A running task draws for the new fragment in onPostExecute.
	 */
	public void attach(SearchPlace argParent) {
		// Uses the same lock as dettach, so the fragment is swapped and the finished state is
		// checked in one step.
		synchronized (this) {
			parent = argParent;
			if (getStatus() == Status.FINISHED)
				displayData();
		}
	}
	
	public void dettach() {
		synchronized(this) {
			parent = null;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPreExecute()
	 * Show the dialog while loading data
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if(parent != null)
			parent.showDialog();
	}

        
        /*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
	 * Retrieve data from server
	 */
	@Override
	protected Void doInBackground(String... params) {
		try{
			
			// If no fragment is attached when the work starts, nothing is loaded, and
			// onPostExecute can only draw an empty list.
			if(parent != null) {
				
				// Icons come first so every place parsed below can look up its category's pin URL.
				loadIcons(mParentApp);
				
				HttpHelper httpHelper = new HttpHelper(mParentApp, params[0], false);
		        
		        JSONObject jResponse = httpHelper.getResponseAsJsonObject();
		        
		        // A missing "pages" key throws to the outer catch, which sets e and leaves places
		        // empty.
		        page = jResponse.getInt("pages");
		        
		        JSONArray jArray = jResponse.getJSONArray("places");
		        int arrayLenght = jArray.length();
		        for(int i=0; i<arrayLenght; i++) {
		            JSONObject current = jArray.getJSONObject(i);
		            PlacesListItem pLi = null;
		            // An entry that lacks any of the eight fields, or whose id or category_id is
		            // not an integer, leaves pLi null and is skipped without notice.
		            try{
		                 pLi = new PlacesListItem(
		                                     current.getInt("id"), 
		                                     current.getString("name"), 
		                                     current.getString("lat"), 
		                                     current.getString("long"), 
		                                     current.getInt("category_id"), 
		                                     current.getString("distance"), 
		                                     current.getString("address"), 
		                                     current.getString("thumbnail"));
		                 try{
		                	 // A category absent from the map gives a null pin URL rather than
		                	 // skipping the place.
		                	 pLi.bmpCategoryPinUrl = bitmaps.get(current.getInt("category_id"));
                        	}catch (Exception ex) {}
                        
		            	}catch(Exception ex) {
		                
		            	}
		            	// Only fully built items are kept, in the server's order.
		            	if(pLi != null)
		                	places.add(pLi);
		        }
			}
		}catch(Exception ex) {
			// The failure is kept in e, and onPostExecute still shows whatever places were
			// gathered before it, with a toast that the load failed.
			e = ex;
			ex.printStackTrace();
		}
		return null;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 * After data was loaded, update UI.
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);		                   
		// Draws even after a failure, so places parsed before the error are still listed.
		displayData();
		// The error toast needs an attached fragment with an activity; a failure finishing while
		// detached is not reported.
		if (e != null && parent != null && parent.getActivity() != null)
			Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Reads the cached categories string for the current language, e.g. key "categories_ro", and
	 * maps each entry's "id" to its "images"."icon". A bad entry is skipped, a repeated id keeps
	 * the later entry, and any failure reading the whole array leaves the map empty.
	 */
	private void loadIcons(CustomApplication app) {
		
                  try{
                             
                           JSONArray categoryArray = new JSONArray(app.mPreferences.getObject("categories_" + getDefaultLanguage(app)).toString());
                                int categoryArrayLenght = categoryArray.length();
                          

                                for(int i=0; i < categoryArrayLenght; i++) {
                                    try {
                                     JSONObject current = categoryArray.getJSONObject(i);

                                     String addressPinCategory = current.getJSONObject("images").getString("icon");
                                     int valuePinCategory =  current.getInt("id");

                                      bitmaps.put(valuePinCategory, addressPinCategory);

                                    }catch(Exception e){

                                   }

                             }
                    }catch(Exception e){}
        }
	
	/**
	 * Returns the stored "app_language", or "ro" when none is stored, saving "ro" so later cache
	 * keys use the same language.
	 */
	public  String getDefaultLanguage(CustomApplication app){
                
            String defaultLanguage = (String) app.mPreferences.getObject("app_language");
            if(defaultLanguage == null) {
		defaultLanguage = "ro";
		app.mPreferences.putObject("app_language", defaultLanguage);
		}
            return defaultLanguage;
	}  
	
	/**
	 * Replaces the list adapter with a new one over places, shows the footer and both arrows, then
	 * hides them by the rules below; later checks override earlier ones.
	 */
	private void displayData() {
		
		if(places != null && parent != null){
			if(parent.getActivity() != null) {
				parent.dismissDialog();
				parent.resultsCautareListView.setAdapter(new ResultsListAdapter(parent.getActivity(), R.layout.layout_list_item, places));
			
                                parent.mNext.setVisibility(View.VISIBLE);
				parent.mBack.setVisibility(View.VISIBLE);
			 	parent.footerLayout.setVisibility(View.VISIBLE);
				
				// A single page of results needs no paging, so the whole footer is hidden.
				if (page == 1)
					parent.footerLayout.setVisibility(View.INVISIBLE);
					
				// E.g. page = 4 and NR_PAG_SEARCH = 4: on the last page only the back arrow stays.
				if(CustomApplication.NR_PAG_SEARCH == page){
					parent.mNext.setVisibility(View.INVISIBLE);
					parent.mBack.setVisibility(View.VISIBLE);
				}
				if(CustomApplication.NR_PAG_SEARCH < page){
					parent.mNext.setVisibility(View.VISIBLE);
					parent.mBack.setVisibility(View.VISIBLE);
				}
					
				// Checked last, so it wins: with page = 3 and NR_PAG_SEARCH = 1, the check above
				// shows both arrows, then this hides back and keeps next.
				if(CustomApplication.NR_PAG_SEARCH <= 1){
					parent.mNext.setVisibility(View.VISIBLE);
					parent.mBack.setVisibility(View.INVISIBLE);
				}
				
				parent.resultsCautareListView.invalidate();
			}
		}
	}
}
