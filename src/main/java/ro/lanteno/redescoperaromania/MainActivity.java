/*
 * Hosts every screen of the app in one activity whose integer current_state, read from the
 * launching intent, fixes which fragments a ViewPager shows: state 0 gives three pages tied to the
 * top toggle buttons, and states 1 to 8 give a single fragment each. Moving to another screen
 * never swaps fragments in place; GO_TO_NEXT_STATE finishes this instance and starts a fresh
 * MainActivity carrying the new state, the page index and any selected item as extras. A side
 * drawer lists menu entries under a header holding the cached Facebook name and photo, filled from
 * the "breeze.mobile.facebook" preferences or by a FacebookTask after login. Values that must
 * outlive these restarts, such as the previous state and page and the running FacebookTask, are
 * kept in CustomApplication rather than in this activity.
 */
package ro.lanteno.redescoperaromania;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import ro.lanteno.redescoperaromania.adapters.BlogItem;
import ro.lanteno.redescoperaromania.adapters.DrawerListAdapter;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.fragments.AddPlace;
import ro.lanteno.redescoperaromania.fragments.Blog;
import ro.lanteno.redescoperaromania.fragments.BlogPostDetails;
import ro.lanteno.redescoperaromania.fragments.CreatePathForMap;
import ro.lanteno.redescoperaromania.fragments.IwasHerePlaces;
import ro.lanteno.redescoperaromania.fragments.NearbyPlaces;
import ro.lanteno.redescoperaromania.fragments.PlaceDetails;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.fragments.SearchPlace;
import ro.lanteno.redescoperaromania.fragments.TwitterPosts;
import ro.lanteno.redescoperaromania.fragments.WantToGo;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.ObjectSerializer;
import ro.lanteno.redescoperaromania.widgets.ToggleGroup;

