/*
 * Shows a random splash image, refreshes the cached places and categories in the background, and
 * then decides which screen comes next. onCreate applies the stored language to the resources and
 * picks the image. onResume takes the GetInitialData task that CustomApplication keeps under this
 * class's name, creating and starting it when needed, and attaches itself. The task compares the
 * server's cache versions with the stored ones, downloads and stores new data when they differ,
 * waits four seconds, and hands any error to finishWithCode. finishWithCode opens language
 * selection, the main screen, or a connection or GPS dialog, and closes the splash unless a dialog
 * must stay on top of it.
 */
package ro.lanteno.redescoperaromania;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.EfficientBitmapLoader;
import ro.lanteno.redescoperaromania.util.HttpHelper;

public class SplashActivity extends Activity {

	/**
	 * Refreshed from the application on every onResume, so it always refers to the shared task,
	 * not one this instance created.
	 */
	GetInitialData mGetInitialData;
	final int DIALOG_INET 	= 1;//dialog show in GPS test for WiFi
	final int DIALOG_GPS 	= 0;//dialog show in GPS test for GPS
	ImageView mImageView;
	
	/**
	 * Read at the end of finishWithCode; set to false while a connection or GPS dialog has to stay
	 * over the splash, and back to true when the main screen is started.
	 */
	protected boolean shouldFinish = true;
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 * This is the splash activity. Just show the splash image, check category and places caches, and 
	 * go to the MainActivty in 4 seconds.
	 * Also, if there is no connection or the location is not enabled, this Activity will not finish
	 * and will show the appropriate dialog.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// The language is applied before super.onCreate and setContentView so the layout and
		// strings load in that locale.
		String selectedLanguage = null;
		
		// If reading the stored language fails, selectedLanguage stays null and the device locale
		// is kept.
		try{
			selectedLanguage = ((CustomApplication)getApplication()).mPreferences.getObject("app_language").toString();
		}catch(Exception ex) {}
		
		if(selectedLanguage != null) {
			Locale locale = new Locale(selectedLanguage); 
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
		
		// Keeps the display on while the splash waits for the task.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_splash);
    	mImageView = (ImageView)findViewById(R.id.mImageViewSplash);
    	int []img_pos = new int[]{R.drawable.splash1, R.drawable.splash2, R.drawable.splash3, R.drawable.splash4, R.drawable.splash5};
    	Random rand = new Random();
    	// nextInt(5) returns 0 to 4, so any of the five images can be chosen; its resource id is
    	// kept in the static field as well as shown.
    	int val_rand = rand.nextInt(img_pos.length);
    	CustomApplication.RANDOM_PICTURE_NUMBER   = img_pos[val_rand];

    	EfficientBitmapLoader.loadEfficientBitmap(this, mImageView, CustomApplication.RANDOM_PICTURE_NUMBER);
	
	}
	
	@Override
	protected void onPause() {
		System.gc();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();//this activity requires GetInitialData instance to be created
		// One task per class name lives in the application, so it outlives recreation of this
		// activity.
		if(!((CustomApplication)getApplication()).containsNamedTask(this.getClass().getName())){
			((CustomApplication)getApplication()).addNamedTask(new GetInitialData((CustomApplication)getApplication()), this.getClass().getName());
		}
		mGetInitialData = (GetInitialData)((CustomApplication)getApplication()).getNamedTaskReference(this.getClass().getName());

		// An AsyncTask runs only once. A finished task hands its result to this activity at once
		// through attach, a pending one is attached first so onPostExecute finds a parent and then
		// started, and a running one only gets its parent swapped.
		switch(mGetInitialData.getStatus()) {
			case FINISHED:
				mGetInitialData.attach(this);
			break;
			case PENDING:
				mGetInitialData.attach(this);
				mGetInitialData.execute(new Void[]{});
				((CustomApplication)getApplication()).addNamedTask(mGetInitialData, this.getClass().getName());
			break;
			case RUNNING:
				mGetInitialData.attach(this);
			break;
		}

	}

	@Override
	public void onBackPressed() { super.onBackPressed(); }
	
	/**
	 * Removing the named task means the next fresh splash creates a new GetInitialData. A splash
	 * that is only recreated, as on rotation, leaves it running for the new instance to reattach.
	 */
	@Override
	protected void onDestroy() {
		if(isFinishing())
			((CustomApplication)getApplication()).removeNamedTask(this.getClass().getName());
		else if(mGetInitialData != null)
			synchronized(mGetInitialData.syncRoot) { mGetInitialData.parent = null; }
		super.onDestroy();
	}
	
