/*
 * Holds process-wide app state as an Android Application subclass: static counters, public task
 * references, a name-keyed registry of AsyncTasks and a wrapper that stores Serializable objects
 * in private SharedPreferences as strings. onCreate sets up the shared ImageLoader and creates the
 * registry and the wrapper, so both exist before any component uses them. onTerminate releases
 * them and shuts the loader down. HttpHelper reads and writes through mPreferences to cache
 * responses.
 */
package ro.lanteno.redescoperaromania.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ro.lanteno.redescoperaromania.AddPlaceTask;
import ro.lanteno.redescoperaromania.BlogParserTask;
import ro.lanteno.redescoperaromania.FacebookTask;
import ro.lanteno.redescoperaromania.IwasHereParserTask;
import ro.lanteno.redescoperaromania.NearbyPlaceParserTask;
import ro.lanteno.redescoperaromania.PopularPlacesParserTask;
import ro.lanteno.redescoperaromania.SearchPlaceParserTask;
import ro.lanteno.redescoperaromania.TwitterPostsParserTask;
import ro.lanteno.redescoperaromania.WantToGoParserTask;

/*
 * Class that holds current Application state
 * It also holds reference for SharePreferencesWrapper object
 * */
public class CustomApplication extends Application
{		
	/**
	 * Static, so the value is shared by every component and outlives any single activity while the
	 * process runs.
	 */
	public static int RANDOM_PICTURE_NUMBER = 0;
		
	public static int PREVIOUS_STATE = 0; 
	public static int PREVIOUS_STATE_PAGE = 0; 
	
	/**
	 * One counter per name, each starting at 1 and shared process-wide because it is static.
	 */
	public static int NR_PAG_IWASHERE = 1; 
	public static int NR_PAG_WANTTOGO = 1; 
	public static int NR_PAG_BLOG = 1; 
	public static int NR_PAG_POPULAR = 1; 
	public static int NR_PAG_APROPIATE =1; 
	public static int NR_PAG_TWITTER = 1; 
	public static int NR_PAG_SEARCH = 1; 
	
	/**
	 * Public slots for task objects; this class only declares them, so other code assigns and
	 * reads them.
	 */
	public FacebookTask facebookHandler;
	public PopularPlacesParserTask getPopularPlaces;
	public IwasHereParserTask iwashereParser;
	public WantToGoParserTask wanttogo;
	public BlogParserTask blogParser;
	public AddPlaceTask addPlace;
	public NearbyPlaceParserTask getNearbyPlaces;
	public TwitterPostsParserTask twitterPostsParser;
	public SearchPlaceParserTask searcher;
	
	final boolean DEVELOPER_MODE = MyConfig.DEVELOPER_MODE;	
	public SharedPreferencesWrapper mPreferences;
	/**
	 * Tasks keyed by a caller-chosen name; created in onCreate and nulled in onTerminate, so the
	 * named-task methods only work in between.
	 */
	public Map<String, AsyncTask<?, ?, ?>> mBackgroundTasks;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		// The ImageLoader singleton must be initialized before any image request, so it is set up
		// first at process start.
		initImageCache(this);
		mBackgroundTasks = new HashMap<String, AsyncTask<?,?,?>>();
		mPreferences = new SharedPreferencesWrapper(this);
	}
	
	private void initImageCache(Context argContext)
	{
	
		DisplayImageOptions imgOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(true).cacheOnDisc(true)
		.build();
		// LIFO loads the most recently requested image first; only one size per image is kept in
		// memory, disc cache files are named by the MD5 of the image URI, and the weak memory
		// cache lets the garbage collector reclaim bitmaps.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(argContext).threadPriority(Thread.MAX_PRIORITY)
							.denyCacheImageMultipleSizesInMemory()
							.discCacheFileNameGenerator(new Md5FileNameGenerator())
							.tasksProcessingOrder(QueueProcessingType.LIFO)
							.memoryCache(new WeakMemoryCache())
							.defaultDisplayImageOptions(imgOptions)
							.build();		
		ImageLoader.getInstance().init(config);   
	}
	
	@Override
	public void onTerminate()
	{
		mBackgroundTasks = null;		
			
		// Drops cached bitmaps, then shuts the loader down; it would need init again before any
		// further use.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().destroy();		
		
		mPreferences = null;
		super.onTerminate();
	}
	
	/**
	 * True while a task is registered under the name, whether or not it has finished; entries
	 * leave the map only through removeNamedTask.
	 */
	public boolean containsNamedTask(String argName)
	{
		return mBackgroundTasks.containsKey(argName);
	}
	
	/*
	 * Synchronized in order to avoid concurrent modification
	 * of the registered tasks
	 * */
	public void removeNamedTask(String argName)
	{
		synchronized (mBackgroundTasks)
		{
			mBackgroundTasks.remove(argName);		
		}
	}
	
	/*
	 * Returns a task that has already been registered 
	 * under specified name
	 * */
	public AsyncTask<?, ?, ?> getNamedTaskReference(String argName)
	{
		// Returns null when nothing is registered under the name.
		return mBackgroundTasks.get(argName);
	}
	
	/**
	 * A second task under an existing name replaces the first in the map; the replaced task itself
	 * is not cancelled.
	 */
	public void addNamedTask(AsyncTask<?, ?, ?> argTask, String argName)
	{
		synchronized (mBackgroundTasks)
		{
			mBackgroundTasks.put(argName, argTask);
		}			
	}
	
	/*
	 * Wrapper class for SharedPreference
	 * */
	public class SharedPreferencesWrapper
	{
		private Context mContextReference;
		
		public SharedPreferencesWrapper(Context argContext)
		{
			mContextReference = argContext;
		}
		
		public void putObject(String key, Serializable data)
		{
			try
			{
	        	// The preferences file is named after this class's package, so putObject and
	        	// getObject share one private store; writing the same key again overwrites the
	        	// earlier value, and commit writes synchronously.
	        	SharedPreferences sharedPref = mContextReference.getSharedPreferences(this.getClass().getPackage().getName(), Context.MODE_PRIVATE);
	            SharedPreferences.Editor editor = sharedPref.edit();
	            editor.putString(key, ObjectSerializer.serialize(data));		
	            editor.commit();
			}
			catch (Exception argExcept)
			{
				
			}
						
		}
		
		public Serializable getObject(String key)
		{
			// Reads the string stored by putObject under the same key and turns it back into an
			// object; a key never written yields a null string to deserialize.
			SharedPreferences sharedPreferences = mContextReference.getSharedPreferences(this.getClass().getPackage().getName(), Context.MODE_PRIVATE);
			Serializable result=null;
			try
			{
				result = (Serializable) ObjectSerializer.deserialize(sharedPreferences.getString(key, null));
			}
			catch (IOException argExcept)
			{
				
			}
		    // Stays null if deserializing throws IOException.
		    return result;
		  }
	}
	
	
}
