/*
 * Shows one place's details. onCreate takes the place's basic fields from saved state, or from a
 * serialized PlacesListItem in the activity intent, and onCreateView binds them to the layout.
 * Each onResume then starts a DetailsHelper task that fetches the description, the image URLs and
 * the user's visited and wished flags. That task's background methods write into the fragment's
 * shared fields (continut, visited, wished, imgUrl), and onPostExecute pushes those fields into
 * the views, which onCreateView has already built by the time onResume runs. Taps on the two
 * toggles start further DetailsHelper tasks that POST or DELETE the flag, and the toggle states
 * are then set from the server's result field.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.ObjectSerializer;
import ro.lanteno.redescoperaromania.util.StringUtils;

public class PlaceDetails extends Fragment implements View.OnClickListener {
	/**
	 * Bound to the layout in onCreateView; the plain fields further down are filled by onCreate
	 * and by DetailsHelper.
	 */
	public TextView kmArticol, visits_countArticol, nameArticol, addressArticol,
			continutArticol;
	public Button directiiCatreLocatie;
	public ToggleButton visitedToggleButton, wishedToggleButton;
	public ImageView iconImg;
	public Gallery mGallery;
	/**
	 * Latitude and longitude are kept as strings and placed into the geo URI unchanged.
	 */
	private String lat, longit;

	/**
	 * Width in dp of one gallery photo in the tablet layout; getView pairs it with a 263 dp
	 * height.
	 */
	private static final int PHOTO_WIDTH_DP = 350;
			//conteaza si odata cu special_layout

	String distance, name, address, img, imgPin;

	/**
	 * id is the server's place id; it goes into the details URL and into every visit request.
	 */
	int visits_count, id;
	/**
	 * These are written on the worker thread by get_initial_data and read in onPostExecute;
	 * onSaveInstanceState does not save them, so each onResume fetches them again.
	 */
	public String continut;
	public boolean votable, visited, wished;
	/**
	 * Gallery image URLs read by ImageAdapter; assigned only once the whole JSON reply has parsed.
	 */
	public ArrayList<String> imgUrl;
	
	public static PlaceDetails newInstance() {
		PlaceDetails mFragment = new PlaceDetails();

		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// configurari initiale
		if (savedInstanceState != null) {
			distance = savedInstanceState.getString("DISTANTA");
			name = savedInstanceState.getString("NAME");
			address = savedInstanceState.getString("ADDRESS");
			img = savedInstanceState.getString("IMG");
			visits_count = savedInstanceState.getInt("VISIT_COUNT");
			lat = savedInstanceState.getString("LAT");
			longit = savedInstanceState.getString("LONGIT");
			id = savedInstanceState.getInt("ID");
			imgPin = savedInstanceState.getString("IMG_PIN");
		} else if (this.getActivity().getIntent() != null) {
			String serialized = this.getActivity().getIntent()
					.getStringExtra("selected_place_item");
			// If deserialization throws IOException, the fields keep their defaults: null strings,
			// zero visits and id 0.
			try {
				PlacesListItem pli = (PlacesListItem) ObjectSerializer
						.deserialize(serialized);
				this.lat = pli.latit;
				this.longit = pli.longit;
				this.distance = pli.distanta;
				this.visits_count = pli.visitsCount;
				this.name = pli.name;
				this.address = pli.address;
				this.img = pli.picPath;
				this.id = pli.id;
				this.imgPin = pli.bmpCategoryPinUrl;
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		SharedPreferences settings = getActivity().getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook",
						Context.MODE_PRIVATE);
		// An empty key means none was stored; get_initial_data then sends the request without the
		// X-API-KEY header.
		String api_key = settings.getString("api_key", "");

		String selectedLanguage = ((CustomApplication) this.getActivity()
				.getApplication()).mPreferences.getObject("app_language")
				.toString();
		// Locale.US keeps %d in ASCII digits; for language "en" and id 42 the URL ends in
		// /en/api/places/42.
		String url = String.format(Locale.US,
				"https://www.travel-places.example/%s/api/places/%d",
				(selectedLanguage == null ? "ro" : selectedLanguage), this.id);

		// This runs on every resume, so returning to the screen refetches the details and resets
		// the toggles from the server.
		new DetailsHelper(DetailsHelper.GET_INITIAL_DETAILS, api_key, url)
				.execute();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// salvarea valorilor locatiei selectate, in caz de rotire a
		// telefonului
		outState.putString("DISTANTA", distance);
		outState.putString("NAME", name);
		outState.putString("ADDRESS", address);
		outState.putString("IMG", img);
		outState.putInt("VISIT_COUNT", visits_count);
		outState.putString("LAT", lat);
		outState.putString("LONGIT", longit);
		outState.putInt("ID", id);
		outState.putString("IMG_PIN", imgPin);
	}

	public static int convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// 160 dpi is the baseline density, so 250 dp on a 320 dpi screen gives 250 * 2 = 500 px;
		// the cast drops any fraction.
		float px = dp * (metrics.densityDpi / 160f);
		return (int) px;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_place_details, container,
				false);

		kmArticol = (TextView) mView
				.findViewById(R.id.detaliiLocatieDistantaTextView);
		visits_countArticol = (TextView) mView
				.findViewById(R.id.detaliiLocatieViziteTextView);

		mGallery = (Gallery) mView.findViewById(R.id.gallery);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		DisplayMetrics dm = new DisplayMetrics();
		this.getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(dm);

		// The left margin is minus the screen width plus a fixed dp width. On a 1080 px wide
		// screen at 480 dpi, 250 dp is 750 px, so the margin is -330 px and the gallery starts
		// left of its parent's edge.
		if (MainActivity.IS_TABLET_SPECIAL_LAYOUT) {
			params.setMargins(-dm.widthPixels
					+ convertDpToPixel(570, getActivity()), 0, 0, 0);
		}

		else {
			params.setMargins(-dm.widthPixels
					+ convertDpToPixel(250, getActivity()), 0, 0, 0);
		}

		mGallery.setLayoutParams(params);

		nameArticol = (TextView) mView
				.findViewById(R.id.detaliiLocatieDenumireLocatieTextView);
		addressArticol = (TextView) mView
				.findViewById(R.id.detaliiLocatieAdresaTextView);
		continutArticol = (TextView) mView
				.findViewById(R.id.detaliiLocatieDescriereLocTextView);
		directiiCatreLocatie = (Button) mView
				.findViewById(R.id.detaliiLocatieDirectiiCatreLocatieButton);
		directiiCatreLocatie.setOnClickListener(this);
		visitedToggleButton = (ToggleButton) mView
				.findViewById(R.id.detaliiLocatieAmFostAiciToggleButton);
		// Both toggles start unchecked; onPostExecute of the initial fetch sets them from the
		// server.
		visitedToggleButton.setChecked(false);
		visitedToggleButton.setOnClickListener(this);
		wishedToggleButton = (ToggleButton) mView
				.findViewById(R.id.detaliiLocatieVreauSaMergToggleButton);
		wishedToggleButton.setChecked(false);
		wishedToggleButton.setOnClickListener(this);
		iconImg = (ImageView) mView.findViewById(R.id.detaliiLocatieTipLocatieImageView);

		// distance, name and address come from onCreate, so they show at once, before any network
		// reply.
		kmArticol.setText(distance + " km");
		// Zero visits hides the text with INVISIBLE, which keeps its space in the layout.
		if (visits_count != 0) {
			visits_countArticol.setText(visits_count + " "
					+ this.getResources().getString(R.string.stringVisits));
		} else
			visits_countArticol.setVisibility(View.INVISIBLE);
		ImageLoader.getInstance().displayImage(imgPin,iconImg);
		nameArticol.setText(name);
		addressArticol.setText(address);

		return mView;
	}

	/**
	 * Gallery adapter over imgUrl. It is set only in onPostExecute after a successful initial
	 * fetch, so imgUrl is already assigned when getCount reads it.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context context;

		ImageAdapter(Context context) {
			this.context = context;
		}

		public int getCount() {
			return imgUrl.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A new ImageView is made on each call and convertView is not reused; the image loader
			// fills it from imgUrl in the background.
			ImageView imageView = new ImageView(context);
			imageView.setTag(position);

			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			
			// On the tablet layout the width is min(350, screen width in pixels) converted as dp,
			// with a height of 263 dp; otherwise each photo is a fixed 250 x 188 dp.
			if(MainActivity.IS_TABLET_SPECIAL_LAYOUT) {
				imageView.setLayoutParams(new Gallery.LayoutParams(
						convertDpToPixel(Math.min(PHOTO_WIDTH_DP, dm.widthPixels),
								getActivity()), convertDpToPixel(263,
								getActivity())));
			}

			else {
				imageView.setLayoutParams(new Gallery.LayoutParams(
						convertDpToPixel(250, getActivity()),
						convertDpToPixel(188, getActivity())));
			}

			ImageLoader.getInstance().displayImage(imgUrl.get(position),
					imageView);

			return imageView;
		}
	}

	@Override
	public void onClick(View v) {
		// An empty api_key, the default when none was stored, stops both toggles before any
		// request is sent.
		SharedPreferences settings = this
				.getActivity()
				.getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook",
						Context.MODE_PRIVATE);
		String api_key = settings.getString("api_key", "");

		switch (v.getId()) {
		case R.id.detaliiLocatieDirectiiCatreLocatieButton:

			// Tapping directions unchecks both toggles as well.
			visitedToggleButton.setChecked(false);
			wishedToggleButton.setChecked(false);

			api_key = "err";

			// For lat 45.1, longit 25.2 and name X, the URI is geo:45.1,25.2?q=45.1,25.2(X), which
			// asks a map app for a pin labelled with the name.
			Intent intent = new Intent(
					android.content.Intent.ACTION_VIEW,
					Uri.parse("geo:" + lat + "," + longit + "?q=" + lat + ","
							+ longit + "(" + name + ")"));
			startActivity(intent);
			break;

		case R.id.detaliiLocatieAmFostAiciToggleButton:

			// A ToggleButton has already flipped when onClick runs, so isChecked is the state the
			// user asks for: checked sends a POST, unchecked sends a DELETE.
			if (api_key.compareTo("") != 0) {
				if (visitedToggleButton.isChecked()) {
					new DetailsHelper(DetailsHelper.SELECT_VISITED, api_key,
							null).execute();
					// Visited and wished are shown as exclusive, so wished is cleared at once; the
					// visited toggle itself is set again from the server result in onPostExecute.
					wishedToggleButton.setChecked(false);
				} else {
					new DetailsHelper(DetailsHelper.UNSELECT_VISITED, api_key,
							null).execute();
					wishedToggleButton.setChecked(false);
				}
			} else {

				// Without a key the tap is undone: both toggles go back to unchecked and a toast
				// shows the error text.
				Toast.makeText(
						getActivity(),
						this.getResources().getString(R.string.stringEroareMesaj),
						Toast.LENGTH_LONG).show();
				visitedToggleButton.setChecked(false);
				wishedToggleButton.setChecked(false);

			}
			break;

		case R.id.detaliiLocatieVreauSaMergToggleButton:

			if (api_key.compareTo("") != 0) {
				// Same scheme as the visited toggle with the roles swapped: the POST carries
				// wished=true and the visited toggle is cleared.
				if (wishedToggleButton.isChecked()) {
					new DetailsHelper(DetailsHelper.SELECT_WISHED, api_key, null)
							.execute();
					visitedToggleButton.setChecked(false);
				} else {
					new DetailsHelper(DetailsHelper.UNSELECT_WISHED, api_key, null)
							.execute();
					visitedToggleButton.setChecked(false);
				}

			} else {
				Toast.makeText(
						getActivity(),
						this.getResources().getString(R.string.stringEroareMesaj),
						Toast.LENGTH_LONG).show();
				visitedToggleButton.setChecked(false);
				wishedToggleButton.setChecked(false);
			}
			break;
		}
	}

	/**
	 * Runs one request off the UI thread, chosen by workType, and applies the outcome in
	 * onPostExecute on the UI thread; as an AsyncTask, each instance can be executed only once.
	 */
	public class DetailsHelper extends AsyncTask<Void, Void, Void> {
		public static final int GET_INITIAL_DETAILS = 0;
		// _opType pentru get_initial_data
		// mereu acelas request

		public static final int SELECT_VISITED = 1;
		// _opType pentru selected_visited
		// request post

		public static final int SELECT_WISHED = 2;
		// _opType pentru selected_wished
		// request post

		public static final int UNSELECT_VISITED = 3;
		// _opType pentru unselected_visited
		// request delete

		public static final int UNSELECT_WISHED = 4;
		// _opType pentru unselected_wished
		// request delete

		public Exception err;
		/**
		 * Set from the reply's result field. onPostExecute counts 1 as success, and the
		 * constructor's 0 stays on any failure.
		 */
		public int op_result;
		public int workType;
		public String apiKey;
		public String url;

		public DetailsHelper(int workType, String apiKey, String url) {
			this.workType = workType;
			this.apiKey = apiKey;
			this.url = url;

			this.op_result = 0; // esuat

		}

		@Override
		protected Void doInBackground(Void... params) {
			// An unknown workType does nothing, and onPostExecute's switch matches no case for it
			// either.
			switch (this.workType) {
			case GET_INITIAL_DETAILS:
				return get_initial_data();
			case SELECT_VISITED:
				return selected_visited();
			case UNSELECT_VISITED:
				return unselected_visited();
			case SELECT_WISHED:
				return selected_wished();
			case UNSELECT_WISHED:
				return unselected_wished();
			}
			return null;
		}

		/**
		 * Sends the same DELETE to /api/visits?place_id=id as unselected_visited; the request
		 * carries no field that tells wished from visited.
		 */
		private Void unselected_wished() {
			String http = "https://www.travel-places.example/api/visits?place_id="
					+ id;
			try {
				DefaultHttpClient mClient = new DefaultHttpClient();
				HttpDelete delRequest = new HttpDelete(http);
				delRequest.setHeader("X-API-KEY", this.apiKey);

				HttpResponse response = mClient.execute(delRequest);
				InputStream iStream = response.getEntity().getContent();

				String result = "";
				byte[] buffer = new byte[1024];
				int count;
				// Reads in 1024-byte chunks until read returns -1 at the end of the stream; each
				// chunk is decoded with the platform default charset and appended.
				while ((count = iStream.read(buffer, 0, buffer.length)) > 0) {
					result += new String(buffer, 0, count);
				}
				// The connection manager is shut down before parsing, so a JSON error comes after
				// the connection is already closed.
				mClient.getConnectionManager().shutdown();

				JSONObject jsonInfo = new JSONObject(result);
				// A reply without an int result field throws, lands in err, and leaves op_result
				// at 0.
				op_result = jsonInfo.getInt("result");

			} catch (Exception ex) {
				this.err = ex;
			}
			return null;
		}

		/**
		 * DELETE for the visited flag; reading and parsing the body match unselected_wished.
		 */
		private Void unselected_visited() {
			String http = "https://www.travel-places.example/api/visits?place_id="
					+ id;
			try {
				DefaultHttpClient mClient = new DefaultHttpClient();
				HttpDelete delRequest = new HttpDelete(http);
				delRequest.setHeader("X-API-KEY", this.apiKey);

				HttpResponse response = mClient.execute(delRequest);
				InputStream iStream = response.getEntity().getContent();

				String result = "";
				byte[] buffer = new byte[1024];
				int count;
				while ((count = iStream.read(buffer, 0, buffer.length)) > 0) {
					result += new String(buffer, 0, count);
				}
				mClient.getConnectionManager().shutdown();

				JSONObject jsonInfo = new JSONObject(result);
				op_result = jsonInfo.getInt("result");

			} catch (Exception ex) {
				this.err = ex;
			}
			return null;
		}

		/**
		 * POST with the form fields place_id and wished=true; for id 7 the body is
		 * place_id=7&wished=true.
		 */
		private Void selected_wished() {
			try {
				String http = "https://www.travel-places.example/api/visits";
				DefaultHttpClient mClient = new DefaultHttpClient();
				HttpPost postRequest = new HttpPost(http);
				postRequest.setHeader("X-API-KEY", this.apiKey);
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("place_id", "" + id));
				nameValuePairs.add(new BasicNameValuePair("wished", "true"));
				postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = mClient.execute(postRequest);
				InputStream iStream = response.getEntity().getContent();

				String result = "";
				byte[] buffer = new byte[1024];
				int count;
				while ((count = iStream.read(buffer, 0, buffer.length)) > 0) {
					result += new String(buffer, 0, count);
				}
				mClient.getConnectionManager().shutdown();

				JSONObject jsonInfo = new JSONObject(result);
				op_result = jsonInfo.getInt("result");

			} catch (Exception ex) {
				this.err = ex;
			}
			return null;
		}

		/**
		 * Same POST as selected_wished, but with only place_id and no wished field.
		 */
		private Void selected_visited() {
			try {
				String http = "https://www.travel-places.example/api/visits";
				DefaultHttpClient mClient = new DefaultHttpClient();
				HttpPost postRequest = new HttpPost(http);
				postRequest.setHeader("X-API-KEY", this.apiKey);
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
				nameValuePairs.add(new BasicNameValuePair("place_id", "" + id));
				postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = mClient.execute(postRequest);
				InputStream iStream = response.getEntity().getContent();

				String result = "";
				byte[] buffer = new byte[1024];
				int count;
				while ((count = iStream.read(buffer, 0, buffer.length)) > 0) {
					result += new String(buffer, 0, count);
				}
				mClient.getConnectionManager().shutdown();

				JSONObject jsonInfo = new JSONObject(result);
				op_result = jsonInfo.getInt("result");

			} catch (Exception ex) {
				this.err = ex;
			}
			return null;
		}

		private Void get_initial_data() {

			try {
				DefaultHttpClient mClient = new DefaultHttpClient();
				HttpGet getRequest = new HttpGet(this.url);
				// The header is sent only for a non-empty key, so the details request also goes
				// out when no key is stored.
				if (apiKey != null && apiKey.length() != 0)
					getRequest.setHeader("X-API-KEY", this.apiKey);
				HttpResponse response = mClient.execute(getRequest);
				InputStream iStream = response.getEntity().getContent();

				String result = StringUtils.inputStreamToString(iStream);
				mClient.getConnectionManager().shutdown();

				// Any missing or mistyped key throws here, before imgUrl is set, and the set err
				// makes onPostExecute skip the update.
				JSONObject jsonInfo = new JSONObject(result);
				continut = jsonInfo.getString("contents");
				votable = jsonInfo.getBoolean("votable");

				visited = jsonInfo.getBoolean("visited");
				wished = jsonInfo.getBoolean("wished");

				ArrayList<String> urls = new ArrayList<String>();
				// images is an array of objects; only each object's url string is kept, in array
				// order.
				JSONArray imgArray = jsonInfo.getJSONArray("images");
				for (int i = 0; i < imgArray.length(); i++) {
					JSONObject imageUrlObject = imgArray.getJSONObject(i);
					urls.add(imageUrlObject.getString("url"));
				}
				// Assigned last, after all parsing, so a partly parsed reply never replaces the
				// list.
				imgUrl = urls;

			} catch (Exception ex) {
				this.err = ex;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// A failed visit request shows as refused, so the toggle goes back.
			if (this.err == null || this.workType != DetailsHelper.GET_INITIAL_DETAILS) {
				switch (this.workType) {
				case DetailsHelper.GET_INITIAL_DETAILS:
					mGallery.setAdapter(new ImageAdapter(getActivity()));

					continutArticol.setText(continut);

					// visited is tested first, so if the server reports both flags, only the
					// visited toggle is shown as on.
					if (visited) {
						visitedToggleButton.setChecked(true);
						wishedToggleButton.setChecked(false);
					} else if (wished) {
						wishedToggleButton.setChecked(true);
						visitedToggleButton.setChecked(false);
					} else {
						visitedToggleButton.setChecked(false);
						wishedToggleButton.setChecked(false);
					}
					break;

				case DetailsHelper.SELECT_VISITED:
					visitedToggleButton.setChecked(this.op_result == 1);
					break;

				case DetailsHelper.UNSELECT_VISITED:
					visitedToggleButton.setChecked(this.op_result != 1);
					break;

				case DetailsHelper.SELECT_WISHED:
					wishedToggleButton.setChecked(this.op_result == 1);
					// A successful wish also clears the visited toggle, keeping the two states
					// exclusive.
					if (this.op_result == 1)
						visitedToggleButton.setChecked(false);
					break;

				case DetailsHelper.UNSELECT_WISHED:
					wishedToggleButton.setChecked(this.op_result != 1);
					break;
				}
			}
		}
	}
}
