/*
 * Sends one HTTP request to a fixed address and returns the body as a string or JSONObject.
 * Callers add GET or POST parameters, then call getResponseAsString. GET parameters win, so POST
 * parameters are used only when no GET parameter is set, and with neither a plain GET is sent.
 * With caching on, each successful body is stored in the application's preferences under the
 * address and returned in place of a failed request. cleanUp shuts the client's connections once
 * the helper is no longer needed.
 */
package ro.lanteno.redescoperaromania.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class HttpHelper
{
	private HttpClient mHttpClient;
	private String mAddress;
	private HashMap<String, String> mPostParameters;
	private HashMap<String, String> mGetParameters; 
	/**
	 * When true, failures fall back to the last cached body instead of throwing.
	 */
	private boolean mCacheResponse;
	//Application main reference
	private CustomApplication mCustomApp;
	
	
	public HttpHelper(CustomApplication argCustomApp, String argAddress)
	{
		mHttpClient = new DefaultHttpClient();		
		mAddress = argAddress;
		mPostParameters = new HashMap<String, String>();
		mGetParameters = new HashMap<String, String>();
		mCacheResponse = false;
		mCustomApp = argCustomApp;
		
		debug("[address]->" + argAddress);
	}
	
	private void debug(String argMessage)
	{
	}
	
	public HttpHelper(CustomApplication argCustomApp, String argAddress, boolean cacheResponse)
	{
		this(argCustomApp, argAddress);
									
		mCacheResponse = cacheResponse;
									
		debug("[usesCacheForFallback]->" + cacheResponse);					
	}
	
	public void cleanUp()
	{
		// Shuts down the client's connections, so call this only after the last request.
		mHttpClient.getConnectionManager().shutdown();		
		mAddress = null;
		mPostParameters = null;
	}
	
	public String getResponseAsString() throws Exception
	{
		String responseAsString = "";
		boolean errorOccoured = false;
		HttpResponse responseObj;		
		
		try
		{
			// Parameter values are URL-encoded and appended in HashMap iteration order.
			if(mGetParameters != null && !mGetParameters.isEmpty())
		    {
				String mAddressWithParameters = mAddress + '?';
				
				for(String argKey : mGetParameters.keySet())
				{
					mAddressWithParameters += argKey + '=' + URLEncoder.encode(mGetParameters.get(argKey), "UTF-8") + '&';
				}
				//Remove last &
				mAddressWithParameters = mAddressWithParameters.substring(0, mAddressWithParameters.lastIndexOf('&'));
				
				HttpGet httpGet = new HttpGet(new URI(mAddressWithParameters));
								
				responseObj = mHttpClient.execute(httpGet);
		    }
			else if(mPostParameters != null && !mPostParameters.isEmpty())
			{
				// The 2 is only an initial capacity; the list grows to hold every parameter.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				
				for(String argKey: mPostParameters.keySet())
					nameValuePairs.add(new BasicNameValuePair(argKey, mPostParameters.get(argKey)));				
												
				HttpPost httpPost = new HttpPost(new URI(mAddress));				
				// Parameters are sent in the body as an application/x-www-form-urlencoded form.
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
								
				responseObj = mHttpClient.execute(httpPost); 			
			}
			else
			{
				/*
				 * Default GET method
				 * */
				HttpGet httpGet = new HttpGet(new URI(mAddress));
				responseObj = mHttpClient.execute(httpGet);
			}
			
			// An error status is a failed request, so its body is neither returned nor cached.
			if(responseObj.getStatusLine().getStatusCode() >= 400)
				throw new Exception("HTTP " + responseObj.getStatusLine().getStatusCode());

			InputStream iStream = responseObj.getEntity().getContent();
			
		    byte buffer[] = new byte[1024];
		    int count = 0;
		    // Collect all bytes first so multi-byte characters are not split between reads
		    ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
		    
		    // read returns -1 at end of stream, which ends the loop.
		    while((count = iStream.read(buffer, 0, buffer.length)) > 0)
		    	responseBytes.write(buffer, 0, count);
		    
		    // Decodes the bytes with the platform default charset.
		    responseAsString = responseBytes.toString();
		    
		    /*
		     * Caches the string in order to be used when the request fails
		     * */
			if(mCacheResponse)
			{
				// The key is the bare address without parameters, so requests to one address with
				// different parameters share a single cached entry.
				mCustomApp.mPreferences.putObject(mAddress, responseAsString);
			}
		}
		catch (Exception argExcept)
		{			
			// Without caching, every failure, including an error status, reaches the caller.
			if(!mCacheResponse)
			{
				//Re-throw the exception
				throw argExcept;
			}
			else
			{
				errorOccoured = true;
			}
		}
		
		// Fall back to the cached response
		if(mCacheResponse && errorOccoured)
		{
			// The value was stored as a String by the putObject call above, so the cast holds.
			responseAsString = (String) mCustomApp.mPreferences.getObject(mAddress);
			
			if(responseAsString == null)
				throw new Exception("No Internet connection!");
		}

		return responseAsString;
	}
	
	public void addPostParameter(String argParameterName, String argParameterValue)
	{
		mPostParameters.put(argParameterName, argParameterValue);
	}
	
	public void addGetParameter(String argParameterName, String argParameterValue)
	{
		mGetParameters.put(argParameterName, argParameterValue);
	}
		
	/**
	 * Throws JSONException when the body is not a JSON object, and passes on any failure from
	 * getResponseAsString.
	 */
	public JSONObject getResponseAsJsonObject() throws Exception
	{
		return new JSONObject(getResponseAsString());		
	}
}
