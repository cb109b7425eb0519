/*
 * Signs a user in by answering the login request with a result intent, then checks what the
 * signed-in screens do: the drawer header and counters, logout, the visited and wished toggles on
 * place details, the paged visited and want-to-go lists, and the place proposal form. signIn
 * performs the login, and mark posts visits over HTTP with the API key stored at sign-in, so mark
 * needs signIn first. Proposals are read back from the newest .txt file under
 * target/server/proposals.
 */
package ro.lanteno.redescoperaromania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ro.lanteno.redescoperaromania.fragments.AddPlace;
import ro.lanteno.redescoperaromania.fragments.IwasHerePlaces;
import ro.lanteno.redescoperaromania.fragments.PlaceDetails;
import ro.lanteno.redescoperaromania.fragments.PopularPlaces;
import ro.lanteno.redescoperaromania.fragments.WantToGo;
import ro.lanteno.redescoperaromania.util.CustomApplication;

/** Signed in: place details, Facebook sign-in, the user's lists, proposing a place. */
@RunWith(AppTestRunner.class)
public class UserTest {
	CustomApplication app;
	SharedPreferences facebook;
	/**
	 * The nanosecond clock gives each test instance its own user id, so every test signs in as a
	 * user with no visits yet.
	 */
	String userId = "fb" + System.nanoTime();

