package ro.lanteno.redescoperaromania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ro.lanteno.redescoperaromania.util.CustomApplication;

/**
 * Plays the host's part for the tests and the start: starts the activities the app asks for and
 * lets the main looper and the app's background tasks run.
 */
public class AppHost {

	public static CustomApplication app() {
		return (CustomApplication) RuntimeEnvironment.getApplication();
	}

	/** The page counters are static, so every test starts them anew. */
	public static void resetPages() {
		// Chained assignments: each of these counters is set back to page 1.
		CustomApplication.NR_PAG_IWASHERE = CustomApplication.NR_PAG_WANTTOGO = CustomApplication.NR_PAG_BLOG = 1;
		CustomApplication.NR_PAG_POPULAR = CustomApplication.NR_PAG_APROPIATE = CustomApplication.NR_PAG_TWITTER = 1;
		CustomApplication.NR_PAG_SEARCH = 1;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) {
		try {
			// Resolved from the intent's class name, so intents the app itself built can be
			// launched.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// setup takes the activity through create, start and resume.
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static <T extends Activity> T launch(Class<T> cls) {
		return launch(new Intent(app(), cls));
	}

	/** Runs the main looper until the condition holds; fails after 20 s. */
	public static void waitFor(String what, BooleanSupplier condition) {
		// Wall-clock deadline, since background work runs on real threads while this loop waits.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Runs everything posted to the main thread so far, including results the tasks have
			// delivered.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			try {
				// Short pause so background threads can progress between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The activity that the given one started next, launched; null when it started none. */
	public static <T extends Activity> T next(Activity from) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		// An implicit intent, such as a geo view, has no component and also gives null.
		return intent == null || intent.getComponent() == null ? null : AppHost.<T> launch(intent);
	}

	/** Launches the splash, waits for its cache refresh and returns the screen it opens. */
	public static <T extends Activity> T throughSplash() {
		final SplashActivity splash = launch(SplashActivity.class);
		// The splash finishes itself once its refresh is done.
		waitFor("the splash to finish", () -> splash.isFinishing());
		return next(splash);
	}

	/** The cache refreshed by the splash, with the language chosen: the main screen. */
	public static MainActivity mainScreen(String language) {
		app().mPreferences.putObject("app_language", language);
		// Both set before the splash launches, so it starts with a chosen language.
		app().mPreferences.putObject("user_has_made_language_selection", language);
		return throughSplash();
	}

	/** The fragment that the main screen's pager shows. */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T fragment(MainActivity main) {
		ViewPager pager = (ViewPager) main.findViewById(R.id.mViewPager);
		shadowOf(Looper.getMainLooper()).idle();
		// After idling, instantiateItem returns the fragment already shown at the current page.
		return (T) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
	}

	/** Waits until a task kept by the application has run. */
	public static void waitFor(String what, final Supplier<AsyncTask<?, ?, ?>> task) {
		// The supplier is read again on each check because the application keeps a new task for
		// every request.
		waitFor(what, () -> task.get() != null && task.get().getStatus() == AsyncTask.Status.FINISHED);
	}

	/** Waits until the background work of the tasks started so far has run and reported. */
	public static void settle() {
		final boolean[] reached = { false };
		// SERIAL_EXECUTOR runs in order, so this marker runs only after every task queued before
		// it; the idle then delivers their results.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> reached[0] = true);
		waitFor("the tasks started so far", () -> reached[0]);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Held background work, in the order the tasks started.
	 */
	private static final List<Runnable> held = new ArrayList<>();

	/** Tasks started from now on wait with their background work until release() runs it. */
	public static void hold() {
		ShadowPausedAsyncTask.overrideExecutor(held::add);
	}

	public static void release() {
		// Restored before running, so tasks started by the held ones run normally.
		ShadowPausedAsyncTask.overrideExecutor(null);
		for (Runnable work : held)
			work.run();
		held.clear();
	}

	/** The items a list shows, its footer left out. */
	public static int rows(ListView list) {
		// Assumes the list has a footer, which wraps its adapter in a HeaderViewListAdapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/** The texts of one row of a list, as its adapter draws it. */
	public static String row(ListView list, int position) {
		StringBuilder texts = new StringBuilder();
		collect(list.getAdapter().getView(position, null, list), texts);
		return texts.toString();
	}

	/** The activity's class and the texts it shows. */
	public static String describe(Activity activity) {
		StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName() + ":");
		collect(activity.getWindow().getDecorView(), texts);
		return texts.toString();
	}

	private static void collect(View view, StringBuilder texts) {
		// A hidden view and all its children are left out.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.append(" [").append(((TextView) view).getText()).append(']');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}
}
