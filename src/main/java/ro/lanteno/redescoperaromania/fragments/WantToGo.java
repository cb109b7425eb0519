/*
 * Lists places from the places API with wished=true, one page at a time, sending the device's last
 * known latitude and longitude, or fixed fallback coordinates, plus a language code and an api_key
 * read once in onCreate. Requests run in a WantToGoParserTask kept on CustomApplication.wanttogo,
 * so onCreateView can reattach a task started for an earlier view, and a new task starts only when
 * none is stored or the stored one has FINISHED. The current page lives in the page field, saved
 * in instance state. Next and Back change it; tapping a row hands its PlacesListItem to
 * MainActivity.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.WantToGoParserTask;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class WantToGo extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	public ListView mResultsList;
	ProgressBar mProgressBar;
	public RelativeLayout footerLayout;
	public Button loadmoreButton;
	public Button loadbackButton;
	public TextView noItem;
	/**
	 * 1-based page shown now; page 1 is requested with no page parameter.
	 */
	public int page;
	private String api_key;
	private String selectedLanguage;

	/**
	 * A retained fragment keeps this instance, with its page, language and api_key fields, when
	 * the activity is recreated, and onCreate is not called again for it.
	 */
	public WantToGo() {
		setRetainInstance(true);
	}


	 public static WantToGo newInstance()  {
		 WantToGo mFragment = new WantToGo();
	     	return mFragment;
	 }

	 @Override
	 public void onCreate(Bundle savedInstanceState) {

	     super.onCreate(savedInstanceState);
	     selectedLanguage = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language").toString();
	     // Passed as the task's second execute argument alongside every URL.
	     api_key = getActivity().getApplicationContext().getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE).getString("api_key", "");

	 }

	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
		      Bundle savedInstanceState) {

		  View mView = inflater.inflate(R.layout.layout_list, container, false);
		  mResultsList = (ListView) mView.findViewById(R.id.mList);
			
			ViewGroup footerView = (ViewGroup) 
					((LayoutInflater) getActivity().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE)).inflate(
									R.layout.layout_footer_list, mResultsList, false);
			mResultsList.addFooterView(footerView);
			mResultsList.setFooterDividersEnabled(false);
			footerLayout = (RelativeLayout)mView.findViewById(R.id.RelativeLayoutFooter);

	    	loadmoreButton = (Button) mView.findViewById(R.id.NextButton);
	    	loadmoreButton.setOnClickListener(this);
	    	loadbackButton = (Button) mView.findViewById(R.id.BackButton);
	    	loadbackButton.setOnClickListener(this);
	    	// The footer starts INVISIBLE, and invisible views take no clicks, so Back and Next do
	    	// nothing until it is made visible.
	    	footerLayout.setVisibility(View.INVISIBLE);
	    	mResultsList.setOnItemClickListener(this);
			mProgressBar = (ProgressBar) mView.findViewById(R.id.mProgressBar);
			noItem = (TextView) mView.findViewById(R.id.textViewNoItem);
			// Reattach a task kept by the application across view recreation
			WantToGoParserTask parser = ((CustomApplication) getActivity().getApplication()).wanttogo;
	        if(parser != null)
	        {
	           parser.attach( this );
	           if(parser.getStatus() == AsyncTask.Status.RUNNING )
	           	showDialog();
	        }

		return mView;

	 }

	 @Override
	 public void onViewCreated(View view, Bundle savedInstanceState) {
		  super.onViewCreated(view, savedInstanceState);

		  // With no saved state, as on first creation, the list starts at page 1.
		  if(savedInstanceState != null)
			  page = savedInstanceState.getInt("current_page");
		  else
			  page = 1;

		  // Fallback coordinates used when no last known location is available
		  double latit = 44.434858;
		  double longit = 26.102147;
		  // Passing false searches every provider, enabled or not, for a cached fix.
		  Location myLocation = getLastKnownLoaction(false);
			if(myLocation != null) {
				latit  = myLocation.getLatitude();
		        longit = myLocation.getLongitude();
			}
		  // A PENDING or RUNNING task is left to finish, so rebuilding the view does not fire a
		  // second request.
		  if(
				  ((CustomApplication) getActivity().getApplication()).wanttogo == null
				  || ((CustomApplication) getActivity().getApplication()).wanttogo.getStatus() == AsyncTask.Status.FINISHED ) {
			  ((CustomApplication) getActivity().getApplication()).wanttogo = new WantToGoParserTask(this);
			  ((CustomApplication) getActivity().getApplication()).wanttogo.execute(
					   "https://www.tourapp.example/"+selectedLanguage+"/api/places/visited?wished=true&q[latitude]="+latit+"&q[longitude]="+longit,api_key);

	      }

	 }

	 @Override
	 public void onSaveInstanceState(Bundle outState) {
		 super.onSaveInstanceState(outState);
		 // Read back in onViewCreated when the view is rebuilt.
		 outState.putInt("current_page", page);
	 } 	


    public void showDialog()
    {
    	mProgressBar.setVisibility(View.VISIBLE);
    	mResultsList.setVisibility(View.GONE);
    }  

    public void dismissDialog()
    {
    	mProgressBar.setVisibility(View.GONE);
    	mResultsList.setVisibility(View.VISIBLE);
    }
    
	/**
	 * page is raised first so the URL carries the next page; if a task is unfinished nothing is
	 * sent and page is restored, e.g. 2 becomes 3 and then 2 again. The location is looked up
	 * again on each click.
	 */
	private void loadMoreData()
	{
			page++;
		    double latit = 44.434858;
			  double longit = 26.102147;
			  Location myLocation = getLastKnownLoaction(false);
				if(myLocation != null) {
					latit  = myLocation.getLatitude();
			        longit = myLocation.getLongitude();
				}
			  if( ((CustomApplication) getActivity().getApplication()).wanttogo == null || ((CustomApplication) getActivity().getApplication()).wanttogo.getStatus() == AsyncTask.Status.FINISHED ) {
				  ((CustomApplication) getActivity().getApplication()).wanttogo = new WantToGoParserTask(this);
				  ((CustomApplication) getActivity().getApplication()).wanttogo.execute(
						   "https://www.tourapp.example/"+selectedLanguage+"/api/places/visited?wished=true&q[latitude]="+latit+"&q[longitude]="+longit+"&page="+page,api_key);

		      } else
				  page--;
    }

	/**
	 * Does nothing on page 1. Otherwise page drops by one; on reaching 1 the URL without a page
	 * parameter is fetched, and since execute marks the task RUNNING immediately the second check
	 * skips. So 2 gives the parameterless request and 5 gives &page=4.
	 */
	private void loadBackData()
	{
			if (page == 1)
				return;
			page--;
			  double latit = 44.434858;
			  double longit = 26.102147;
			  Location myLocation = getLastKnownLoaction(false);
				if(myLocation != null) {
					latit  = myLocation.getLatitude();
			        longit = myLocation.getLongitude();
				}
			if( page < 2) {
				if( ((CustomApplication) getActivity().getApplication()).wanttogo == null || ((CustomApplication) getActivity().getApplication()).wanttogo.getStatus() == AsyncTask.Status.FINISHED ) {
					((CustomApplication) getActivity().getApplication()).wanttogo = new WantToGoParserTask(this);
					((CustomApplication) getActivity().getApplication()).wanttogo.execute(
							   "https://www.tourapp.example/"+selectedLanguage+"/api/places/visited?wished=true&q[latitude]="+latit+"&q[longitude]="+longit,api_key);

				}
			}
			
			if( ((CustomApplication) getActivity().getApplication()).wanttogo == null || ((CustomApplication) getActivity().getApplication()).wanttogo.getStatus() == AsyncTask.Status.FINISHED ) {
				((CustomApplication) getActivity().getApplication()).wanttogo = new WantToGoParserTask(this);
				((CustomApplication) getActivity().getApplication()).wanttogo.execute(
						   "https://www.tourapp.example/"+selectedLanguage+"/api/places/visited?wished=true&q[latitude]="+latit+"&q[longitude]="+longit+"&page="+page,api_key);

			}

	}
	
	/**
	 * The adapter item must be a PlacesListItem and the host activity a MainActivity, or the casts
	 * throw ClassCastException.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		PlacesListItem selected = (PlacesListItem) parent.getAdapter().getItem(position);
		((MainActivity) getActivity()).displayPlaceDetail(selected);
		
	}
	
	@Override
	public void onClick(View v) {

		// Both footer buttons share this listener, told apart by view id.
		switch (v.getId()) {
		case R.id.BackButton:
			loadBackData();
			break;
		case R.id.NextButton:
			loadMoreData();
			break;
		}
		
	}
	
	/**
	 * Walks providers in the order getProviders returns them and returns the first cached
	 * location, with no comparison of age or accuracy and no new fix requested; returns null when
	 * detached from the activity or when no provider has a fix.
	 */
	private Location getLastKnownLoaction(boolean enabledProvidersOnly) {
		
		if(null != getActivity()) {
			LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
			List<String> providers = manager.getProviders(enabledProvidersOnly);
			Location location = null;
			for (String provider : providers) {
				location = manager.getLastKnownLocation(provider);
				if (location != null) {
					return location;
				}
			}
		}
		return null;
	}
}