public class MainActivity extends FragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener,
		AdapterView.OnItemClickListener, LoginListener {

	/**
	 * Drawer header views; loadCachedFacebookInfo fills them from the cached name and Base64
	 * photo.
	 */
	public ImageView mUserImage;
	public TextView mUserName;
	private ViewPager mPager;
	/**
	 * Of these constants only DISPLAY_DEFAULT is read here, and only as an arithmetic base:
	 * DISPLAY_DEFAULT + 2 = 4 is the popular-places state and DISPLAY_DEFAULT - 1 = 1 is the
	 * add-place state.
	 */
	final int DISPLAY_POPULAR_NEARBY = 0;
	final int DISPLAY_TWITTER = 1;
	final int DISPLAY_DEFAULT = 2;
	/**
	 * Intent extra key under which the next state travels from one instance to the next.
	 */
	final String preference = "current_state";
	/**
	 * Screen selector, fixed for the life of this instance: 0 is the three-page toggle screen, 1
	 * AddPlace, 2 Blog, 3 TwitterPosts, 4 PopularPlaces, 5 BlogPostDetails, 6 IwasHerePlaces, 7
	 * WantToGo and 8 PlaceDetails, as mapped in MyFragmentPagerAdapter.getItem.
	 */
	int current_state;
	/**
	 * Page the pager opens on, taken from the "current_selected_page" extra; it stays 0 when the
	 * activity is launched without extras.
	 */
	private int current_selected_page;

	/**
	 * Set by onActivityResult after an image pick; a cancelled pick leaves the previous value.
	 */
	public Uri selectedImageUri;
	/**
	 * Set just before a switch to state 5 or 8 so GO_TO_NEXT_STATE can serialize it into the
	 * relaunch intent.
	 */
	public BlogItem selectedBlogItem;
	public PlacesListItem selectedplaceItem;

	private ToggleGroup mToggleGroup;
	private ToggleButton mSearchPlaces;
	private ToggleButton mNearbyPlaces;
	private ToggleButton mCreatePath;
	private ImageButton mDrawerController;
	private ImageButton mLanguageSettings;
	private ImageButton mPopularPlaces;
	private ImageButton mTwitterNotifications;

	private DrawerListAdapter mDrawerListAdapter;

	private ListView mDrawerList;

	private MyFragmentPagerAdapter mAdapter;

	private FBLoginManager fbManager;

	private Button mLogin;
	private RelativeLayout mUserInfoLayout;
	private LinearLayout logoutOverlay;

	/**
	 * Read from the cached Facebook preferences; a non-empty value starts UserStatisticsTask.
	 */
	private String api_key;

	private String selectedLanguage;

	private String visited = "";
	private String wished = "";

	private DrawerLayout mDrawerLayout;

	/**
	 * Static and public, so it can be read without an instance; it is recomputed on every onCreate
	 * from whether the inflated layout contains the mIsTablet view.
	 */
	public static boolean IS_TABLET_SPECIAL_LAYOUT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Get language value
		selectedLanguage = ((CustomApplication) getApplication()).mPreferences
				.getObject("app_language").toString();

		// These two stored strings become the values shown beside the first two drawer entries
		// built by populateLeftDrawer.
		visited = ((CustomApplication) getApplication()).mPreferences
				.getObject("visited").toString();
		wished = ((CustomApplication) getApplication()).mPreferences.getObject(
				"wished").toString();

		if (visited == null) {
			visited = "";
		}

		if (wished == null) {
			wished = "";
		}

		// Set default locale
		Locale locale = new Locale(selectedLanguage);
		// The default locale and the base resources are switched before setContentView so the
		// layout and later getString calls resolve in the stored language, "ro" or "en" as written
		// by displayDialogSettings.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		// Set content view
		setContentView(R.layout.main_layout);

		// Set drawer layout
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// Set menu button controller
		mDrawerController = (ImageButton) findViewById(R.id.mDrawerController);
		mDrawerController.setOnClickListener(this);

		// Populate drawer menu
		mDrawerList = (ListView) findViewById(R.id.mDrawerList);

		// Add footer to drawer layout
		LayoutInflater inflaterFooter = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated against mDrawerList for its layout params but not attached, because
		// addFooterView does the attaching.
		ViewGroup footerView = (ViewGroup) inflaterFooter.inflate(
				R.layout.footer_drawer, mDrawerList, false);
		mDrawerList.addFooterView(footerView);
		mDrawerList.setFooterDividersEnabled(false);

		// Add header to drawer layout
		LayoutInflater inflaterHeader = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup headerView = (ViewGroup) inflaterHeader.inflate(
				R.layout.header_drawer, mDrawerList, false);
		// The header takes list position 0, so the adapter's entries begin at position 1; that is
		// why onItemClick tests positions 1 to 4.
		mDrawerList.addHeaderView(headerView);
		mDrawerList.setHeaderDividersEnabled(false);

		mLogin = (Button) findViewById(R.id.mButtonLogIn);
		mLogin.setOnClickListener(this);

		mUserInfoLayout = (RelativeLayout) headerView
				.findViewById(R.id.mUserInfo);
		mUserInfoLayout.setOnClickListener(this);

		logoutOverlay = (LinearLayout) headerView
				.findViewById(R.id.mLogoutOverLay);
		logoutOverlay.setOnClickListener(this);

		mUserImage = (ImageView) headerView.findViewById(R.id.mUserPhoto);
		mUserName = (TextView) headerView.findViewById(R.id.mUserName);

		// Must follow the lookups of mLogin, mUserInfoLayout, mUserImage and mUserName, which
		// initFacebook shows or hides and loadCachedFacebookInfo fills.
		initFacebook();

		mLanguageSettings = (ImageButton) findViewById(R.id.mButtonDrawerSettings);
		mLanguageSettings.setOnClickListener(this);

		// Created after initFacebook, yet loadCachedFacebookInfo only posts its work to this
		// thread's queue, so the Runnable and the message it sends run after onCreate returns and
		// find mDrawerListAdapter already set.
		mDrawerListAdapter = new DrawerListAdapter(this,
				R.layout.drawer_menu_item, populateLeftDrawer());
		mDrawerList.setAdapter(mDrawerListAdapter);
		mDrawerList.setCacheColorHint(Color.TRANSPARENT);

		mDrawerList.setOnItemClickListener(this);

		// Set display for special content
		mPopularPlaces = (ImageButton) findViewById(R.id.mPetromLogo);
		mPopularPlaces.setOnClickListener(this);

		mTwitterNotifications = (ImageButton) findViewById(R.id.mImageButtonTwitter);
		mTwitterNotifications.setOnClickListener(this);

		// Get top toggle elements
		mToggleGroup = (ToggleGroup) findViewById(R.id.mToggleGroupTop);
		mSearchPlaces = (ToggleButton) findViewById(R.id.mToggleButtonSearchPlaces);
		mNearbyPlaces = (ToggleButton) findViewById(R.id.mToggleButtonNearbyPlaces);
		mCreatePath = (ToggleButton) findViewById(R.id.mToggleButtonCreatePath);

		// Get view pager
		mPager = (ViewPager) findViewById(R.id.mViewPager);

		// A launch without extras opens state 4, popular places, on page 0; a relaunch from
		// GO_TO_NEXT_STATE always carries both extras.
		if (getIntent().getExtras() == null) {
			current_state = DISPLAY_DEFAULT + 2;
		} else {
			current_state = getIntent().getIntExtra(preference, 0);
			current_selected_page = getIntent().getIntExtra("current_selected_page", 0);
		}

		// Set pager adapter
		mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
		mPager.setAdapter(mAdapter);
		mPager.setOnPageChangeListener(this);
		// Outside state 0 the adapter has a single page, so page indexes 1 and 2 matter only in
		// state 0.
		mPager.setCurrentItem(current_selected_page, true);

		// Toggles are checked only in state 0, where their three pages exist; for example, state 0
		// with page 2 checks mCreatePath to match the page shown.
		if (current_selected_page == 0 && current_state == 0) {
			mSearchPlaces.setChecked(true);
		}

		if (current_selected_page == 1 && current_state == 0) {
			mNearbyPlaces.setChecked(true);
		}

		if (current_selected_page == 2 && current_state == 0) {
			mCreatePath.setChecked(true);
		}
		
		// Its presence in the inflated layout is the only test for the tablet layout variant.
		if (findViewById(R.id.mIsTablet) != null) {  
		    IS_TABLET_SPECIAL_LAYOUT = true; 
		} else {
			IS_TABLET_SPECIAL_LAYOUT = false; 
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Handles the three top toggles. Outside state 0 the pager has one page, so the real effect is
	 * the relaunch into state 0 with the chosen page; for example, tapping nearby places while in
	 * state 4 relaunches with state 0 and page 1. Inside state 0 it only scrolls the pager, and
	 * onPageSelected keeps the toggles in step.
	 */
	public void onToggle(View argView) {

		if (current_state != 0) {

			int whichPage = 0;

			switch (argView.getId()) {
			case R.id.mToggleButtonSearchPlaces:
				mPager.setCurrentItem(0, true);
				whichPage = 0;

				EasyTracker easyTracker = EasyTracker.getInstance(this);
				easyTracker.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category
						// (required)
						"Meniu principal", // Action (required)
						"Cauta loc", // Label
						null) // Value
						.build());

				break;

			case R.id.mToggleButtonNearbyPlaces:
				mPager.setCurrentItem(1, true);
				whichPage = 1;

				EasyTracker easyTracker1 = EasyTracker.getInstance(this);
				easyTracker1.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category
						// (required)
						"Meniu principal", // Action (required)
						"Locuri apropiate", // Label
						null) // Value
						.build());

				break;

			case R.id.mToggleButtonCreatePath:
				mPager.setCurrentItem(2, true);
				whichPage = 2;

				EasyTracker easyTracker2 = EasyTracker.getInstance(this);
				easyTracker2.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category
						// (required)
						"Meniu principal", // Action (required)
						"Creaza traseu", // Label
						null) // Value
						.build());

				break;
			}

			GO_TO_NEXT_STATE(0, whichPage);
		} else {
			switch (argView.getId()) {
			case R.id.mToggleButtonSearchPlaces:
				mPager.setCurrentItem(0, true);
				break;

			case R.id.mToggleButtonNearbyPlaces:
				mPager.setCurrentItem(1, true);
				break;

			case R.id.mToggleButtonCreatePath:
				mPager.setCurrentItem(2, true);
				break;
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {

		// Keeps the toggle checks matching a swiped page; no other state has toggle pages.
		if (current_state == 0) {
			if (position == 0) {
				mSearchPlaces.setChecked(true);
			}

			if (position == 1) {
				mNearbyPlaces.setChecked(true);
			}

			if (position == 2) {
				mCreatePath.setChecked(true);
			}
		}
		
		// Written on every page change in any state; displayPlaceDetail sets it again from the
		// pager just before leaving, and back from state 8 returns to that page.
		CustomApplication.PREVIOUS_STATE_PAGE = position;
	}

	/**
	 * Called before each switch to a screen reached from the drawer or the top icons, so that no
	 * top toggle stays checked.
	 */
	public void clearToggleGroupSelection() {
		mToggleGroup.clearCheck();
		mSearchPlaces.setChecked(false);
		mNearbyPlaces.setChecked(false);
		mCreatePath.setChecked(false);
		mToggleGroup.invalidate();
	}

	/**
	 * Its content depends only on current_state, which never changes within one instance, so the
	 * page set is fixed; any change of state goes through a relaunch instead.
	 */
	class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
		public MyFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
			this.notifyDataSetChanged();
		}

		/**
		 * For example, state 0 gives 3 pages and state 4 gives 1.
		 */
		@Override
		public int getCount() {
			switch (current_state) {
			case 0:
				return 3;

			default:
				return 1;
			}
		}

		/**
		 * In state 0, an index other than 0, 1 or 2 falls back to SearchPlace.
		 */
		@Override
		public Fragment getItem(int index) {

			Fragment aFragment = null;

			switch (current_state) {
			case 0:
				switch (index) {
				case 0:
					aFragment = SearchPlace.newInstance();
					break;

				case 1:
					aFragment = NearbyPlaces.newInstance();
					break;

				case 2:
					aFragment = CreatePathForMap.newInstance();
					break;

				default:
					aFragment = SearchPlace.newInstance();
					break;
				}
				break;
			case 1:
				aFragment = AddPlace.newInstance();
				break;

			case 2:
				aFragment = Blog.newInstance();
				break;

			case 3:
				aFragment = TwitterPosts.newInstance();
				break;

			case 4:
				aFragment = PopularPlaces.newInstance();
				break;

			case 5:
				aFragment = BlogPostDetails.newInstance();
				break;

			case 6:
				aFragment = IwasHerePlaces.newInstance();
				break;

			case 7:
				aFragment = WantToGo.newInstance();
				break;

			case 8:
				aFragment = PlaceDetails.newInstance();
				break;

			default:
				break;
			}

			return aFragment;
		}
	}

	/**
	 * Which view shows depends on whether the Facebook preferences hold an "id"; a stored id also
	 * loads the cached header info in place of the login button.
	 */
	private void initFacebook() {
		String[] permissions = { "basic_info, email" };
		fbManager = new FBLoginManager(this, R.layout.main_layout,
				"YOUR_FACEBOOK_APP_ID", permissions);

		String id = getApplication().getSharedPreferences(
				"breeze.mobile.facebook", Context.MODE_PRIVATE).getString(
				"id", null);
		if (id == null) {
			mUserInfoLayout.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
		} else {
			mLogin.setVisibility(View.GONE);
			mUserInfoLayout.setVisibility(View.VISIBLE);
			loadCachedFacebookInfo();
		}
	}

	@Override
	public void onClick(View v) {
		// The user-info area and the logout overlay both open the same logout confirmation.
		switch (v.getId()) {

		case R.id.mButtonLogIn:
			loginToFacebook();
			break;

		case R.id.mUserInfo:
			unloadCachedFacebookInfo();
			break;

		case R.id.mLogoutOverLay:
			unloadCachedFacebookInfo();
			break;

		case R.id.mButtonDrawerSettings:
			displayDialogSettings();
			break;

		// Opens the drawer when it is closed and closes it when it is open.
		case R.id.mDrawerController:
			if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
				mDrawerLayout.closeDrawer(mDrawerList);
			} else {
				mDrawerLayout.openDrawer(mDrawerList);
			}

			break;

		case R.id.mImageButtonTwitter:
			// The Twitter and popular-places buttons clear the toggles, relaunch into state 3 or
			// 4, and send an analytics event.
			clearToggleGroupSelection();
			displayTwitterPosts();

			EasyTracker easyTracker1 = EasyTracker.getInstance(this);
			easyTracker1.send(MapBuilder.createEvent(
					"Redescopera Romania - Android", // Category (required)
					"Meniu principal", // Action (required)
					"Notificari", // Label
					null) // Value
					.build());

			break;

		case R.id.mPetromLogo:
			clearToggleGroupSelection();
			displayPopularPlaces();

			EasyTracker easyTracker = EasyTracker.getInstance(this);
			easyTracker.send(MapBuilder.createEvent(
					"Redescopera Romania - Android", // Category (required)
					"Meniu principal", // Action (required)
					"Locuri populare", // Label
					null) // Value
					.build());

			break;

		}
	}

	/**
	 * Starts the login flow only when a manager exists and no id is cached; its result comes back
	 * through onActivityResult.
	 */
	private void loginToFacebook() {
		if (fbManager != null) {
			String id = getApplicationContext()
					.getSharedPreferences("breeze.mobile.facebook",
							Context.MODE_PRIVATE).getString("id", null);
			if (id == null) // only if the user is not already logged in
				fbManager.login();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled result or missing data leaves both the login state and selectedImageUri
		// untouched.
		if (data != null && resultCode == RESULT_OK) {

			// 32665 is the result of the Facebook login flow and is passed to the login manager.
			// AddPlace.SELECT_PICTURE is the picked image, whose Uri is kept in selectedImageUri.
			if (requestCode == 32665) {
				fbManager.loginSuccess(data);
			} else if (requestCode == AddPlace.SELECT_PICTURE) {
				selectedImageUri = data.getData();
			}
		}
	}

	@Override
	public void loginFail() {
		fbManager.displayToast("Login failed!");
	}

	@Override
	public void logoutSuccess() {
		fbManager.displayToast("Logout success!");
	}

	@Override
	public void loginSuccess(Facebook facebook) {
		// Swaps the login button for the user header at once, before FacebookTask has filled it.
		mLogin.setVisibility(View.GONE);
		mUserInfoLayout.setVisibility(View.VISIBLE);
		invokeLoader(facebook);
	}

	/**
	 * The task is held in CustomApplication so it outlives the activity restarts done by
	 * GO_TO_NEXT_STATE. A new instance is made each time because an AsyncTask can be executed only
	 * once, and a task that is pending or still running makes this call do nothing.
	 */
	public void invokeLoader(Facebook argFB) {
		// Start a new Facebook task unless one is still running
		if (((CustomApplication) getApplication()).facebookHandler == null) {
			((CustomApplication) getApplication()).facebookHandler = new FacebookTask(
					this, (CustomApplication) getApplication());
			((CustomApplication) getApplication()).facebookHandler
					.execute(new Facebook[] { argFB });
		} else {
			if (((CustomApplication) getApplication()).facebookHandler
					.getStatus() == AsyncTask.Status.FINISHED) {
				((CustomApplication) getApplication()).facebookHandler = new FacebookTask(
						this, (CustomApplication) getApplication());
				((CustomApplication) getApplication()).facebookHandler
						.execute(new Facebook[] { argFB });
			}
		}
	}

	/**
	 * Builds the drawer rows from parallel arrays that must stay the same length (5);
	 * refreshDrawerContent repeats the same arrays, so a change here must be mirrored there.
	 */
	private ArrayList<DrawerListItem> populateLeftDrawer() {

		final ArrayList<DrawerListItem> buttonsToReturn = new ArrayList<DrawerListItem>();

		final int imgButon[] = { R.drawable.amfostaici_drawer,
				R.drawable.vreausamerg_drawer, R.drawable.propuneloc_drawer,
				R.drawable.blog_drawer, R.drawable.no_img };

		final int buton[] = { R.string.btAmFostAici, R.string.btVreauSaMerg,
				R.string.btAdaugaLoc, R.string.btBlog, R.string.space };

		// Only the first two rows get values, the visited and wished strings; the rest get "".
		final String valori[] = { visited, wished, "", "", "" };
		for (int i = 0; i < imgButon.length; i++) {
			buttonsToReturn
					.add(new DrawerListItem(getResources().getDrawable(
							imgButon[i]), getResources().getString(buton[i]),
							valori[i]));
		}

		return buttonsToReturn;
	}

	/**
	 * Holder for one drawer row (icon, label and value text), built by populateLeftDrawer and
	 * refreshDrawerContent.
	 */
	public class DrawerListItem {
		public Drawable imgDrawerListItem;
		public String butonDrawerListItem;
		public String nrNotificareDrawerListItem;

		public DrawerListItem(Drawable imgDrawerListItem,
				String butonDrawerListItem, String nrNotificareDrawerListItem) {
			this.imgDrawerListItem = imgDrawerListItem;
			this.butonDrawerListItem = butonDrawerListItem;
			this.nrNotificareDrawerListItem = nrNotificareDrawerListItem;
		}
	}

	/**
	 * Defers filling the header by posting a Runnable to a Handler. When a name is cached, the
	 * Runnable sets the name and the decoded photo, stores api_key and sends an empty message, and
	 * handleMessage then starts UserStatisticsTask with that key and the drawer adapter.
	 */
	public void loadCachedFacebookInfo() {
		// Created without an explicit Looper, so it uses the looper of the thread running this
		// method, and its posts and messages run there after the current call returns.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// An empty api_key skips the statistics request.
				super.handleMessage(msg);

				// process incoming messages here

				if (api_key.compareTo("") != 0)
					new UserStatisticsTask(
							(CustomApplication) getApplication(),
							mDrawerListAdapter, MainActivity.this)
							.execute(new String[] { api_key });
			}

		};

		mHandler.post(new Runnable() {
			@Override
			public void run() {

				try {
					
					SharedPreferences prefs = getApplicationContext()
							.getSharedPreferences("breeze.mobile.facebook",
									Context.MODE_PRIVATE);
					// "error" is the default for a missing key and marks that no user is cached;
					// the photo is then decoded from the Base64 "photo" string.
					String username = prefs.getString("name", "error");
					if (username.compareTo("error") != 0) {
						byte[] photoByteArray = Base64.decode(prefs.getString(
								"photo", new String()), Base64.DEFAULT);

						Bitmap bmp = BitmapFactory.decodeByteArray(
								photoByteArray, 0, photoByteArray.length);

						// Read before sendEmptyMessage so handleMessage finds the key already set.
						api_key = prefs.getString("api_key", "");

						mUserName.setText(username);
						mUserImage.setImageBitmap(bmp);

						mHandler.sendEmptyMessage(0);
					}

				} catch (Exception e) {
				}

			}

		});
	}

	/**
	 * Asks for confirmation. On Ok it clears every key in the Facebook preferences (id, name,
	 * photo and api_key among them), resets the visited and wished values, and relaunches with the
	 * same intent so the current screen returns with the login button shown.
	 */
	public void unloadCachedFacebookInfo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);

		builder.setTitle(getResources().getString(R.string.app_name));
		builder.setMessage(getResources().getString(R.string.stringlogout));
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences prefs = getApplicationContext()
						.getSharedPreferences("breeze.mobile.facebook",
								Context.MODE_PRIVATE);

				// commit writes synchronously, so initFacebook in the relaunched activity already
				// finds no id.
				SharedPreferences.Editor editor = prefs.edit();
				editor.clear();
				editor.commit();

				((CustomApplication) getApplication()).mPreferences.putObject(
						"visited", "");
				((CustomApplication) getApplication()).mPreferences.putObject(
						"wished", "");

				// Restart app for full logout action
				Intent intent = MainActivity.this.getIntent();
				finish();
				startActivity(intent);

				dialog.dismiss();
			}
		});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Item 0 stores "ro" and item 1 stores "en" under app_language, sends an analytics event and
	 * restarts. The choice takes effect only when the next onCreate applies the locale, which is
	 * why the title adds the restart notice.
	 */
	private void displayDialogSettings() {
		final CharSequence[] items = {
				getResources().getString(R.string.stringRomana),
				getResources().getString(R.string.stringEngleza) };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(
				R.string.stringChooseLanguage)
				+ " "
				+ getResources().getString(R.string.stringRestart));
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				if (item == 0) {
					((CustomApplication) getApplication()).mPreferences
							.putObject("app_language", "ro");

					EasyTracker easyTracker = EasyTracker.getInstance(MainActivity.this);
					easyTracker.send(MapBuilder.createEvent(
							"Redescopera Romania - Android", // Category (required)
							"Limba selectata", // Action (required)
							"Romana", // Label
							null) // Value
							.build());
					
					restartApp();
				} else if (item == 1) {
					((CustomApplication) getApplication()).mPreferences
							.putObject("app_language", "en");

					EasyTracker easyTracker = EasyTracker.getInstance(MainActivity.this);
					easyTracker.send(MapBuilder.createEvent(
							"Redescopera Romania - Android", // Category (required)
							"Limba selectata", // Action (required)
							"Engleza", // Label
							null) // Value
							.build());
					
					restartApp();
				}
			}
		});

		builder.setCancelable(true);
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The restart goes through SplashActivity, not straight back to MainActivity, so the current
	 * state and page are not carried over.
	 */
	private void restartApp() {

		// Restart app to apply the selected language
		Intent intent = new Intent(this, SplashActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Positions count the header as 0: 1 is visited, 2 want-to-go, 3 add place and 4 blog. The
	 * header, the blank fifth row and the footer only clear the toggles.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {

		case R.id.mDrawerList:
			clearToggleGroupSelection();

			if (position == 1) {
				displayWasHereFragment();

				EasyTracker easyTracker = EasyTracker.getInstance(this);
				easyTracker.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category (required)
						"Meniu lateral", // Action (required)
						"Am fost aici", // Label
						null) // Value
						.build());
			}

			if (position == 2) {
				displayWantToGoFragment();

				EasyTracker easyTracker1 = EasyTracker.getInstance(this);
				easyTracker1.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category (required)
						"Meniu lateral", // Action (required)
						"Vreau sa merg", // Label
						null) // Value
						.build());
			}

			if (position == 3) {
				displayAddPlaceFragment();
			}

			if (position == 4) {
				displayBlogFragment();

				EasyTracker easyTracker2 = EasyTracker.getInstance(this);
				easyTracker2.send(MapBuilder.createEvent(
						"Redescopera Romania - Android", // Category (required)
						"Meniu lateral", // Action (required)
						"Articole blog", // Label
						null) // Value
						.build());
			}

			break;
		}
	}

	/**
	 * A toast appears when no user name is cached, but the switch to state 6 (DISPLAY_DEFAULT + 4)
	 * happens either way; the drawer is closed first.
	 */
	private void displayWasHereFragment() {
		if (getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE)
				.getString("name", "error") == "error") {
			Toast.makeText(this, getResources().getString(R.string.stringEroareMesaj),
					Toast.LENGTH_SHORT).show();
		}

		if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
			mDrawerLayout.closeDrawer(mDrawerList);
		}

		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 4, 0);
	}

	private void displayWantToGoFragment() {
		if (getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE)
				.getString("name", "error") == "error") {
			Toast.makeText(this, getResources().getString(R.string.stringEroareMesaj),
					Toast.LENGTH_SHORT).show();
		}

		if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
			mDrawerLayout.closeDrawer(mDrawerList);
		}

		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 5, 0);
	}

	private void displayAddPlaceFragment() {
		if (getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE)
				.getString("name", "error") == "error") {
			Toast.makeText(this, getResources().getString(R.string.stringEroareMesaj),
					Toast.LENGTH_SHORT).show();
		}

		if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
			mDrawerLayout.closeDrawer(mDrawerList);
		}

		// DISPLAY_DEFAULT - 1 = 1, the AddPlace state.
		GO_TO_NEXT_STATE(DISPLAY_DEFAULT - 1, 0);
	}

	private void displayBlogFragment() {

		if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
			mDrawerLayout.closeDrawer(mDrawerList);
		}

		// State 2 is the blog list, written here as a literal.
		GO_TO_NEXT_STATE(2, 0);
	}

	private void displayTwitterPosts() {
		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 1, 0);
	}
	
	private void displayPopularPlaces() {
		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 2, 0);
	}

	/**
	 * The item must be stored before the call because GO_TO_NEXT_STATE serializes selectedBlogItem
	 * for state 5.
	 */
	public void displayBlogPostDetail(BlogItem argBlogItem) {
		selectedBlogItem = argBlogItem;
		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 3, 0);
	}

	/**
	 * Saves the current state and page in static CustomApplication fields because this instance is
	 * about to finish; back from state 8 relaunches with them.
	 */
	public void displayPlaceDetail(PlacesListItem argPlaceItem) {
		CustomApplication.PREVIOUS_STATE = current_state;
		CustomApplication.PREVIOUS_STATE_PAGE = mPager.getCurrentItem();
		
		selectedplaceItem = argPlaceItem;
		
		GO_TO_NEXT_STATE(DISPLAY_DEFAULT + 6, 0);
	}

	@Override
	public void onBackPressed() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// While the keyboard is active for the toggle group, back only hides it. Otherwise state 8
		// returns to the saved state and page, state 5 returns to the blog list, and states 0 to
		// 3, 6 and 7 go to popular places (4). State 4 reaches the last branch and exits, so state
		// 6 goes to 4 and a second back press ends the app.
		if (imm.isActive(mToggleGroup)) {
			imm.hideSoftInputFromWindow(mToggleGroup.getWindowToken(), 0);
		} else if (current_state == 8) {
			GO_TO_NEXT_STATE(CustomApplication.PREVIOUS_STATE, CustomApplication.PREVIOUS_STATE_PAGE);
		} else if (current_state == 7) {
			displayPopularPlaces();
		} else if (current_state == 6) {
			displayPopularPlaces();
		} else if (current_state == 5) {
			displayBlogFragment();
		} else if (current_state == 3) {
			displayPopularPlaces();
		} else if (current_state == 2) {
			displayPopularPlaces();
		} else if (current_state == 1) {
			displayPopularPlaces();
		} else if (current_state == 0) {
			displayPopularPlaces();
		} else {
			super.onBackPressed();
			System.exit(0);
		}
	}

	/**
	 * Does nothing when nextState equals current_state, so reselecting the current screen, even
	 * with another page index, has no effect. Otherwise it builds an intent for a new MainActivity
	 * with the state and page extras, adds the serialized blog item for state 5 or place item for
	 * state 8, and finishes this instance before starting the new one.
	 */
	public void GO_TO_NEXT_STATE(int nextState, int selectedPageIndex) {
		if (nextState != current_state) {
			final Intent i = new Intent(MainActivity.this, MainActivity.class);

			i.putExtra(preference, nextState);
			i.putExtra("current_selected_page", selectedPageIndex);
			
			// Send item
			if (nextState == DISPLAY_DEFAULT + 3) {
				// If serialization throws, serializedItem stays null and the extra is left out.
				String serializedItem = null;
				try {
					serializedItem = ObjectSerializer.serialize(selectedBlogItem);
				} catch (IOException e) {
				}

				if (serializedItem != null) {
					i.putExtra("selected_blog_item", serializedItem);
				}
			}
			
			if (nextState == DISPLAY_DEFAULT + 6) {
				String serializedItem = null;
				try {
					serializedItem = ObjectSerializer.serialize(selectedplaceItem);
				} catch (IOException e) {
				}

				if (serializedItem != null) {
					i.putExtra("selected_place_item", serializedItem);
				}
			}

			// Transition animations are suppressed around finish and start so the relaunch looks
			// like an in-place change of screen.
			overridePendingTransition(0, 0);
			i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

			finish();

			overridePendingTransition(0, 0);
			System.gc();

			startActivity(i);
		}
	}

	/**
	 * Hides the keyboard when the activity pauses, which includes each relaunch done by
	 * GO_TO_NEXT_STATE.
	 */
	@Override
	protected void onPause() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive(mToggleGroup)) {
			imm.hideSoftInputFromWindow(mToggleGroup.getWindowToken(), 0);
		}

		super.onPause();
	}

	/**
	 * Builds the same rows as populateLeftDrawer but with values from the caller; the adapter is
	 * replaced rather than updated, so mDrawerListAdapter afterwards refers to the new one.
	 */
	public void refreshDrawerContent(String visited, String wished) {
		final ArrayList<DrawerListItem> buttonsToReturn = new ArrayList<DrawerListItem>();

		final int imgButon[] = { R.drawable.amfostaici_drawer,
				R.drawable.vreausamerg_drawer, R.drawable.propuneloc_drawer,
				R.drawable.blog_drawer, R.drawable.no_img };

		final int buton[] = { R.string.btAmFostAici, R.string.btVreauSaMerg,
				R.string.btAdaugaLoc, R.string.btBlog, R.string.space };

		final String valori[] = { visited, wished, "", "", "" };
		for (int i = 0; i < imgButon.length; i++) {
			buttonsToReturn
					.add(new DrawerListItem(getResources().getDrawable(
							imgButon[i]), getResources().getString(buton[i]),
							valori[i]));
		}

		mDrawerListAdapter = new DrawerListAdapter(this,
				R.layout.drawer_menu_item, buttonsToReturn);
		mDrawerList.setAdapter(mDrawerListAdapter);
		mDrawerListAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics tracks each instance while it is
		// visible; every relaunch counts as a new activity start.
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}
	
}
