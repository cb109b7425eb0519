/*
 * Loads one page of want-to-go places and shows them in the WantToGo fragment's list with paging
 * buttons. The task can outlive the fragment. dettach clears the fragment reference and attach
 * sets a new one, drawing the results at once if the task has already finished; both run under the
 * task's lock. In the background the task first maps category ids to pin icon URLs from cached
 * preferences, then fetches and parses the page. Any failure is kept in e and reported with a
 * toast after the list is drawn.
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

import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.adapters.WantToGoListAdapter;
import ro.lanteno.redescoperaromania.fragments.WantToGo;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.StringUtils;

public class WantToGoParserTask extends AsyncTask<String,Void,Void>{
	private String result;
	public int page;
	Exception e;
	public List<PlacesListItem> wanttogo;
	
	WantToGo parent;
	// Taken while the fragment is attached, so the background work never needs its activity
	CustomApplication mParentApp;
	/**
	 * Maps category id to pin icon URL. loadIcons fills it before the request so each parsed place
	 * can look up its pin.
	 */
	HashMap<Integer, String> bitmaps = new HashMap<Integer, String>();
	public WantToGoParserTask(WantToGo argParent){
		parent = argParent;
		mParentApp = (CustomApplication) argParent.getActivity().getApplication();
		wanttogo = new ArrayList<PlacesListItem>();
	}
	public void attach(WantToGo argParent) {
		synchronized (this) {
			parent = argParent;
			if (getStatus() == Status.FINISHED)
				displayData();
		}
	}
	public void dettach() {
		synchronized (this) {
			parent = null;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if(parent != null){
			parent.showDialog();
		}
	}	
	
	@Override
	protected Void doInBackground(String... params) {
		try {
		// Nothing is fetched if no fragment is attached at this moment, which leaves the list
		// empty.
		if(parent != null){
			loadIcons( mParentApp);
			DefaultHttpClient mClient = new DefaultHttpClient();
			// params[0] is the request URL; params[1] is sent as the X-API-KEY header.
			HttpGet getRequest = new HttpGet(params[0]);
			getRequest.setHeader("X-API-KEY", params[1]);
			try {
				HttpResponse mHttpResponse = mClient.execute(getRequest);
				InputStream iStream = mHttpResponse.getEntity().getContent();
				result = StringUtils.inputStreamToString(iStream);
				JSONObject jsonPlace = new JSONObject(result);
				// Total page count, which displayData compares with the fragment's current page to
				// choose the buttons.
				page = jsonPlace.getInt("pages");
				JSONArray jArray = jsonPlace.getJSONArray("places");
				int arrayLenght = jArray.length();
				for(int i = 0; i< arrayLenght; i++){
					JSONObject current = jArray.getJSONObject(i);
					PlacesListItem pLi = null;
					try
					{
						 
						  // A place missing any of these fields is skipped without failing the
						  // rest of the page. A category with no known pin leaves
						  // bmpCategoryPinUrl null.
						  pLi = new PlacesListItem(current.getInt("id"), current.getString("name"), current.getString("lat"), 
						  current.getString("long"), current.getInt("category_id"), current.getString("distance"), current.getString("address"), 
						  current.getString("thumbnail"));	
						  try
						  {
						  		pLi.bmpCategoryPinUrl = bitmaps.get(current.getInt("category_id"));
							}
					  catch(Exception e){}
				  }
			      catch(Exception e){}
				  if(pLi != null){
					  wanttogo.add(pLi);
				  }	
				}
			} catch (Exception e) {
				// Keeps the failure for the toast in onPostExecute; places parsed before it stay
				// in the list.
				this.e= e;
			}
			mClient.getConnectionManager().shutdown();
			
		}
		}catch(Exception e){ this.e = e; }
		return null;
	}
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		displayData();
		if (e != null && parent != null && parent.getActivity() != null)
			Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
	}		

	//aceasta metoda se apeleaza inainte de primul request
	private void loadIcons(CustomApplication c){
		try {		
			// Categories are cached per language, for example under categories_ro. A missing or
			// malformed entry leaves the map empty, and a single bad category is skipped.
			JSONArray categoryArray = new JSONArray(c.mPreferences.getObject("categories_" + getDefaultLanguage(c)).toString() );
			int categoryArrayLenght = categoryArray.length();
			for(int i= 0; i<categoryArrayLenght; i++){
				try{
					JSONObject current = categoryArray.getJSONObject(i);
					String addressPinCategory = current.getJSONObject("images").getString("icon");
					int valuePinCategory = current.getInt("id");
					bitmaps.put(valuePinCategory, addressPinCategory);
				}catch(Exception e){}
			}
				
		} catch (Exception e) {}	
		
	}	
	
	/**
	 * Returns the stored app language, saving and returning ro the first time none is set.
	 */
	public String getDefaultLanguage(CustomApplication c) {
		String defaultLanguage = (String) c.mPreferences.getObject("app_language");
		if (defaultLanguage == null) {
			defaultLanguage = "ro";
			c.mPreferences.putObject("app_language", defaultLanguage);
		} 
		return defaultLanguage;
	}		
	
	private void displayData(){
		if(wanttogo != null && parent != null && parent.getActivity() != null)
		{
			// Copies the fragment's current page number; the checks below compare it with page,
			// the total from the response.
			CustomApplication.NR_PAG_WANTTOGO = parent.page;
			parent.dismissDialog();
			//initializam adapterul
			parent.mResultsList.setAdapter(new WantToGoListAdapter(parent.getActivity(), R.layout.layout_list_item, wanttogo));
			//setam butoanele de vizibile
			parent.loadmoreButton.setVisibility(View.VISIBLE);
			parent.loadbackButton.setVisibility(View.VISIBLE);
			parent.footerLayout.setVisibility(View.VISIBLE);
			parent.noItem.setVisibility(View.GONE);
			parent.mResultsList.setVisibility(View.VISIBLE);
			
			// An empty result, which is also what a failed request leaves, swaps the list for the
			// no-items view and hides the footer.
			if(wanttogo == null || wanttogo.size() == 0){
				parent.noItem.setVisibility(View.VISIBLE);
				parent.mResultsList.setVisibility(View.GONE);
				parent.footerLayout.setVisibility(View.GONE);
			}else{
				
				// With several pages the checks run in order, and later ones override earlier
				// ones. With page 3, current page 1 shows both buttons at the second check, then
				// the third check hides the back button. Current page 3 hides only the load-more
				// button.
				if(page == 1){
					parent.footerLayout.setVisibility(View.INVISIBLE);
				}else{
					
					if(CustomApplication.NR_PAG_WANTTOGO == page){
						parent.loadmoreButton.setVisibility(View.INVISIBLE);
						parent.loadbackButton.setVisibility(View.VISIBLE);
					}	
					
					if(CustomApplication.NR_PAG_WANTTOGO < page){
						parent.loadmoreButton.setVisibility(View.VISIBLE);
						parent.loadbackButton.setVisibility(View.VISIBLE);
					}	
					
					if(CustomApplication.NR_PAG_WANTTOGO <= 1){
						parent.loadmoreButton.setVisibility(View.VISIBLE);
						parent.loadbackButton.setVisibility(View.INVISIBLE);
					}			
				}
			}
			
		}
	}
}
