/*
 * Fetches user statistics over HTTPS on a background thread and passes them to the activity's
 * navigation drawer. doInBackground reads the JSON body, takes the wished and visited values from
 * its places object and caches each one in the application's preferences. onPostExecute then hands
 * both values to the activity on the UI thread. The two fields are the only state shared between
 * the phases, and both start as empty strings, so the UI step still has a value when the request
 * fails.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.DrawerListAdapter;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class UserStatisticsTask extends AsyncTask<String,Void,Void>
 {
	 private String result;
	 private String wished="";
	 private String visited="";
	 DrawerListAdapter mListAdapter;
	 
	 public String plain;
	 CustomApplication parent;
	 MainActivity parentActivity;
		public UserStatisticsTask(CustomApplication app, DrawerListAdapter argListAdapter, MainActivity parentActivity) {
			mListAdapter = argListAdapter;
			this.parent=app;
			this.parentActivity = parentActivity ;
		}
		@Override
		protected void onPreExecute() {
		      super.onPreExecute();
		}	
		@Override
		protected Void doInBackground(String... params) {
			DefaultHttpClient mClient = new DefaultHttpClient();
			HttpGet getRequest = new HttpGet("https://www.travelapp.example/api/users/statistics");
			// The first execute() argument is sent as the X-API-KEY header, so execute() must be
			// given at least one argument.
			getRequest.setHeader("X-API-KEY", params[0]);
			try
			{
				HttpResponse mHttpResponse=mClient.execute(getRequest);
				InputStream iStream = mHttpResponse.getEntity().getContent();
                int nrBytesRead;  
                byte[] buffer = new byte[1024];
                result ="";
                // The body is read in chunks of up to 1024 bytes, each decoded as ASCII and
                // appended to result, until read() reports no more bytes.
                while((nrBytesRead = iStream.read(buffer, 0, buffer.length)) > 0)  
                {  
                    result += EncodingUtils.getAsciiString(buffer, 0, nrBytesRead);  
                }   
                JSONObject jsonResult=new JSONObject(result);
                JSONObject places = jsonResult.getJSONObject("places");
                wished = places.getString("wished");
                // The literal text "null" counts as no value, so the cached preference keeps its
                // earlier value instead of being overwritten.
                if(wished != null && wished.compareTo("null") != 0)
                {
                	parent.mPreferences.putObject("wished", wished);
                }
                visited = places.getString("visited"); 
                if(visited != null && visited.compareTo("null") != 0)
                {
                	parent.mPreferences.putObject("visited", visited);
                }
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			// Reached whether or not the request succeeded, because the catch above takes every
			// exception.
			mClient.getConnectionManager().shutdown();
			return null;
		}
		
		
		  @Override
		    protected void onPostExecute(Void result) {
		    	super.onPostExecute(result);
		    	if(parentActivity != null) 
		    	{
		    	  // Turns the "null" text and null into empty strings so the drawer never shows
		    	  // them; if the request failed before parsing, both fields are still the empty
		    	  // strings they started with.
		    	  if(visited.compareTo("null") == 0)
		    		visited = "";
		    	  if(wished.compareTo("null") == 0)
		    		wished = "";	
		    	  if(visited == null)
		    		visited ="";
		    	  if(wished == null)
		    		wished = "";
		    	
			    	parentActivity.refreshDrawerContent(visited,wished);
		    	}
		    }
}