	/*
	 * Called by GetInitialData when it finishes loading the cache, 
	 * or sooner, if an error was caught in the GetInitialData.
	 */
	public void finishWithCode(Exception exc) {
		// exc is non-null only when an update was needed and a download or version step failed,
		// since requiresUpdate catches its own errors.
		if(exc!=null){
			// No language chosen yet and offline, so there is no usable cache: Ok opens the system
			// settings and closes the splash, Cancel opens NoNothing instead.
			if (((CustomApplication)getApplication()).mPreferences.getObject("user_has_made_language_selection") == null && !isConnectingToInternet()){
	        	 AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
     	         builder.setCancelable(true);
     	         builder.setTitle(getResources().getString(R.string.stringNoInternetConnection));
     	         builder.setMessage(getResources().getString(R.string.stringOnWIFI));
     	         builder
     	            .setInverseBackgroundForced(true);
     	            builder.setPositiveButton("Ok",
     	                    new DialogInterface.OnClickListener() {
     	                @Override
     	                public void onClick(DialogInterface dialog, int which) {
     	                    try{
     	                    	startActivity(new Intent(Settings.ACTION_SETTINGS));
     	        				dialog.dismiss();
     	                    	finish();
     	                    }catch(Exception ex) {
     	                    	ex.printStackTrace();
     	                    }	
     	                    
     	                }
     	            });
     	            builder.setNegativeButton("Cancel",
     	                    new DialogInterface.OnClickListener() {
     	                @Override
     	                public void onClick(DialogInterface dialog, int which) {
     	                    try{
     	                    	dialog.dismiss();
     	                    	Intent noNothing = new Intent(SplashActivity.this, NoNothing.class);
     	                    	startActivity(noNothing);
     	                    	finish();
     	                    }catch(Exception ex) {
     	                    	ex.printStackTrace();
     	                    }
     	                }
     	            });
     	            // A failure to show the dialog is ignored and the splash stays open.
     	            try{ 
     					AlertDialog alert = builder.create();
     	            	alert.show();
     	            }catch (Exception e) {
     				}
     	            // Returning here skips the finish() at the end, so the splash stays under the
     	            // dialog until a button closes it.
     	            return;
	        }else{
	        	 // A language was chosen but there is no connection: the same dialog, except that
	        	 // Cancel just closes the splash.
	        	 if (!isConnectingToInternet()){
	        		 AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
	        	     builder.setCancelable(true);
	        	     builder.setTitle(getResources().getString(R.string.stringNoInternetConnection));
	        	     builder.setMessage(getResources().getString(R.string.stringOnWIFI));
	        	     builder
	        	            .setInverseBackgroundForced(true);
	        	            builder.setPositiveButton("Ok",
	        	                    new DialogInterface.OnClickListener() {
	        	                @Override
	        	                public void onClick(DialogInterface dialog, int which) {
	        	                    try{
	        	                    	startActivity(new Intent(Settings.ACTION_SETTINGS));
	        	        				dialog.dismiss();
	        	                    	finish();
	        	                    }catch(Exception ex) {
		        	                    ex.printStackTrace();
		        	                }
	        	                }
	        	            });
	        	            builder.setNegativeButton("Cancel",
	        	                    new DialogInterface.OnClickListener() {
	        	                @Override
	        	                public void onClick(DialogInterface dialog, int which) {
	        	                    try{
	        	                    	dialog.dismiss();
	        	                    	finish();
	        	                    }catch(Exception ex) {
	        	                    	ex.printStackTrace();
	        	                    }
	        	                }
	        	            });
	        	            try{ 
	        					AlertDialog alert = builder.create();
	        					alert.show();
	        	            }catch (Exception e) {
	        	            	e.printStackTrace();
	        				}
	        	            return;
	        	} else {
	        		// Online but the update failed: a toast is shown. Once a language was chosen the
	        		// cache is usable, so the splash goes on as after a refresh; else it closes.
	        		Toast.makeText(getApplication(), getResources().getString(R.string.stringNoInternetConnection), Toast.LENGTH_LONG).show();
	        		// Calls itself with null to take the normal path below with the cached data.
	        		if (((CustomApplication)getApplication()).mPreferences.getObject("user_has_made_language_selection") != null) {
	        			finishWithCode(null);
	        			return;
	        		}
	        	}
	        }
		} else {
			// First run: language selection opens and the splash closes at the end.
			if(((CustomApplication)getApplication()).mPreferences.getObject("user_has_made_language_selection") == null) {
				Intent intent =  new Intent(this, LanguageSelect.class);
				startActivity(intent);
			} else {
			
				// Stays false unless both checks pass, so a failed check keeps the splash open
				// behind its dialog.
				shouldFinish = false;
				
				if (isConnectingToInternet())
				{
					// The main screen opens directly only with both a connection and GPS enabled.
					if (hasGpsProvider()){
						shouldFinish = true;
						Intent intent =  new Intent(this, MainActivity.class);
						startActivity(intent);
					}else{
						build_Dialog(DIALOG_GPS);
					}
				} else {
					build_Dialog(DIALOG_INET);
				}
			}
		}
		
		if(shouldFinish)
			finish();
	}