	@Before
	public void setUp() {
		app = AppHost.app();
		AppHost.resetPages();
		// The sign-in code keeps api_key and photo in this separate preferences file, which the
		// tests read directly.
		facebook = app.getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE);
	}

	/** Plays Facebook's sign-in: answers the login request with the user's token, id, name and picture. */
	MainActivity signIn() {
		MainActivity main = AppHost.mainScreen("ro");
		main.findViewById(R.id.mButtonLogIn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The login button must start an activity for result with this exact request code, and the
		// test answers that request.
		assertEquals(32665, request.requestCode);
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "token")
				.putExtra("id", userId).putExtra("name", "Ion Pop")
				.putExtra("picture", "http://www.places-api.example/images/user.png"));
		// Waits for the application's sign-in flag before the caller touches signed-in screens.
		AppHost.waitFor("the sign-in", () -> app.facebookHandler);
		return main;
	}

	/** Marks places on the server as the user's, as the details screen does. */
	void mark(String wished, int... placeIds) throws Exception {
		// Each id is posted on its own and must answer 200. wished is appended to the body as it
		// is, so it must be empty or start with "&", as in "&wished=true".
		for (int id : placeIds) {
			HttpURLConnection post = (HttpURLConnection) new URL("http://www.travelapp.example/api/visits").openConnection();
			post.setRequestMethod("POST");
			// An empty key is sent if sign-in stored none.
			post.setRequestProperty("X-API-KEY", facebook.getString("api_key", ""));
			post.setDoOutput(true);
			try (OutputStream out = post.getOutputStream()) {
				out.write(("place_id=" + id + wished).getBytes(StandardCharsets.UTF_8));
			}
			assertEquals(200, post.getResponseCode());
		}
	}


	@Test
	public void facebookSignInFillsTheHeaderAndCountersAndLogoutClearsThem() {
		MainActivity main = signIn();
		assertTrue(facebook.getString("api_key", "").length() > 0);
		assertTrue(facebook.getString("photo", "").length() > 0);
		final ListView drawer = (ListView) main.findViewById(R.id.mDrawerList);
		// Drawer row 1 shows the visited label with its count, 0 for a new user.
		AppHost.waitFor("the counters", () -> AppHost.row(drawer, 1).equals(" [Am fost aici] [0]"));
		assertEquals("Ion Pop", main.mUserName.getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.mButtonLogIn).getVisibility());

		// A later MainActivity fills its header from the stored sign-in without logging in again;
		// settle lets pending work finish before the next click.
		MainActivity later = AppHost.launch(MainActivity.class);
		AppHost.waitFor("the cached header", () -> later.mUserName.getText().toString().equals("Ion Pop"));
		AppHost.settle();
		later.findViewById(R.id.mUserInfo).performClick();
		// The user info dialog's positive button logs out: api_key is removed, the visited list is
		// cleared, and a restarted main screen shows the login button again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor("the logout", () -> facebook.getString("api_key", null) == null);
		assertEquals("", app.mPreferences.getObject("visited"));
		MainActivity restarted = AppHost.next(later);
		assertEquals(View.VISIBLE, restarted.findViewById(R.id.mButtonLogIn).getVisibility());
	}

	/** The details screen opened anew, once its details came from the server. */
	static PlaceDetails open(Intent intent) {
		// A fresh fragment each time shows the state re-read from the server, and a set imgUrl
		// means the details have arrived.
		final PlaceDetails details = AppHost.fragment(AppHost.launch(intent));
		AppHost.waitFor("the details", () -> details.imgUrl != null);
		return details;
	}

	@Test
	public void signedInDetailsPostAndDeleteTheUsersVisits() {
		MainActivity main = signIn();
		AppHost.waitFor("popular places", () -> app.getPopularPlaces);
		PopularPlaces.instanceofList.resultsList.performItemClick(null, 0, 0);
		// Clicking popular row 0 opens the details screen, and its intent is reused to reopen it
		// after each toggle.
		Intent place = AppHost.next(main).getIntent();
		open(place).visitedToggleButton.performClick();
		PlaceDetails details = open(place);
		assertTrue(details.visitedToggleButton.isChecked() && !details.wishedToggleButton.isChecked());
		// Visited and wished exclude each other: turning wished on clears visited, and a second
		// click leaves both off.
		details.wishedToggleButton.performClick();
		details = open(place);
		assertTrue(details.wishedToggleButton.isChecked() && !details.visitedToggleButton.isChecked());
		details.wishedToggleButton.performClick();
		details = open(place);
		assertTrue(!details.wishedToggleButton.isChecked() && !details.visitedToggleButton.isChecked());

		// The directions button must leave the visited toggle unchecked.
		details.getView().findViewById(R.id.detaliiLocatieDirectiiCatreLocatieButton).performClick();
		AppHost.settle();
		assertFalse(details.visitedToggleButton.isChecked());
	}

	@Test
	public void visitedListPagesAndShowsTheEmptyText() throws Exception {
		MainActivity main = signIn();
		((ListView) main.findViewById(R.id.mDrawerList)).performItemClick(null, 1, 0);
		// Drawer row 1 opens the visited list, and with no visits its empty text shows.
		MainActivity empty = AppHost.next(main);
		IwasHerePlaces list = AppHost.fragment(empty);
		AppHost.waitFor("the empty list", () -> app.iwashereParser);
		assertEquals(View.VISIBLE, list.noItem.getVisibility());

		// Eleven visits fill one page of ten and a second page of one.
		mark("", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		// The categories cache is emptied before the list is reopened, so it has to load without
		// it.
		app.mPreferences.putObject("categories_ro", null);
		// Back returns to a popular screen, from which the list is opened afresh.
		empty.onBackPressed();
		MainActivity popular = AppHost.next(empty);
		((ListView) popular.findViewById(R.id.mDrawerList)).performItemClick(null, 1, 0);
		IwasHerePlaces visited = AppHost.fragment(AppHost.next(popular));
		AppHost.waitFor("the visited places", () -> app.iwashereParser);
		assertEquals(10, AppHost.rows(visited.mResultsList));
		// Load more shows page 2 with the one remaining place and hides the button, since there is
		// no further page.
		visited.loadmoreButton.performClick();
		AppHost.waitFor("page 2", () -> app.iwashereParser);
		assertEquals(1, AppHost.rows(visited.mResultsList));
		assertEquals(View.INVISIBLE, visited.loadmoreButton.getVisibility());
	}

	@Test
	public void wantToGoButtonsFollowThePageShown() throws Exception {
		MainActivity main = signIn();
		// Eleven wished places give a first page of ten; the list opens from drawer row 2.
		mark("&wished=true", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		((ListView) main.findViewById(R.id.mDrawerList)).performItemClick(null, 2, 0);
		WantToGo wished = AppHost.fragment(AppHost.next(main));
		AppHost.waitFor("the wished places", () -> app.wanttogo);
		// On page 1 the back button is hidden; on page 2 it shows while load more is hidden.
		assertEquals(View.INVISIBLE, wished.loadbackButton.getVisibility());
		wished.loadmoreButton.performClick();
		AppHost.waitFor("page 2", () -> app.wanttogo);
		assertEquals(1, AppHost.rows(wished.mResultsList));
		assertEquals(View.INVISIBLE, wished.loadmoreButton.getVisibility());
		assertEquals(View.VISIBLE, wished.loadbackButton.getVisibility());
	}

	@Test
	public void proposingAPlaceSendsItsFieldsAndPicture() throws Exception {
		MainActivity main = signIn();
		((ListView) main.findViewById(R.id.mDrawerList)).performItemClick(null, 3, 0);
		MainActivity add = AppHost.next(main);
		EditText title = (EditText) add.findViewById(R.id.mEditTextAddPlaceTitle);
		EditText location = (EditText) add.findViewById(R.id.mEditTextAddPlaceLocation);
		EditText description = (EditText) add.findViewById(R.id.mEditTextAddPlaceDescription);
		title.setText("Biserica fortificată");
		description.setText("Cetate ţărănească");
		add.findViewById(R.id.mButtonSubmitPlace).performClick();
		// Submitting without a location toasts the location-needed text, leaves addPlace null and
		// keeps the typed title.
		assertEquals(add.getString(R.string.stringLocationNeeded), ShadowToast.getTextOfLatestToast());
		assertEquals(null, app.addPlace);
		assertEquals("Biserica fortificată", title.getText().toString());

		File picture = File.createTempFile("picture", ".png");
		// These bytes matter only for the byte-for-byte comparison below.
		Files.write(picture.toPath(), new byte[] { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff });
		add.findViewById(R.id.mButtonAddPlaceBrowseImg).performClick();
		// The browse button starts a chooser for result; answering it with the file's URI shows
		// the file's path in the form.
		Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
		shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		assertEquals(picture.getPath(), ((TextView) add.findViewById(R.id.mTextViewImgPath)).getText().toString());
		location.setText("Viscri, Braşov");
		add.findViewById(R.id.mButtonSubmitPlace).performClick();
		AppHost.waitFor("the proposal", () -> app.addPlace);
		File newest = newestProposal();
		String record = new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
		// The record lists name, address, contents and image, one per line, in that order.
		assertTrue(record, record.contains("name=Biserica fortificată\naddress=Viscri, Braşov\ncontents=Cetate ţărănească\nimage="));
		// The picture is stored beside the record, with .txt replaced by .jpeg, identical to the
		// chosen file.
		assertArrayEquals(Files.readAllBytes(picture.toPath()),
				Files.readAllBytes(new File(newest.getPath().replace(".txt", ".jpeg")).toPath()));

		title.setText("Cetatea Rupea");
		location.setText("Rupea");
		description.setText("Cetate pe dealul Cohalm");
		add.findViewById(R.id.mButtonSubmitPlace).performClick();
		AppHost.waitFor("the proposal without a picture", () -> app.addPlace);
		// A picture goes only with the proposal it was chosen for, so the next record has no image
		// line.
		assertTrue(!new String(Files.readAllBytes(newestProposal().toPath()), StandardCharsets.UTF_8).contains("image="));

		File gone = File.createTempFile("picture", ".png");
		add.findViewById(R.id.mButtonAddPlaceBrowseImg).performClick();
		chooser = shadowOf(add).getNextStartedActivityForResult().intent;
		shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
		// The chosen file is deleted before submit, so this proposal fails.
		gone.delete();
		title.setText("Cetatea Făgăraş");
		location.setText("Făgăraş");
		description.setText("Cetate de câmpie");
		add.findViewById(R.id.mButtonSubmitPlace).performClick();
		AddPlace form = AppHost.fragment(add);
		// Resuming the form mid-submit must still leave the progress dialog closed once the error
		// toast shows.
		form.onResume();
		AppHost.waitFor("the failed proposal", () -> app.addPlace);
		assertEquals(add.getString(R.string.stringTitluErr), ShadowToast.getTextOfLatestToast());
		assertFalse(form.pd.isShowing());
	}

	static File newestProposal() {
		// Picks the .txt with the latest modification time. It throws if the directory is missing,
		// because listFiles then returns null, or if it holds no .txt file.
		File[] stored = new File("target/server/proposals").listFiles((dir, name) -> name.endsWith(".txt"));
		return Arrays.stream(stored).max(Comparator.comparing(File::lastModified)).get();
	}
}
