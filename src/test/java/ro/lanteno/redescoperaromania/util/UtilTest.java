package ro.lanteno.redescoperaromania.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ToggleButton;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ro.lanteno.redescoperaromania.AppHost;
import ro.lanteno.redescoperaromania.AppTestRunner;
import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.widgets.ToggleGroup;

/** The rules the jobs rest on: the cache, the HTTP fallback, the route decoding, the top toggles. */
@RunWith(AppTestRunner.class)
public class UtilTest {

	@Test
	public void serializedObjectsComeBackAndAMissingValueIsNull() throws Exception {
		PlacesListItem item = (PlacesListItem) ObjectSerializer.deserialize(ObjectSerializer.serialize(
				new PlacesListItem(7, "Palatul Mogoşoaia", "44.5", "26.0", 1, "13.3", "Mogoşoaia", 430, "thumb")));
		assertEquals("Palatul Mogoşoaia", item.name);
		assertEquals(430, item.visitsCount);
		assertNull(ObjectSerializer.deserialize(null));
		assertNull(ObjectSerializer.deserialize(""));
		try {
			ObjectSerializer.deserialize("not serialized");
			fail();
		} catch (IOException expected) {
		}
		CustomApplication app = AppHost.app();
		assertNull(app.mPreferences.getObject("never stored"));
		app.mPreferences.putObject("stamps", new Long[] { 1L, 2L });
		assertEquals(2L, ((Long[]) app.mPreferences.getObject("stamps"))[1].longValue());
	}

	@Test
	public void aFailedRequestFallsBackToTheLastCachedAnswerOnlyWhenAsked() throws Exception {
		CustomApplication app = AppHost.app();
		String address = "http://unreachable.invalid/api/places/status";
		try {
			new HttpHelper(app, address, true).getResponseAsString();
			fail("nothing cached yet");
		} catch (Exception expected) {
			assertEquals("No Internet connection!", expected.getMessage());
		}
		app.mPreferences.putObject(address, "{\"places_changed_at\":1}");
		assertEquals(1, new HttpHelper(app, address, true).getResponseAsJsonObject().getInt("places_changed_at"));
		try {
			new HttpHelper(app, address).getResponseAsString();
			fail("no fallback without caching");
		} catch (IOException expected) {
		}
		String missing = "https://www.places-api.example/api/missing";
		app.mPreferences.putObject(missing, "{\"places_changed_at\":2}");
		assertEquals(2, new HttpHelper(app, missing, true).getResponseAsJsonObject().getInt("places_changed_at"));
		try {
			new HttpHelper(app, missing).getResponseAsString();
			fail("an error status is a failed request");
		} catch (Exception expected) {
			assertEquals("HTTP 404", expected.getMessage());
		}
	}

	@Test
	public void aRouteIsEachStepsStartItsDecodedPolylineAndItsEnd() throws Exception {
		String xml = "<DirectionsResponse><route><leg><step><start_location><lat>38.5</lat><lng>-120.2</lng></start_location>"
				+ "<end_location><lat>43.252</lat><lng>-126.453</lng></end_location>"
				+ "<polyline><points>_p~iF~ps|U_ulLnnqC_mqNvxq`@</points></polyline></step></leg></route></DirectionsResponse>";
		List<LatLng> points = new GMapV2GetRouteDirection().getDirection(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
		assertEquals(5, points.size());
		assertEquals(40.7, points.get(2).latitude, 1e-9);
		assertEquals(-120.95, points.get(2).longitude, 1e-9);
		assertEquals(-126.453, points.get(3).longitude, 1e-9);
		assertNull(new GMapV2GetRouteDirection().getDirection(null));
	}

	@Test
	public void splashPicturesAreSampledDownToTheScreen() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 2000;
		options.outHeight = 3000;
		assertEquals(2, EfficientBitmapLoader.calculateInSampleSize(options, 480, 800));
		assertEquals(1, EfficientBitmapLoader.calculateInSampleSize(options, 1080, 1920));
	}

	@Test
	public void theTopTogglesKeepOneCheckedUntilCleared() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
		ToggleGroup group = (ToggleGroup) LayoutInflater.from(main).inflate(R.layout.main_layout, null)
				.findViewById(R.id.mToggleGroupTop);
		ToggleButton search = (ToggleButton) group.findViewById(R.id.mToggleButtonSearchPlaces);
		ToggleButton nearby = (ToggleButton) group.findViewById(R.id.mToggleButtonNearbyPlaces);
		search.setChecked(true);
		nearby.setChecked(true);
		assertFalse(search.isChecked());
		nearby.toggle();
		assertTrue(nearby.isChecked());
		group.clearCheck();
		assertFalse(search.isChecked() || nearby.isChecked());
	}
}
