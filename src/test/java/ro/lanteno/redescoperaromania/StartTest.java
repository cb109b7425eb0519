/*
 * Exercises the splash's cache refresh and the language flow. A fresh install downloads places,
 * categories and version stamps into the app's preferences and then asks for a language. A stored
 * choice goes straight to the main screen, choosing or switching the language restarts through the
 * splash in that language, and GPS switched off raises a dialog first. setUp resets pages, and the
 * tests read their results back from the shared preferences object on the application.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.widget.ToggleButton;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ro.lanteno.redescoperaromania.util.CustomApplication;

/** The splash's cache refresh, the first-run language choice and the language change. */
@RunWith(AppTestRunner.class)
public class StartTest {
	CustomApplication app;

	@Before
	public void setUp() {
		app = AppHost.app();
		AppHost.resetPages();
	}

	@Test
	public void freshInstallDownloadsTheCacheAndAsksForTheLanguage() throws Exception {
		// throughSplash runs the splash to its end and returns the activity it started; with
		// nothing stored, that is LanguageSelect.
		Activity next = AppHost.throughSplash();
		assertTrue(next instanceof LanguageSelect);
		// Each list is stored as a JSON string under a key suffixed with the language; the first
		// place and the first category are checked by name.
		assertEquals("Castelul Peleş", new JSONArray((String) app.mPreferences.getObject("places_ro"))
				.getJSONObject(0).getString("name"));
		assertEquals("Cetăţi şi castele", new JSONArray((String) app.mPreferences.getObject("categories_ro"))
				.getJSONObject(0).getString("name"));
		// The version stamps are stored as a Long array of two.
		assertEquals(2, ((Long[]) app.mPreferences.getObject("place_category_version_ro")).length);
	}

	@Test
	public void aRecreatedSplashKeepsItsRunningRefresh() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		// The refresh task is kept on the application under the splash's class name, so a
		// recreated activity must find the same task instead of starting another.
		AsyncTask<?, ?, ?> refresh = app.getNamedTaskReference(SplashActivity.class.getName());
		controller.recreate();
		assertSame(refresh, app.getNamedTaskReference(SplashActivity.class.getName()));
		final SplashActivity splash = controller.get();
		AppHost.waitFor("the splash", () -> splash.isFinishing());
		// The recreated instance still finishes once the kept task ends and moves on to
		// LanguageSelect.
		assertTrue(AppHost.next(splash) instanceof LanguageSelect);
	}

	@Test
	public void chosenLanguageOpensTheMainScreenAndUnchangedStampsDownloadNothing() {
		AppHost.throughSplash();
		app.mPreferences.putObject("user_has_made_language_selection", "ro");
		// After a first full refresh, places_ro is overwritten with "[]". The version stamps are
		// unchanged, so the second splash must leave it as it is.
		app.mPreferences.putObject("places_ro", "[]");
		Activity next = AppHost.throughSplash();
		assertTrue(next instanceof MainActivity);
		assertEquals("[]", app.mPreferences.getObject("places_ro"));
		// The Romanian label shows that the main screen uses the chosen language.
		assertEquals("Caută loc", ((ToggleButton) next.findViewById(R.id.mToggleButtonSearchPlaces)).getText());
	}

	@Test
	public void choosingEnglishRefreshesTheEnglishCacheAndOpensAnEnglishMainScreen() throws Exception {
		LanguageSelect select = AppHost.launch(LanguageSelect.class);
		// Choosing English starts the splash again, which fills the _en keys and opens an English
		// main screen.
		select.findViewById(R.id.mButtonEnglishLanguage).performClick();
		final SplashActivity splash = AppHost.next(select);
		AppHost.waitFor("the splash", () -> splash.isFinishing());
		Activity main = AppHost.next(splash);
		assertEquals("en", app.mPreferences.getObject("app_language"));
		assertEquals("Fortresses and castles", new JSONArray((String) app.mPreferences.getObject("categories_en"))
				.getJSONObject(0).getString("name"));
		assertNotNull(app.mPreferences.getObject("places_en"));
		assertEquals("Search", ((ToggleButton) main.findViewById(R.id.mToggleButtonSearchPlaces)).getText());
	}

	@Test
	public void theDrawersSettingsSwitchTheLanguageAndRestartThroughTheSplash() {
		// The language and the one-space list values must be stored before MainActivity launches.
		app.mPreferences.putObject("app_language", "ro");
		app.mPreferences.putObject("user_has_made_language_selection", "ro");
		app.mPreferences.putObject("visited", " ");
		app.mPreferences.putObject("wished", " ");
		MainActivity main = AppHost.launch(MainActivity.class);
		assertEquals("Caută loc", ((ToggleButton) main.findViewById(R.id.mToggleButtonSearchPlaces)).getText());
		main.findViewById(R.id.mButtonDrawerSettings).performClick();
		// In the drawer's settings dialog, item 1 switches to English, finishes the main screen
		// and restarts through the splash.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("en", app.mPreferences.getObject("app_language"));
		assertTrue(main.isFinishing());
		final SplashActivity splash = AppHost.next(main);
		AppHost.waitFor("the splash", () -> splash.isFinishing());
		Activity english = AppHost.next(splash);
		assertEquals("Search", ((ToggleButton) english.findViewById(R.id.mToggleButtonSearchPlaces)).getText());
	}

	@Test
	public void withGpsOffTheSplashAsksForItAndCancelGoesOnToTheMainScreen() {
		// With GPS disabled and a language stored, the splash shows the no-GPS dialog, and cancel
		// still leads on to MainActivity.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		app.mPreferences.putObject("app_language", "ro");
		app.mPreferences.putObject("user_has_made_language_selection", "ro");
		SplashActivity splash = AppHost.launch(SplashActivity.class);
		AppHost.waitFor("the GPS dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(splash.getString(R.string.stringNoGPSConnection), shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(AppHost.next(splash) instanceof MainActivity);
	}
}