	/**
	 * DIALOG_INET gives the connection title and message and opens wireless settings; any other
	 * value gives the GPS texts and location settings. Ok opens settings and closes the splash,
	 * while Cancel still goes on to MainActivity.
	 */
	private void build_Dialog(final int dialogType){

	if (this != null){
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setCancelable(true);
        builder.setTitle(getResources().getString(dialogType == DIALOG_INET ? 
               R.string.stringNoInternetConnection : R.string.stringNoGPSConnection));
        builder.setMessage(getResources().getString(dialogType == DIALOG_INET ? 
                R.string.stringAllowWIFI : R.string.stringAllowGPS));
        builder
           .setInverseBackgroundForced(true);
           builder.setPositiveButton("Ok",
                   new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   try{
                       startActivity(new Intent(dialogType == DIALOG_INET ? Settings.ACTION_WIRELESS_SETTINGS :
                           Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                       dialog.dismiss();
                       finish();
                   }catch(Exception ex) {
                       ex.printStackTrace();
                   }
               }
           });
           builder.setNegativeButton("Cancel",
                   new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   try{
                       dialog.dismiss();
                       // Cancel continues to the main screen without the missing connection or
                       // GPS.
                       Intent intent =  new Intent(SplashActivity.this, MainActivity.class);
                       startActivity(intent);
                       finish();
                   }catch(Exception ex) {
                       ex.printStackTrace();
                   }
               }
           });
           try{ 
           AlertDialog alert = builder.create();
               alert.show();
           }catch (Exception e) {
               e.printStackTrace();
            }
   }
	}
	
	/**
	 * Any exception counts as GPS disabled, so a missing location service leads to the GPS dialog.
	 */
	private boolean hasGpsProvider() {
        boolean gpsEnabled = false;
        try{
        LocationManager locationManager = 
            (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        gpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch (Exception e) {
            //don't care.
        }
        return gpsEnabled;
    }
	
	/**
	 * True as soon as any network reports CONNECTED; false when the service or its network list is
	 * unavailable.
	 */
	public boolean isConnectingToInternet(){
		  ConnectivityManager connectivity =
		        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    if (connectivity != null) {
		      NetworkInfo[] info = connectivity.getAllNetworkInfo();
		      if (info != null)
		        for (int i = 0; i < info.length; i++)
		          if (info[i].getState() == NetworkInfo.State.CONNECTED)
		          {
		            return true;
		          }
		    }
		    return false;
	}
	
	
	/*
	 * AsyncTask(Thread) that checks if the cache is ok to be used, and gets new data 
	 * from the server if needed. It is attached to the SplashActivity.
	 */
	protected class GetInitialData extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Activity that receives the result; written only under syncRoot, by attach and by
		 * onDestroy, and read under it in onPostExecute.
		 */
		public SplashActivity parent;
		/**
		 * Lock shared by attach, onPostExecute and SplashActivity.onDestroy so the parent does not
		 * change while the result is being delivered.
		 */
		public Object syncRoot = new Object();
		/**
		 * Error from the update steps, passed to finishWithCode unchanged.
		 */
		public Exception exc = null;
		public CustomApplication mParentApp;


		/**
		 * Holds the application rather than an activity, so the task can outlive a recreated
		 * splash.
		 */
		public GetInitialData(CustomApplication argParentApp) {
			mParentApp = argParentApp;
		}

		/**
		 * Attaches to a new instance of SplashActivity, and checks whether the work 
		 * associated with it is complete. If it is complete, informs the parent as well.
		 */
		public void attach(SplashActivity activity) { 
			synchronized(syncRoot) {
				parent = activity;
				// A finished task delivers its stored result to the newly attached activity at
				// once.
				if(Status.FINISHED == getStatus()) {
					parent.finishWithCode(exc);
				}
			}
		}
		
		/**
		 * Do nothing on prexecute
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		
		/*
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
		 * Get the cache version from the server. If it is different 
		 * from the local one, get the new data.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try{
				// Places, then categories, then the version; the version is stored only after both
				// downloads succeed, so a failure in either makes the next start update again.
				if(requiresUpdate()) {
						doPlacesUpdate();
						doCategoryUpdate();
						commitCacheVersion();
				}
			}catch(Exception ex) {
				exc = ex;
			}
			
			
			// The wait follows the network work in every case, including errors, so the splash
			// shows for at least four seconds.
			try {
				//sleep this thread so that the splash screen is shown for a wile
				Thread.sleep(4000);
			}catch(Exception ex) {
				
			}
			
			return null;
		}
		
		/*
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 * On finished, finish the activity if possible.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// With no activity attached nothing happens here; the next attach sees FINISHED and
			// delivers the result instead.
			synchronized(syncRoot) {
				if(parent != null) {
					parent.finishWithCode(exc);
				}
			}
		}
		
		/*
		 * Get cache version from the internet, and check if a new cache download i needed 
		 */
		public boolean requiresUpdate() {
			
			// Stays true for any exception, including the throws below that mark missing or
			// outdated local versions.
			boolean needsUpdate = true;
			
			try{
				
				HttpHelper httpHelper = new HttpHelper(mParentApp, "https://www.places-api.example/api/places/status", true);
		        JSONObject response = httpHelper.getResponseAsJsonObject();
		        
		        // Versions in the order places, categories, the same order commitCacheVersion
		        // stores them.
		        Long inetCacheVersions[] = new Long[] {
		                response.getLong("places_changed_at"), 
		                response.getLong("categories_changed_at")};
		        
		        // Key per language, e.g. "place_category_version_ro"; the stored value must be a
		        // Long[] or the cast throws, which also forces an update.
		        Long localCacheVersions[] = (Long[])(mParentApp.mPreferences.getObject("place_category_version_" + getDefaultLanguage()));

		        // Runs only when the status request succeeded, before the version checks.
		        setNullDrawerItem();

				// Each throw jumps to the catch, leaving needsUpdate true; only matching versions
				// reach the line that clears it.
				if(localCacheVersions == null)
					throw new Exception("Cannot continue without update!");
				
				if(inetCacheVersions[0].longValue() != localCacheVersions[0].longValue())
					throw new Exception("A places update is needed!");
				
				if(inetCacheVersions[1].longValue() != localCacheVersions[1].longValue())
					throw new Exception("A category update is needed!");
				
				needsUpdate = false;
				
		    }catch(Exception ex) {
			} 

			return needsUpdate;

		}
		
		/**
		 * Same rule as SearchPlaceParserTask.getDefaultLanguage: the stored language, or "ro"
		 * saved on first use.
		 */
		public  String getDefaultLanguage(){
                
            String defaultLanguage = (String) mParentApp.mPreferences.getObject("app_language");
            if(defaultLanguage == null) {
		defaultLanguage = "ro";
		mParentApp.mPreferences.putObject("app_language", defaultLanguage);
		}
            return defaultLanguage;
	}  

	
	/**
	 * Gives "wished" and "visited" a single space when unset; existing values are left as they
	 * are.
	 */
	public void setNullDrawerItem() {

		String wished = (String) mParentApp.mPreferences.getObject("wished");
		if(wished == null) {
			wished = " ";
			mParentApp.mPreferences.putObject("wished", wished);
		}

		String visited = (String) mParentApp.mPreferences.getObject("visited");
		if(visited == null) {
			visited = " ";
			mParentApp.mPreferences.putObject("visited", visited);
		}
	}

		/**
		 * Downloads the places array for the current language and stores it as a JSON string under
		 * "places_" plus the language; any failure propagates to doInBackground.
		 */
		public void doPlacesUpdate() throws Exception {
 
				HttpHelper httpHelper = new HttpHelper(mParentApp, "https://www.places-api.example/" + getDefaultLanguage() + "/api/places", false);
		        JSONArray placesArray = httpHelper.getResponseAsJsonObject().getJSONArray("places");        
		        
		        mParentApp.mPreferences.putObject("places_" + getDefaultLanguage(), placesArray.toString());
		        System.gc();
		       
		}

		/**
		 * Stores the categories array under "categories_" plus the language, the key
		 * SearchPlaceParserTask.loadIcons reads.
		 */
		public void doCategoryUpdate() throws Exception {

				HttpHelper httpHelper = new HttpHelper(mParentApp,  "https://www.places-api.example/" + getDefaultLanguage() + "/api/categories", false);
		        JSONArray categoriesArray = httpHelper.getResponseAsJsonObject().getJSONArray("categories");
		        
		        mParentApp.mPreferences.putObject("categories_" + getDefaultLanguage(), categoriesArray.toString());

      
		}

		/**
		 * Fetches the status again for the current language and stores both timestamps as a Long[]
		 * under the key requiresUpdate compares against on the next start.
		 */
		public void commitCacheVersion() throws Exception {

		        HttpHelper httpHelper = new HttpHelper(mParentApp, "https://www.places-api.example/" + getDefaultLanguage() + "/api/places/status", true);
		        JSONObject response = httpHelper.getResponseAsJsonObject();
		        
		        Long inetCacheVersions[] = new Long[] {
		                response.getLong("places_changed_at"), 
		                response.getLong("categories_changed_at")};
		        
		        mParentApp.mPreferences.putObject("place_category_version_" + getDefaultLanguage(), inetCacheVersions);       
		}
		
		
	}
	

}
