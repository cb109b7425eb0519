package ro.lanteno.redescoperaromania;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start: launches SplashActivity as the launcher does, lets it refresh its cache from the
 * server, starts each activity the app asks for in turn and prints the screen it rests on.
 * Run with -Dtest=StartApp; it is kept out of the normal test run.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity screen = AppHost.launch(SplashActivity.class);
		Activity next;
		// Follows every activity the app starts until none follows. Each splash is left to finish
		// before its successor is asked for.
		while (true) {
			final Activity current = screen;
			if (current instanceof SplashActivity)
				AppHost.waitFor("the splash to finish", () -> current.isFinishing());
			if ((next = AppHost.next(current)) == null)
				break;
			System.out.println("started " + next.getClass().getSimpleName());
			screen = next;
		}
		System.out.println("Screen: " + AppHost.describe(screen));
	}
}
