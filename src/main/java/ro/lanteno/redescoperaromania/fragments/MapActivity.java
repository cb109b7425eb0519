/*
 * Shows a map with a driving route between two points passed in the launching intent, then a
 * marker for each stored place. onResume builds the map and starts GetRouteTask, which loads
 * directions off the main thread. When it finishes, it draws the polyline and the destination
 * marker, fits the camera to both ends, and then starts LoadPins. LoadPins loads one pin bitmap
 * per stored category, through a file cache, and then adds markers from the stored places list for
 * the current language. onPause clears and drops the map, so each resume rebuilds it and fetches
 * the route again.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;

import pl.mg6.android.maps.extensions.ClusteringSettings;
import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.SupportMapFragment;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.DemoClusterOptionsProvider;
import ro.lanteno.redescoperaromania.util.GMapV2GetRouteDirection;

public class MapActivity extends FragmentActivity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {
	private GoogleMap mMap;
	private LocationClient mLocationClient;
	GMapV2GetRouteDirection v2GetRouteDirection;
	/**
	 * Route start and end, read from the START and END intent extras as latitude then longitude.
	 */
	LatLng fromPosition;
	LatLng toPosition;
	MarkerOptions markerOptions;
	/**
	 * Directions document written by GetRouteTask in the background and read when it posts its
	 * drawing step.
	 */
	Document document;
	public Handler mHandler;
	private static final LocationRequest REQUEST = LocationRequest.create().setInterval(5000) // 5 seconds
			.setFastestInterval(16) // 16ms = 60fps
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_map);
		mHandler = new Handler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The location client connects on every resume and is disconnected in onPause, so location
		// updates only run while the activity is in front.
		setUpMapIfNeeded();
		setUpLocationClientIfNeeded();
		mLocationClient.connect();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mLocationClient != null) {
			mLocationClient.disconnect();
		}
		// Dropping the reference makes setUpMapIfNeeded rebuild the map and request the route
		// again on the next resume.
		if (mMap != null) {
			mMap.clear();
			mMap = null;
		}
	}

	private void setUpMapIfNeeded() {
		if (mMap == null) {
			// Uses the extended map from the mg6 maps extensions library, which supports the
			// clustering set below. If it is null, nothing is set up and the next onResume tries
			// again.
			mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.hartaLocuriViewId)).getExtendedMap();
			if (mMap != null) {
				mMap.setMyLocationEnabled(true);
				mMap.getUiSettings().setCompassEnabled(true);
				mMap.getUiSettings().setZoomGesturesEnabled(true);
				mMap.setClustering(new ClusteringSettings().clusterOptionsProvider(new DemoClusterOptionsProvider(getResources()))
						.addMarkersDynamically(true));
				markerOptions = new MarkerOptions();
				// START and END must be present and hold at least two doubles each. Without them
				// this line throws.
				double[] start = getIntent().getExtras().getDoubleArray("START");
				double[] end = getIntent().getExtras().getDoubleArray("END");
				fromPosition = new LatLng(start[0], start[1]);
				toPosition = new LatLng(end[0], end[1]);
				GetRouteTask getRoute = new GetRouteTask();
				getRoute.execute();
			}
		}
	}

	private void setUpLocationClientIfNeeded() {
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(getApplicationContext(), this, this);
		}
	}

	public void showMyLocation(View view) {
		if (mLocationClient != null && mLocationClient.isConnected()) {
			String msg = "Location = " + mLocationClient.getLastLocation();
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Updates are requested only after the client reports it is connected, using the shared
		// high-accuracy REQUEST.
		mLocationClient.requestLocationUpdates(REQUEST, this);
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	public class GetRouteTask extends AsyncTask<String, Void, String> {
		private ProgressDialog mDialog;
		String response = "";

		@Override
		protected void onPreExecute() {
			// If the progress dialog fails to show, the error is swallowed and the route still
			// loads.
			try {
				mDialog = new ProgressDialog(MapActivity.this);
				mDialog.setMessage(getResources().getString(R.string.stringRoute));
				mDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected String doInBackground(String... urls) {
			// Runs on a worker thread. response is set to the Success string no matter what
			// getDocument returned, so the null check on getDirection's result is what decides
			// whether a route is drawn.
			v2GetRouteDirection = new GMapV2GetRouteDirection();
			document = v2GetRouteDirection.getDocument(fromPosition, toPosition, "driving");
			response = getResources().getString(R.string.Success);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			if (mHandler == null || MapActivity.this == null)
				return;
			// The drawing is posted to the handler, so it runs on the main thread after the
			// current message.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mMap != null) {
						// Clears any earlier route and markers before drawing, so a repeated run
						// does not stack polylines.
						mMap.clear();
						if (response.equalsIgnoreCase(getResources().getString(R.string.Success))) {
							ArrayList<LatLng> directionPoint = v2GetRouteDirection.getDirection(document);
							if (directionPoint == null) {
								return;
							}
							PolylineOptions rectLine = new PolylineOptions().width(10).color(Color.BLUE);

							for (int i = 0; i < directionPoint.size(); i++) {
								rectLine.add(directionPoint.get(i));
							}
							mMap.addPolyline(rectLine);
							markerOptions.position(toPosition);
							markerOptions.draggable(true);
							mMap.addMarker(markerOptions);
						}
						if (mDialog != null) {
							if (mDialog.isShowing()) {
								mDialog.dismiss();
							}
						}
						if (mMap != null) {
							LatLngBounds.Builder b = new LatLngBounds.Builder();
							b.include(fromPosition);
							b.include(toPosition);
							LatLngBounds bounds = b.build();
							// Fits both ends with 25 pixels of padding. Place pins are loaded only
							// after this, so they land on the freshly cleared map.
							CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 25);
							mMap.animateCamera(cu);
							LoadPins loadPins = new LoadPins();
							loadPins.execute();
						}
					}
				}
			});
		}
	}

	/**
	 * bitmaps maps a category id to its scaled pin. It is filled in doInBackground and read by
	 * addMarkers on the main thread after the task completes.
	 */
	public class LoadPins extends AsyncTask<Void, Void, Void> {
		HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			JSONArray categoryArray;
			try {
				// Reads the stored categories_<language> JSON array. Each entry needs images.pin
				// (a URL) and id. An entry that fails, including a pin that cannot be loaded, is
				// skipped by the inner catch.
				categoryArray = new JSONArray(((CustomApplication) getApplication()).mPreferences
						.getObject("categories_" + getDefaultLanguage()).toString());
				int categoryArrayLenght = categoryArray.length();
				for (int i = 0; i < categoryArrayLenght; i++) {
					try {
						JSONObject current = categoryArray.getJSONObject(i);
						String addressPinCategory = current.getJSONObject("images").getString("pin");
						int valuePinCategory = current.getInt("id");
						Bitmap pinBitmap = getBitmap(addressPinCategory);
						// Every pin is scaled to 23 by 34 pixels, whatever its source size.
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(pinBitmap, 23, 34, false);
						bitmaps.put(valuePinCategory, resizedBitmap);
					} catch (Exception e) {
					}
				}

			} catch (JSONException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			addMarkers();
		}

		public void addMarkers() {
			if (mMap != null) {
				JSONArray placesArray;
				try {
					placesArray = new JSONArray(((CustomApplication) getApplication()).mPreferences.getObject("places_" + getDefaultLanguage())
							.toString());
					int placesArrayLength = placesArray.length();
					for (int i = 0; i < placesArrayLength; i++) {
						try {
							JSONObject current = placesArray.getJSONObject(i);
							final LatLng MARKER = new LatLng(current.getDouble("lat"), current.getDouble("long"));
							// A place whose category has no loaded pin still gets a marker, with
							// the default icon.
							Bitmap currentBmp = bitmaps.get(current.getInt("category_id"));
							if (currentBmp != null) {
								mMap.addMarker(new pl.mg6.android.maps.extensions.MarkerOptions().position(MARKER)
										.title(current.getString("name")).icon(BitmapDescriptorFactory.fromBitmap(currentBmp)));
							} else {
								mMap.addMarker(new pl.mg6.android.maps.extensions.MarkerOptions().position(MARKER).title(
										current.getString("name")));
							}

						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}
			}
		}

		private Bitmap getBitmap(String url) {
			Bitmap bitmap = null;

			// The cache file is named after the URL's hashCode as decimal text, so the same URL
			// always maps to the same file.
			String filename = String.valueOf(url.hashCode());

			File cacheDir = getExternalCacheDir();
			if (!cacheDir.exists())
				cacheDir.mkdirs();

			File f = new File(cacheDir, filename);

			// Is the bitmap in our cache?
			bitmap = BitmapFactory.decodeFile(f.getPath());

			if (bitmap != null)
				return bitmap;

			// Nope, have to download it
			try {
				InputStream in = new URL(url).openConnection().getInputStream();
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
				// save bitmap to cache for later
				writeFile(bitmap, f);
			} catch (FileNotFoundException e) {
			} catch (Exception e) {
			}

			return bitmap;
		}

		/**
		 * Writes the bitmap as PNG and closes the stream in finally even if compress throws. Any
		 * failure leaves the cache unchanged.
		 */
		private void writeFile(Bitmap bmp, File f) {
			FileOutputStream out = null;

			try {
				out = new FileOutputStream(f);
				bmp.compress(Bitmap.CompressFormat.PNG, 80, out);
			} catch (Exception e) {
			} finally {
				try {
					if (out != null)
						out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The activity finishes whenever it stops being visible, so coming back to it needs a new
		// launch with fresh START and END extras.
		finish();
	}

	public String getDefaultLanguage() {
		String defaultLanguage = (String) ((CustomApplication) getApplication()).mPreferences.getObject("app_language");
		// When no language is stored, "ro" is saved as well as returned, so later reads and the
		// categories_ and places_ keys agree.
		if (defaultLanguage == null) {
			defaultLanguage = "ro";
			((CustomApplication) getApplication()).mPreferences.putObject("app_language", defaultLanguage);
		}
		return defaultLanguage;
	}

	@Override
	public void onBackPressed() {
		// Instead of the default back behaviour, MainActivity is started with current_state 0 and
		// current_selected_page 2, with transition animations turned off.
		Intent i = new Intent(this, MainActivity.class);
		i.putExtra("current_state", 0);
		i.putExtra("current_selected_page", 2);
		overridePendingTransition(0, 0);
		i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		finish();
		overridePendingTransition(0, 0);
		System.gc();
		startActivity(i);
		finish();
	}
}
