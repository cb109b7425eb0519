/*
 * Drives the main screen's popular and nearby tabs and the path-creation screen, then reads pins,
 * clustering, polyline points and camera bounds back from each screen's extended map. Each test
 * opens screens through AppHost, waits on the application's load flags, and only then inspects the
 * map, because pins appear only once those loads end. The helpers are shared by both tests: map
 * finds a map fragment by id, assertPinsFollow matches pins to list rows, and pick fills an
 * autocomplete field through the create button's dialog.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.Marker;
import pl.mg6.android.maps.extensions.SupportMapFragment;
import ro.lanteno.redescoperaromania.fragments.MapActivity;
import ro.lanteno.redescoperaromania.fragments.NearbyPlaces;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.DemoClusterOptionsProvider;
import ro.lanteno.redescoperaromania.util.Localitati_1;
import ro.lanteno.redescoperaromania.util.Localitati_2;
import ro.lanteno.redescoperaromania.util.Localitati_3;

/** The popular and nearby map tabs and the route between two localities, read back from the map stand-in. */
@RunWith(AppTestRunner.class)
public class MapsTest {
	/**
	 * Application whose flags, such as getPopularPlaces and getNearbyPlaces, the tests poll to
	 * learn that a load has ended.
	 */
	CustomApplication app;

	@Before
	public void setUp() {
		app = AppHost.app();
		// Resetting pages before every test keeps each one independent of what an earlier test
		// left behind.
		AppHost.resetPages();
	}

