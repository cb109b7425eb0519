/*
 * Robolectric tests that drive the browsing screens through AppHost. Each test starts from the
 * splash into the main screen and clicks the controls a user would. It then waits for the task the
 * application keeps for that screen to finish, such as app.getPopularPlaces, app.searcher or
 * app.blogParser. Finally it checks rows, button visibility and the activity started next. Moving
 * between screens starts a new MainActivity, so AppHost.next launches it from the intent the
 * previous one sent. setUp resets the static page counters, which would otherwise carry over from
 * earlier tests.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ro.lanteno.redescoperaromania.fragments.Blog;
import ro.lanteno.redescoperaromania.fragments.BlogPostDetails;
import ro.lanteno.redescoperaromania.fragments.NearbyListPlaces;
import ro.lanteno.redescoperaromania.fragments.NearbyPlaces;
import ro.lanteno.redescoperaromania.fragments.PlaceDetails;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.fragments.SearchPlace;
import ro.lanteno.redescoperaromania.fragments.TwitterPosts;
import ro.lanteno.redescoperaromania.util.CustomApplication;

/** Popular, search, nearby, signed-out details, blog, notifications and back: the browsing screens against the server stand-in. */
@RunWith(AppTestRunner.class)
public class BrowseTest {
	CustomApplication app;

	@Before
	public void setUp() {
		app = AppHost.app();
		AppHost.resetPages();
	}

