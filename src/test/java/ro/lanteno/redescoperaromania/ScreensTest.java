/*
 * Builds activities directly with Robolectric and checks what each shows or where it goes: the
 * splash image, the language choice, the NoNothing text, the fragment MainActivity opens for each
 * state, and that a list reopened during a load stays empty until the load ends. Here setUp takes
 * the application straight from the runtime environment and does not reset pages; only the last
 * test does that itself.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ro.lanteno.redescoperaromania.adapters.BlogItem;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.fragments.AddPlace;
import ro.lanteno.redescoperaromania.fragments.Blog;
import ro.lanteno.redescoperaromania.fragments.BlogPostDetails;
import ro.lanteno.redescoperaromania.fragments.IwasHerePlaces;
import ro.lanteno.redescoperaromania.fragments.PlaceDetails;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.fragments.SearchPlace;
import ro.lanteno.redescoperaromania.fragments.TwitterPosts;
import ro.lanteno.redescoperaromania.fragments.WantToGo;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.ObjectSerializer;

/** Each screen opens on the app's own classes and resources. */
@RunWith(AppTestRunner.class)
public class ScreensTest {
	CustomApplication app;

	@Before
	public void setUp() {
		// The cast succeeds only if the runner installs the app's own application class.
		app = (CustomApplication) RuntimeEnvironment.getApplication();
	}

	@Test
	public void splashShowsOneOfTheSplashImages() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		// RANDOM_PICTURE_NUMBER holds a drawable resource id, not an index, so it is looked up
		// among the five splash drawables.
		assertTrue(Arrays.asList(R.drawable.splash1, R.drawable.splash2, R.drawable.splash3, R.drawable.splash4,
				R.drawable.splash5).contains(CustomApplication.RANDOM_PICTURE_NUMBER));
		// The chosen image must actually be set on the splash's image view.
		assertNotNull(((ImageView) splash.findViewById(R.id.mImageViewSplash)).getDrawable());
	}

	@Test
	public void choosingRomanianSavesItAndRestartsThroughTheSplash() {
		LanguageSelect select = Robolectric.buildActivity(LanguageSelect.class).setup().get();
		// The click stores "ro" both as the app language and as the sign that a choice was made,
		// then starts the splash and finishes this screen.
		select.findViewById(R.id.mButtonRomanianLanguage).performClick();
		assertEquals("ro", app.mPreferences.getObject("app_language"));
		assertEquals("ro", app.mPreferences.getObject("user_has_made_language_selection"));
		Intent next = shadowOf(select).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(select.isFinishing());
	}

	@Test
	public void noNothingShowsItsText() {
		NoNothing screen = Robolectric.buildActivity(NoNothing.class).setup().get();
		android.view.ViewGroup content = (android.view.ViewGroup) screen.findViewById(android.R.id.content);
		// The text view must be the content frame's first child; the cast fails otherwise.
		assertEquals(screen.getString(R.string.stringNoNothing), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void mainActivityOpensEachStateOnItsFragment() throws Exception {
		// A language and one-space visited and wished values must be stored before MainActivity
		// starts; with no extras it opens on PopularPlaces.
		app.mPreferences.putObject("app_language", "ro");
		app.mPreferences.putObject("visited", " ");
		app.mPreferences.putObject("wished", " ");
		assertTrue(AppHost.fragment(Robolectric.buildActivity(MainActivity.class).setup().get()) instanceof PopularPlaces);
		// The index into this array is the current_state extra: for example, state 0 gives
		// SearchPlace, state 4 PopularPlaces and state 8 PlaceDetails.
		Class<?>[] expected = { SearchPlace.class, AddPlace.class, Blog.class, TwitterPosts.class,
				PopularPlaces.class, BlogPostDetails.class, IwasHerePlaces.class, WantToGo.class, PlaceDetails.class };
		for (int state = 0; state < expected.length; state++) {
			// Every intent carries both a serialized blog item and a place item, so the detail
			// states find their item whichever state is under test.
			Intent intent = new Intent(app, MainActivity.class).putExtra("current_state", state)
					.putExtra("selected_blog_item", ObjectSerializer.serialize(new BlogItem("t", "<p>c</p>", "d", "a", "i")))
					.putExtra("selected_place_item", ObjectSerializer.serialize(
							new PlacesListItem(1, "n", "45.0", "25.0", 1, "1.0", "a", 2, "p")));
			MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			assertEquals("state " + state, expected[state], AppHost.fragment(main).getClass());
		}
	}

	/**
	 * Depth-first search that returns the view itself if it is a ListView, otherwise the first
	 * list in its subtree, or null when there is none.
	 */
	static ListView firstList(View view) {
		if (view instanceof ListView)
			return (ListView) view;
		ListView found = null;
		// The loop ends as soon as a child subtree yields a list; a view that is not a group has
		// no children and ends it at once.
		for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			found = firstList(((ViewGroup) view).getChildAt(i));
		return found;
	}

	@Test
	public void aListReopenedWhileItsPageLoadsIsFilledOnlyOnceTheTaskEnds() {
		AppHost.resetPages();
		AppHost.mainScreen("ro");
		// popular, nearby, search, blog, notifications, want to go
		int[][] screens = { { 4, 0 }, { 0, 1 }, { 0, 0 }, { 2, 0 }, { 3, 0 }, { 7, 0 } };
		// Each pair is a current_state and a current_selected_page; for example, {0, 1} is state 0
		// on page 1.
		for (int[] screen : screens) {
			Intent intent = new Intent(app, MainActivity.class).putExtra("current_state", screen[0])
					.putExtra("current_selected_page", screen[1]);
			// Holding background tasks keeps the first screen's page load from ending.
			AppHost.hold();
			MainActivity loading = AppHost.launch(intent);
			// For state 0, page 0, the load is started by clicking the search settings button on
			// the first screen.
			if (screen[0] == 0 && screen[1] == 0)
				loading.findViewById(R.id.mButtonSearchSettings).performClick();
			// A second screen is launched with the same intent while the first one's task is still
			// held, and its list must have no adapter yet.
			final ListView list = firstList(AppHost.launch(intent).findViewById(R.id.mViewPager));
			assertNull("state " + screen[0] + " page " + screen[1], list.getAdapter());
			// Only after release does the held task end and the reopened list get its adapter.
			AppHost.release();
			AppHost.waitFor("the page", () -> list.getAdapter() != null);
		}
	}
}