	static GoogleMap map(FragmentActivity activity, int id) {
		// Finds the fragment by id and casts it, so a missing fragment or one of another type
		// fails here instead of returning a map.
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).getExtendedMap();
	}

	/** Waits until the map holds one pin, with its name and category pin, for each listed place. */
	static void assertPinsFollow(final ListView list, final GoogleMap map) {
		// The row count is read once, before waiting, so the wait is for the pins to catch up with
		// the list as it stands now.
		final int count = AppHost.rows(list);
		// Both parts must hold together: the pin count equals the row count, and the first row
		// starts with the first pin's title in brackets, which shows pins and rows share an order.
		// For example, a first pin titled Castelul Peleş needs a first row starting " [Castelul
		// Peleş]".
		AppHost.waitFor("the pins", () -> map.getMarkers().size() == count
				&& AppHost.row(list, 0).startsWith(" [" + map.getMarkers().get(0).getTitle() + "]"));
		// Every pin must carry an icon, its category pin.
		for (Marker marker : map.getMarkers())
			assertNotNull(marker.getTitle() + " has its pin", marker.getIcon());
		// Grouped pins must be drawn through the demo cluster options provider.
		assertTrue(map.getClustering().clusterOptionsProvider instanceof DemoClusterOptionsProvider);
	}

	@Test
	public void popularAndNearbyMapTabsPinTheListedPlaces() {
		MainActivity main = AppHost.mainScreen("ro");
		AppHost.waitFor("popular places", () -> app.getPopularPlaces);
		// The popular tab's map is found by its own fragment id; the nearby screen uses a
		// different one below.
		assertPinsFollow(PopularPlaces.instanceofList.resultsList, map(main, R.id.hartaLocuriViewIdPlace_));
		Marker first = map(main, R.id.hartaLocuriViewIdPlace_).getMarkers().get(0);
		// Ties the test to the first popular place in the data the app receives; other data breaks
		// this line.
		assertEquals(45.5149, first.getPosition().latitude, 1e-9);
		// The map toggle moves the pager to page 1. Going back to page 0 must uncheck the toggle,
		// and a second click returns to page 1, so toggle and pager stay in step both ways.
		main.findViewById(R.id.hartaToggleButton).performClick();
		ViewPager tabs = (ViewPager) main.findViewById(R.id.listaHartaViewpager);
		assertEquals(1, tabs.getCurrentItem());
		tabs.setCurrentItem(0);
		assertFalse(((ToggleButton) main.findViewById(R.id.hartaToggleButton)).isChecked());
		main.findViewById(R.id.hartaToggleButton).performClick();
		assertEquals(1, tabs.getCurrentItem());

		main.findViewById(R.id.mToggleButtonNearbyPlaces).performClick();
		// The nearby toggle starts a new MainActivity, and AppHost.next hands back that started
		// activity.
		MainActivity nearby = AppHost.next(main);
		AppHost.waitFor("nearby places", () -> app.getNearbyPlaces);
		assertPinsFollow(NearbyPlaces.instanceList.resultsList, map(nearby, R.id.hartaLocuriNearbyViewId));
		NearbyPlaces.mCategorySpinner.setSelection(4);
		// After the category at spinner position 4 is chosen, exactly two pins must remain, so the
		// map follows the filter.
		AppHost.waitFor("the nature pins", () -> map(nearby, R.id.hartaLocuriNearbyViewId).getMarkers().size() == 2);
		// The same toggle-and-pager check as above, with the nearby screen's own ids.
		nearby.findViewById(R.id.mHartaToggleButton).performClick();
		tabs = (ViewPager) nearby.findViewById(R.id.mListaHartaViewpager);
		assertEquals(1, tabs.getCurrentItem());
		tabs.setCurrentItem(0);
		assertFalse(((ToggleButton) nearby.findViewById(R.id.mHartaToggleButton)).isChecked());
		nearby.findViewById(R.id.mHartaToggleButton).performClick();
		assertEquals(1, tabs.getCurrentItem());
	}

	/** Types a name and picks the dialog's first match, as the create button offers while a point is missing. */
	static void pick(MainActivity main, int field, String name) {
		((AutoCompleteTextView) main.findViewById(field)).setText(name);
		main.findViewById(R.id.mButtonCreatePath).performClick();
		// Acts on the latest dialog, so the click above must have just opened one.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
	}

	@Test
	public void aRouteBetweenTwoLocalitiesIsDrawnWithTheCachedPlaces() throws Exception {
		MainActivity popular = AppHost.mainScreen("ro");
		// The path screen is reached from the popular screen's create-path toggle and runs as a
		// new activity.
		popular.findViewById(R.id.mToggleButtonCreatePath).performClick();
		MainActivity main = AppHost.next(popular);
		AutoCompleteTextView source = (AutoCompleteTextView) main.findViewById(R.id.mAutoCompleteTextSource);
		// The source field offers every locality from all three tables, so its adapter count must
		// equal their summed lengths.
		assertEquals(Localitati_1.localitati.length + Localitati_2.localitati.length + Localitati_3.localitati.length,
				source.getAdapter().getCount());

		source.setText("Atlantis");
		main.findViewById(R.id.mButtonCreatePath).performClick();
		// A name that matches no locality gets the create error toast instead of a dialog.
		assertEquals(main.getString(R.string.stringErrCreate), ShadowToast.getTextOfLatestToast());

		pick(main, R.id.mAutoCompleteTextSource, "Municipiul Sibiu, Sibiu");
		// Choosing the dialog's first match writes the full locality name back into the field.
		assertEquals("Municipiul Sibiu, Sibiu", source.getText().toString());
		pick(main, R.id.mAutoCompleteTextViewDestination, "Municipiul Focşani, Vrancea");
		// With both points chosen, the same button now opens the route screen.
		main.findViewById(R.id.mButtonCreatePath).performClick();
		final MapActivity route = AppHost.next(main);
		final GoogleMap map = map(route, R.id.hartaLocuriViewId);
		// Waiting on the exact marker count that this pair of localities gives with the cached
		// places also waits for the route's background work.
		AppHost.waitFor("the route and the places", () -> map.getMarkers().size() == 38);

		// The first polyline is the route; its first point's latitude and its last point's
		// longitude are checked.
		List<LatLng> points = map.getPolylines().get(0).points;
		assertEquals(45.79259, points.get(0).latitude, 1e-9);
		assertEquals(27.18402, points.get(points.size() - 1).longitude, 1e-9);
		// Marker 0's latitude is also the camera's south-west latitude, and the route's last
		// longitude is its north-east longitude, so the camera reaches from that marker to the
		// route's end.
		assertEquals(45.69634, map.getMarkers().get(0).getPosition().latitude, 1e-9);
		assertEquals(45.69634, map.getCamera().bounds.southwest.latitude, 1e-9);
		assertEquals(27.18402, map.getCamera().bounds.northeast.longitude, 1e-9);
		// Marker 1 is the first cached place, with its category icon.
		assertEquals("Castelul Peleş", map.getMarkers().get(1).getTitle());
		assertNotNull(map.getMarkers().get(1).getIcon());

		route.onBackPressed();
		MainActivity back = AppHost.next(route);
		// Leaving the route screen starts a MainActivity whose pager rests on page 2.
		assertEquals(2, ((ViewPager) back.findViewById(R.id.mViewPager)).getCurrentItem());
	}
}
