/*
 * Loads one page of tweets in the background and shows them in the tweets fragment's list with
 * paging arrows. doInBackground sends a plain HTTP GET to the URL given as the first parameter,
 * parses the JSON body, keeps "today_count" and "pages", and turns each "tweets" entry into a
 * TwitterPostsItem. The fragment can be cleared with dettach or swapped with attach while the task
 * runs, and displayData draws only when a fragment with an activity is attached, either from
 * onPostExecute or from attach after the task has finished.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.TwitterPostsAdapter;
import ro.lanteno.redescoperaromania.adapters.TwitterPostsItem;
import ro.lanteno.redescoperaromania.fragments.TwitterPosts;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.StringUtils;

public class TwitterPostsParserTask extends AsyncTask<String, Void, Void> {
	
	/**
	 * Set when the request or the response as a whole fails; onPostExecute then shows an error
	 * toast.
	 */
	Exception e;
	private int counter;
	
	/**
	 * Page count from "pages", compared in displayData with CustomApplication.NR_PAG_TWITTER; it
	 * stays 0 if parsing stops before it.
	 */
	public int page;
	
	/**
	 * Fragment to draw into, or null while detached.
	 */
	TwitterPosts parent;
	
	public List<TwitterPostsItem> twitts;
        
	public TwitterPostsParserTask(TwitterPosts argParent) {
		parent = argParent;
		twitts = new ArrayList<TwitterPostsItem>();
	}
	
	/**
	 * Locks the task as dettach does; a task that already finished redraws its tweets into the new
	 * fragment at once.
	 */
	public void attach(TwitterPosts argParent) {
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
	        // A new client is made for each run, and its connection manager is shut down once the
	        // body has been read.
	        HttpClient httpclient = new DefaultHttpClient();
		    URI website = new URI(params[0]);
		    HttpGet request = new HttpGet();
		    request.setURI(website);
		    HttpResponse response = httpclient.execute(request);
		    InputStream inputStream = response.getEntity().getContent();
		    // The body is read completely before the shutdown, because the stream belongs to the
		    // connection.
		    String rawJson = StringUtils.inputStreamToString(inputStream);
		    httpclient.getConnectionManager().shutdown();
		    JSONObject jResponse = new JSONObject(rawJson);
		    
		    // A missing "today_count" or "pages" throws to the catch below, which sets e and
		    // leaves the list empty.
		    counter = jResponse.getInt("today_count");
		    page = jResponse.getInt("pages");
		        
		    JSONArray jArray = jResponse.getJSONArray("tweets");
		    int arrayLenght = jArray.length();
		    for(int i=0; i<arrayLenght; i++) {
		          JSONObject current = jArray.getJSONObject(i);
		          TwitterPostsItem item = null;
		          // An entry lacking a field or with a non-integer tweet_id is logged and skipped;
		          // the rest are still added.
		          try{
		        	  item = new TwitterPostsItem(
		                                     current.getInt("tweet_id"),
		                                     current.getString("content"), 
		                                     current.getString("tweeted_at"));
		            }catch(Exception ex) {
		            	ex.printStackTrace(System.err);
		            }
		            if(item != null)
		            	twitts.add(item); 
		      }
		}catch(Exception ex) {
			
			e = ex;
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
		// Draws even after a failure, so tweets parsed before the error are still shown.
		displayData();
		if (e != null && parent != null && parent.getActivity() != null)
			Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
	}

	
	
	
	
	/**
	 * Sets a new adapter over twitts, shows the footer and both arrows, then hides them by the
	 * checks below, the later ones overriding the earlier.
	 */
	private void displayData() {
		
		if(twitts != null && parent != null){
			if(parent.getActivity() != null) {
				parent.dismissDialog();
				parent.resultsList.setAdapter(new TwitterPostsAdapter(parent.getActivity(), R.layout.layout_list_item, twitts));
			
                                parent.mNext.setVisibility(View.VISIBLE);
                                parent.mBack.setVisibility(View.VISIBLE);
			 	parent.footerLayout.setVisibility(View.VISIBLE);
				
				// A single page needs no paging, so the footer is hidden.
				if (page == 1)
					parent.footerLayout.setVisibility(View.INVISIBLE);
					
				// E.g. page = 6 and NR_PAG_TWITTER = 6: on the last page next is hidden and back
				// stays.
				if(CustomApplication.NR_PAG_TWITTER == page){
					parent.mNext.setVisibility(View.INVISIBLE);
					parent.mBack.setVisibility(View.VISIBLE);
				}
				if(CustomApplication.NR_PAG_TWITTER < page){
					parent.mNext.setVisibility(View.VISIBLE);
					parent.mBack.setVisibility(View.VISIBLE);
				}
					
				// Checked last, so it wins: with page = 6 and NR_PAG_TWITTER = 1, back is hidden
				// and next shown.
				if(CustomApplication.NR_PAG_TWITTER <= 1){
					parent.mNext.setVisibility(View.VISIBLE);
					parent.mBack.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
