/*
 * Finishes a sign-in off the main thread. doInBackground sends the session's id, name and access
 * token to the users endpoint and takes api_key from the JSON reply. It downloads the picture when
 * the session has a URL for it, then writes all four values in one editor. Any exception stops the
 * chain where it happens and is kept in e, so nothing is written after a failed request, and
 * onPostExecute then skips the header refresh.
 */
package ro.lanteno.redescoperaromania;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;

import com.easy.facebook.android.facebook.Facebook;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.HttpHelper;

/**
 * After a Facebook login, registers the user with the API to get its api_key, downloads the
 * profile picture, and saves id, name, photo (Base64) and api_key in the "breeze.mobile.facebook"
 * preferences that the screens read. The header is then filled from those preferences.
 */
public class FacebookTask extends AsyncTask<Facebook, Void, Void> {
	MainActivity parentActivity;
	CustomApplication parent;
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it on the
	 * main thread.
	 */
	Exception e;

	public FacebookTask(MainActivity argActivity, CustomApplication argApp) {
		parentActivity = argActivity;
		parent = argApp;
	}

	@Override
	protected Void doInBackground(Facebook... params) {
		try {
			Facebook fb = params[0];
			HttpHelper httpHelper = new HttpHelper(parent, "https://www.places-api.example/api/users");
			httpHelper.addPostParameter("facebook_id", fb.getUserId());
			httpHelper.addPostParameter("name", fb.getUserName());
			httpHelper.addPostParameter("access_token", fb.getAccessToken());
			// A reply without api_key throws here, before anything is stored.
			String apiKey = httpHelper.getResponseAsJsonObject().getString("api_key");

			// Left empty when there is no picture URL, so the photo key is still overwritten.
			String photo = "";
			if (fb.getPictureUrl() != null) {
				DefaultHttpClient client = new DefaultHttpClient();
				HttpResponse response = client.execute(new HttpGet(fb.getPictureUrl()));
				photo = Base64.encodeToString(EntityUtils.toByteArray(response.getEntity()), Base64.DEFAULT);
				client.getConnectionManager().shutdown();
			}

			SharedPreferences.Editor editor = parent.getSharedPreferences("breeze.mobile.facebook",
					Context.MODE_PRIVATE).edit();
			editor.putString("id", fb.getUserId());
			editor.putString("name", fb.getUserName());
			editor.putString("photo", photo);
			editor.putString("api_key", apiKey);
			// commit writes synchronously on this background thread, so the values are saved
			// before onPostExecute reloads them.
			editor.commit();
		} catch (Exception ex) {
			e = ex;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (e == null && parentActivity != null)
			parentActivity.loadCachedFacebookInfo();
	}
}
