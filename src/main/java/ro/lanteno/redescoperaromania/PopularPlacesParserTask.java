/*
 * Fetches one page of popular places on a background thread and shows them in a ListPlaces
 * fragment. doInBackground first maps category ids to pin icon urls from cached preferences. It
 * then requests the url given as the first parameter and turns each entry into a PlacesListItem.
 * onPostExecute and attach both lead to displayData, which fills the list, sets the paging buttons
 * and publishes the list for the map. A fragment recreated during the request can call dettach and
 * then attach to receive the results.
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
import ro.lanteno.redescoperaromania.adapters.PopularListAdapter;
import ro.lanteno.redescoperaromania.fragments.ListPlaces;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.HttpHelper;

public class PopularPlacesParserTask extends AsyncTask<String, Void, Void> 
{
	/**
	 * Total page count read from the response's "pages" field; it stays 0 if the request fails.
	 */
	public int nr_pag = 0;
	ListPlaces parent;
	// Taken while the fragment is attached, so the background work never needs its activity
	CustomApplication mParentApp;
	Exception e;
	public ArrayList<PlacesListItem> places;
	/**
	 * Category id to icon url, filled by loadIcons before any place is parsed.
	 */
	HashMap<Integer, String> bitmaps = new HashMap<Integer, String>();

	public PopularPlacesParserTask(ListPlaces argParent)
	{
		parent = argParent;
		mParentApp = (CustomApplication) argParent.getActivity().getApplication();
		places = new ArrayList<PlacesListItem>();
	}

	/**
	 * Synchronized with dettach so parent is swapped atomically; if the task already finished,
	 * onPostExecute will not run again, so the results are shown here on the new fragment.
	 */
	public void attach(ListPlaces argParent)
	{
		synchronized (this) 
		{
			parent = argParent;
			if (getStatus() == Status.FINISHED)
				displayData();
		}
	}

	public void dettach()
	{
		synchronized (this) 
		{
			parent = null;
		}
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		if (parent != null)
		{
			parent.showDialog();
		}
	}

	@Override
	protected Void doInBackground(String... params) 
	{

		try 
		{
			// With no fragment attached, nothing is fetched and places stays empty.
			if (parent != null )
			{

				loadIcons(mParentApp);

				HttpHelper httpHelper = new HttpHelper(mParentApp, params[0],true);
				JSONObject jResponse = httpHelper.getResponseAsJsonObject();
				// A missing "pages" or "places" key throws to the outer catch and is stored in e
				// for onPostExecute.
				nr_pag = jResponse.getInt("pages");	
				JSONArray jArray = jResponse.getJSONArray("places");
				int arrayLenght = jArray.length();
				for(int i=0; i<arrayLenght; i++)
				{
					JSONObject current = jArray.getJSONObject(i);
					PlacesListItem pLi = null;
					try
					{
						pLi = new PlacesListItem(
								current.getInt("id"),
								current.getString("name"),
								current.getString("lat"),
								current.getString("long"),
								current.getInt("category_id"),
								current.getString("distance"),
								current.getString("address"),
								current.getInt("visits_count"),
								current.getString("thumbnail")
								);
						try
						{
							// A category with no cached icon yields a null url rather than an
							// error.
							pLi.bmpCategoryPinUrl = bitmaps.get(current.getInt("category_id"));
						}
						catch(Exception e)
						{

						}
					}
					catch(Exception e)
					{
						// malformed entries are skipped
					}
					// pLi is still null when any required field failed to parse, so that entry is
					// dropped.
					if(pLi != null)
					{
						places.add(pLi);
					}
				}
			}
		} 
		catch (Exception ex) 
		{
			e = ex;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) 
	{
		super.onPostExecute(result);
		// Runs even after an error, so any places parsed before the failure are still shown before
		// the error toast.
		displayData();
		if (e != null && parent != null && parent.getActivity() != null)
			Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
	}

	// maps each category id to its pin icon url, read from the cached categories
	private void loadIcons(CustomApplication c)
	{
		try 
		{
			JSONArray categoryArray = new JSONArray(c.mPreferences.getObject("categories_" + getDefaultLanguage(c)).toString());
			int categoryArrayLenght = categoryArray.length();
			for(int i=0; i<categoryArrayLenght; i++)
			{
				String addressPinCategory;
				int valuePinCategory;

				try 
				{
					JSONObject current = categoryArray.getJSONObject(i);
					addressPinCategory = current.getJSONObject("images").getString("icon");
					valuePinCategory = current.getInt("id");
					bitmaps.put(valuePinCategory, addressPinCategory);
				}
				catch (Exception e) {}
			}
		} 
		catch (Exception e) {}
	}

	public String getDefaultLanguage(CustomApplication c)
	{
		// The "ro" default is stored so later calls, and the categories key built from it, stay
		// consistent.
		String defaultLanguage = (String) c.mPreferences.getObject("app_language");
		if(defaultLanguage == null)
		{
			defaultLanguage = "ro";
			c.mPreferences.putObject("app_language", defaultLanguage);
		}
		return defaultLanguage;
	}

	private void displayData()
	{
		if (places != null)
		{
			if (parent != null && parent.getActivity() != null)
			{
				parent.dismissDialog();
				parent.resultsList.setAdapter(new PopularListAdapter(parent.getActivity(), R.layout.layout_list_item, places));

				parent.loadmoreButton.setVisibility(View.VISIBLE);
				parent.loadbackButton.setVisibility(View.VISIBLE);
				parent.footerLayout.setVisibility(View.VISIBLE);

				// Later checks override earlier ones. For example, with NR_PAG_POPULAR 1 and
				// nr_pag 3, the third check shows both buttons and the last one hides the back
				// button.
				if(nr_pag==1)
				{
					parent.footerLayout.setVisibility(View.INVISIBLE);
				}
				if(CustomApplication.NR_PAG_POPULAR ==	nr_pag)
				{
					parent.loadmoreButton.setVisibility(View.INVISIBLE);
					parent.loadbackButton.setVisibility(View.VISIBLE);
				}
				if(CustomApplication.NR_PAG_POPULAR < nr_pag)
				{
					parent.loadmoreButton.setVisibility(View.VISIBLE);
					parent.loadbackButton.setVisibility(View.VISIBLE);
				}
				if(CustomApplication.NR_PAG_POPULAR <= 1)
				{
					parent.loadmoreButton.setVisibility(View.VISIBLE);
					parent.loadbackButton.setVisibility(View.INVISIBLE);
				}
					// Stored statically so the map fragment can read the same list when it redraws
					// its pins.
					ListPlaces.staticPlacesList = places;
					if (PopularPlaces.instanceofMap != null){
							PopularPlaces.instanceofMap.LoadPins();
					}
			
			}
		}
	}
}