	/**
	 * Puts a GPS fix at the given point as the last known location. The popular test places it at
	 * Bran's coordinates, so Bran's row shows 0.0 km.
	 */
	static void locateAt(double lat, double lng) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}


	/** Signed out, with the cache as the splash leaves it: the main screen in state 0 on a page. */
	MainActivity tab(int toggle) {
		// The toggle makes the current screen start a new MainActivity for that page, and next
		// launches it.
		MainActivity popular = AppHost.mainScreen("ro");
		popular.findViewById(toggle).performClick();
		return AppHost.next(popular);
	}

	@Test
	public void popularPlacesListPagesAndOpensDetails() {
		locateAt(45.5149, 25.3672);
		MainActivity main = AppHost.mainScreen("ro");
		// The lambda matches the Supplier overload, so the wait lasts until the task stored in the
		// application has finished.
		AppHost.waitFor("popular places", () -> app.getPopularPlaces);
		ListView list = PopularPlaces.instanceofList.resultsList;
		assertEquals(" [Castelul Bran] [Strada General Traian Moşoiu 24, Bran] [1210 vizite] [0.0 km]", AppHost.row(list, 0));
		assertEquals(View.INVISIBLE, PopularPlaces.instanceofList.loadbackButton.getVisibility());
		// Pages 2 to 4 are loaded one at a time. The fourth page is the last one and holds 7 rows,
		// so load-more hides and back shows.
		for (int page = 2; page <= 4; page++) {
			PopularPlaces.instanceofList.loadmoreButton.performClick();
			AppHost.waitFor("page " + page, () -> app.getPopularPlaces);
		}
		assertEquals(7, AppHost.rows(list));
		assertEquals(View.INVISIBLE, PopularPlaces.instanceofList.loadmoreButton.getVisibility());
		assertEquals(View.VISIBLE, PopularPlaces.instanceofList.loadbackButton.getVisibility());
		// Takes the first bracketed text, which is the name. " [Castelul Bran] [..." is split at
		// ']' into " [Castelul Bran", and substring(2) then gives "Castelul Bran".
		String name = AppHost.row(list, 0).split("\\]")[0].substring(2);
		list.performItemClick(null, 0, 0);
		PlaceDetails details = AppHost.fragment(AppHost.next(main));
		assertEquals(name, details.nameArticol.getText().toString());
	}

	@Test
	public void searchSuggestsCachedNamesAndListsWhatTheServerFound() {
		MainActivity main = tab(R.id.mToggleButtonSearchPlaces);
		SearchPlace search = AppHost.fragment(main);
		final AutoCompleteTextView field = (AutoCompleteTextView) main.findViewById(R.id.mEditTextSearch);
		// The suggestions adapter is set later, from cached place names, so the test waits for it.
		AppHost.waitFor("suggestions", () -> field.getAdapter() != null);
		assertEquals("Castelul Peleş", field.getAdapter().getItem(0));

		field.setText("Muzeul");
		((Spinner) main.findViewById(R.id.mSpinnerSearchCategory)).setSelection(3);
		// The search below combines the text "Muzeul", category index 3 and the 25 km radius, and
		// expects 4 results.
		search.km25.setChecked(true);
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("the search", () -> app.searcher);
		assertEquals(4, AppHost.rows(search.resultsCautareListView));
		assertTrue(AppHost.row(search.resultsCautareListView, 0).startsWith(" [Muzeul Naţional de Istorie]"));

		// The query holds '&' and a trailing space and must still give an orderly empty list. The
		// same text without '&' then has to find the museum, which shows that a space and a
		// diacritic pass through correctly.
		field.setText("Naţional de & ");
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("a search with reserved letters", () -> app.searcher);
		assertEquals(0, AppHost.rows(search.resultsCautareListView));
		field.setText("Naţional de");
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("a search with a space and a diacritic", () -> app.searcher);
		assertTrue(AppHost.row(search.resultsCautareListView, 0).startsWith(" [Muzeul Naţional de Istorie]"));

		field.setText("zzz");
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("the empty search", () -> app.searcher);
		assertEquals(0, AppHost.rows(search.resultsCautareListView));

		// Clearing the text and choosing category 0 gives a result that spans two pages. The
		// second page is the last one, with 3 rows.
		field.setText("");
		((Spinner) main.findViewById(R.id.mSpinnerSearchCategory)).setSelection(0);
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("every place within 50 km", () -> app.searcher);
		assertEquals(View.VISIBLE, search.mNext.getVisibility());
		search.mNext.performClick();
		AppHost.waitFor("page 2", () -> app.searcher);
		assertEquals(3, AppHost.rows(search.resultsCautareListView));
		assertEquals(View.INVISIBLE, search.mNext.getVisibility());
		assertEquals(View.VISIBLE, search.mBack.getVisibility());
		// Searching again starts over at page 1: 10 rows, next shown and back hidden.
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("a new search", () -> app.searcher);
		assertEquals(10, AppHost.rows(search.resultsCautareListView));
		assertEquals(View.VISIBLE, search.mNext.getVisibility());
		assertEquals(View.INVISIBLE, search.mBack.getVisibility());
		search.resultsCautareListView.performItemClick(null, 0, 0);
		assertTrue(AppHost.fragment(AppHost.next(main)) instanceof PlaceDetails);
	}

	@Test
	public void searchWithNoRadiusPagesOneListAnd50KmStaysWithin100() {
		MainActivity main = tab(R.id.mToggleButtonSearchPlaces);
		SearchPlace search = AppHost.fragment(main);
		// With nothing chosen, the second page is still full and next stays visible, so the
		// results continue past it.
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("every place", () -> app.searcher);
		search.mNext.performClick();
		AppHost.waitFor("page 2", () -> app.searcher);
		assertEquals(10, AppHost.rows(search.resultsCautareListView));
		assertEquals(View.VISIBLE, search.mNext.getVisibility());

		((AutoCompleteTextView) main.findViewById(R.id.mEditTextSearch)).setText("M");
		((Spinner) main.findViewById(R.id.mSpinnerSearchCategory)).setSelection(2);
		search.km50.setChecked(true);
		main.findViewById(R.id.mButtonSearchSettings).performClick();
		AppHost.waitFor("the churches within 50 km", () -> app.searcher);
		for (int i = 0; i < AppHost.rows(search.resultsCautareListView); i++) {
			// Keeps only the number in the final "[... km]" bracket. For example, a row ending "
			// [42.7 km]" gives "42.7".
			String km = AppHost.row(search.resultsCautareListView, i).replaceAll(".*\\[([0-9.]+) km\\]$", "$1");
			// The bound checked is 100 km, as the test name says, even though 50 km was selected.
			assertTrue(AppHost.row(search.resultsCautareListView, i), Double.parseDouble(km) <= 100);
		}
	}

	@Test
	public void nearbyPlacesWithin25KmPageAndFilterByCategory() {
		MainActivity popular = AppHost.mainScreen("ro");
		// The cached categories for "ro" are removed before the nearby page opens, and the
		// category filter below must still work without them.
		app.mPreferences.putObject("categories_ro", null);
		popular.findViewById(R.id.mToggleButtonNearbyPlaces).performClick();
		AppHost.next(popular);
		AppHost.waitFor("nearby places", () -> app.getNearbyPlaces);
		final NearbyListPlaces list = NearbyPlaces.instanceList;
		assertEquals(10, AppHost.rows(list.resultsList));
		// Two quick clicks must load only one more page, so the counter ends at 2, not 3.
		list.loadmoreButton.performClick();
		list.loadmoreButton.performClick();
		AppHost.waitFor("page 2", () -> app.getNearbyPlaces);
		assertEquals(2, CustomApplication.NR_PAG_APROPIATE);
		// The second page is the last one, with 3 rows, so load-more hides.
		assertEquals(3, AppHost.rows(list.resultsList));
		assertEquals(View.INVISIBLE, list.loadmoreButton.getVisibility());

		// The spinner change starts a new load by itself. The wait checks the selected category, a
		// finished task and the expected 2 rows, because the task field can still hold the
		// previous finished task when the wait begins.
		NearbyPlaces.mCategorySpinner.setSelection(4);
		AppHost.waitFor("the nature places", () -> list.selectedCateg == 4 && app.getNearbyPlaces.getStatus()
				== android.os.AsyncTask.Status.FINISHED && AppHost.rows(list.resultsList) == 2);
		assertTrue(AppHost.row(list.resultsList, 0).startsWith(" [Grădina Cişmigiu]"));
	}

	@Test
	public void placeDetailsShowTheServersDescriptionAndAskForSignIn() throws Exception {
		MainActivity popular = AppHost.mainScreen("ro");
		AppHost.waitFor("popular places", () -> app.getPopularPlaces);
		PopularPlaces.instanceofList.resultsList.performItemClick(null, 0, 0);
		MainActivity main = AppHost.next(popular);
		final PlaceDetails details = AppHost.fragment(main);
		// imgUrl stays null until the details have loaded, so it serves as the signal to wait on.
		AppHost.waitFor("the details", () -> details.imgUrl != null);
		assertEquals("Castelul Bran", details.nameArticol.getText().toString());
		// Long enough that a 1024-byte read ends inside one of its letters.
		String description = Files.readAllLines(Paths.get("stubs/server/places.tsv")).get(2).split("\t")[8];
		// The expected text is the ninth tab-separated field of the third line of places.tsv.
		assertEquals(description, details.continutArticol.getText().toString());
		assertEquals(3, details.mGallery.getAdapter().getCount());

		details.directiiCatreLocatie.performClick();
		Intent directions = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, directions.getAction());
		// Directions open a geo view intent at Bran's coordinates.
		assertTrue(directions.getData().toString().startsWith("geo:45.5149,25.3672?q="));

		// While signed out, tapping visited shows the error toast and leaves both toggles
		// unchecked.
		details.visitedToggleButton.performClick();
		assertEquals(main.getString(R.string.stringEroareMesaj), ShadowToast.getTextOfLatestToast());
		assertTrue(!details.visitedToggleButton.isChecked() && !details.wishedToggleButton.isChecked());
	}

	@Test
	public void blogPagesAndOpensAnArticleWithItsLinks() {
		// The drawer item at position 4 opens the blog.
		MainActivity popular = AppHost.mainScreen("ro");
		((ListView) popular.findViewById(R.id.mDrawerList)).performItemClick(null, 4, 0);
		MainActivity main = AppHost.next(popular);
		Blog blog = AppHost.fragment(main);
		AppHost.waitFor("the articles", () -> app.blogParser);
		assertEquals(10, AppHost.rows(blog.mResultsList));
		blog.mNext.performClick();
		AppHost.waitFor("page 2", () -> app.blogParser);
		// The second page is the last one, with 2 rows, so next hides. Back then returns to page 1
		// before the first article is opened.
		assertEquals(2, AppHost.rows(blog.mResultsList));
		assertEquals(View.INVISIBLE, blog.mNext.getVisibility());
		blog.mBack.performClick();
		AppHost.waitFor("page 1", () -> app.blogParser);

		blog.mResultsList.performItemClick(null, 0, 0);
		BlogPostDetails article = AppHost.fragment(AppHost.next(main));
		assertEquals("Primăvara în Bucovina", article.titluArticol.getText().toString());
		assertEquals("Autor: Ana Popescu", article.autorArticol.getText().toString());
		assertEquals("2014-05-02", article.dataArticol.getText().toString());
		// The article body is a Spanned text, and the URL of its first link span is checked.
		URLSpan[] links = ((Spanned) article.continutArticol.getText()).getSpans(0, article.continutArticol.length(), URLSpan.class);
		assertEquals("http://www.places-api.example/blog/bucovina", links[0].getURL());
	}

	@Test
	public void notificationsPageAndShowATweetInADialog() {
		MainActivity popular = AppHost.mainScreen("ro");
		// The Twitter button opens the notifications page.
		popular.findViewById(R.id.mImageButtonTwitter).performClick();
		MainActivity main = AppHost.next(popular);
		TwitterPosts tweets = AppHost.fragment(main);
		AppHost.waitFor("the tweets", () -> app.twitterPostsParser);
		tweets.mNext.performClick();
		AppHost.waitFor("page 2", () -> app.twitterPostsParser);
		// The second page holds 5 rows, and tapping the first row shows its text in an alert
		// dialog.
		assertEquals(5, AppHost.rows(tweets.resultsList));
		tweets.resultsList.performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
				.startsWith("Astăzi vă recomandăm: Castelul Bran."));
	}

	@Test
	public void backReturnsToTheScreenAndPageThatOpenedTheDetails() throws Exception {
		MainActivity nearby = tab(R.id.mToggleButtonNearbyPlaces);
		AppHost.waitFor("nearby places", () -> app.getNearbyPlaces);
		NearbyPlaces.instanceList.resultsList.performItemClick(null, 0, 0);
		MainActivity details = AppHost.next(nearby);
		details.onBackPressed();
		MainActivity back = AppHost.next(details);
		// Back from the details recreates the main screen on pager item 1, the nearby page.
		assertEquals(1, ((ViewPager) back.findViewById(R.id.mViewPager)).getCurrentItem());
		assertTrue(AppHost.fragment(back) instanceof NearbyPlaces);

		((ListView) back.findViewById(R.id.mDrawerList)).performItemClick(null, 4, 0);
		// The same holds for the blog: back from an article returns to the blog, and back from the
		// blog returns to the popular page.
		MainActivity blog = AppHost.next(back);
		AppHost.waitFor("the articles", () -> app.blogParser);
		((Blog) AppHost.fragment(blog)).mResultsList.performItemClick(null, 0, 0);
		MainActivity article = AppHost.next(blog);
		article.onBackPressed();
		MainActivity blogAgain = AppHost.next(article);
		assertTrue(AppHost.fragment(blogAgain) instanceof Blog);
		blogAgain.onBackPressed();
		assertTrue(AppHost.fragment(AppHost.next(blogAgain)) instanceof PopularPlaces);
	}
}
