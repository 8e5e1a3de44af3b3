package com.brisaro.installassystemapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app's start on this host (README): launches MainActivity as Android does, lets the root
 * check and the first list finish, and prints what the main screen shows. Run by name only:
 * mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
		View main = activity.getWindow().getDecorView();
		StringBuilder screen = new StringBuilder("\n== " + text(main, R.id.txttitulo) + " ==\n");
		screen.append(text(main, R.id.txtsistema)).append("\n").append(text(main, R.id.txtmemoria)).append("\n");
		for (int i = 0; i < activity.appListView.getAdapter().getCount(); i++) {
			View row = activity.appListView.getAdapter().getView(i, null, activity.appListView);
			screen.append("- ").append(text(row, R.id.txttitle)).append(" (").append(text(row, R.id.txtsubtitle)).append(")\n");
		}
		System.out.println(screen);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
