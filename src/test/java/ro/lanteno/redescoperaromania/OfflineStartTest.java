/*
 * Checks what the splash does when the server cannot be reached. With mobile and wifi both
 * reported disconnected, it shows a no-connection dialog. Otherwise it toasts and either stops or
 * goes on to the main screen, depending on what the preferences hold. Each test launches
 * SplashActivity through AppHost, waits for a dialog or for the splash to finish, then follows the
 * activity it started with AppHost.next.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The splash offline: run where the API's host names resolve to nothing and the device has no network. */
@RunWith(AppTestRunner.class)
public class OfflineStartTest {

	@Test
	public void withNothingCachedTheSplashOffersSettingsOrLeadsToNoNothing() {
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE));
		// Both network types are marked disconnected, so the splash finds no connection of any
		// kind.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					true, NetworkInfo.State.DISCONNECTED));
		SplashActivity splash = AppHost.launch(SplashActivity.class);
		// The dialog comes only after the splash's own checks, so the test waits rather than
		// reading it at once.
		AppHost.waitFor("the offline dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(splash.getString(R.string.stringNoInternetConnection), shadowOf(dialog).getTitle().toString());
		// While the dialog is up, the splash has not finished.
		assertTrue(!splash.isFinishing());
		// The negative button leads to the NoNothing screen.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(AppHost.next(splash) instanceof NoNothing);
	}

	@Test
	public void withTheServerOutOfReachTheSplashGoesOnOnlyOnceALanguageWasChosenAndTheListsSaySo() {
		// Without the disconnected setup, and with no language chosen, the splash toasts the
		// no-connection text and finishes without starting anything, so next is null.
		final SplashActivity splash = AppHost.launch(SplashActivity.class);
		AppHost.waitFor("the splash", () -> splash.isFinishing());
		assertEquals(splash.getString(R.string.stringNoInternetConnection), ShadowToast.getTextOfLatestToast());
		assertNull(AppHost.next(splash));

		// A stored language choice and one-space visited and wished values let a second splash go
		// on to MainActivity despite the failed refresh.
		AppHost.app().mPreferences.putObject("user_has_made_language_selection", "ro");
		AppHost.app().mPreferences.putObject("visited", " ");
		AppHost.app().mPreferences.putObject("wished", " ");
		final SplashActivity again = AppHost.launch(SplashActivity.class);
		AppHost.waitFor("the splash", () -> again.isFinishing());
		// Toasts count across the whole test: one from each splash run gives 2.
		assertEquals(2, ShadowToast.shownToastCount());
		MainActivity main = AppHost.next(again);
		AppHost.waitFor("popular places", () -> AppHost.app().getPopularPlaces);
		// The popular list's failed load toasts the generic error, the third toast.
		assertEquals(main.getString(R.string.stringTitluErr), ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.mToggleButtonNearbyPlaces).performClick();
		AppHost.next(main);
		AppHost.waitFor("nearby places", () -> AppHost.app().getNearbyPlaces);
		// The nearby list's failed load adds the fourth toast.
		assertEquals(4, ShadowToast.shownToastCount());
	}
}
