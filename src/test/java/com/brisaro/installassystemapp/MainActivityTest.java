/*
 * Robolectric tests that run MainActivity and Options_ end to end against real folders named by
 * the EXTERNAL_STORAGE and ANDROID_ROOT environment variables. setUp clears the static AppConfig
 * state, rebuilds both folders, registers two packages with the shadow package manager and
 * pre-accepts the disclaimer. Every AsyncTask goes to a paused executor, so nothing runs in the
 * background until settle() or runAll() is called. Tests act through the screen: tapping rows,
 * pressing buttons, clicking dialog buttons by their label and dispatching touch events, then
 * asserting on views, preferences and files.
 */
package com.brisaro.installassystemapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * new File(null) throws, so both variables must be set before the class loads; APK is relative
	 * and resolves against the working directory.
	 */
	static final File SD = new File(System.getenv("EXTERNAL_STORAGE"));
	static final File SYSTEM = new File(System.getenv("ANDROID_ROOT"));
	static final File APK = new File("target/resources.ap_");

	/**
	 * JUnit makes a new instance per test, so each test gets its own executor, installed in setUp.
	 */
	final PausedExecutorService executor = new PausedExecutorService();
	File alphaApk;
	File alphaData;

	@Before
	public void setUp() throws Exception {
		// Tasks queued from here on wait in the executor instead of running on their own.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		// AppConfig's fields are static; setting them here gives every test the same starting
		// state.
		AppConfig.notRooted = false;
		AppConfig.selectedStorage = "";
		MainActivity.deleteRecursive(SD);
		MainActivity.deleteRecursive(SYSTEM);
		// reboot.log sits beside the system folder, and the reboot test reads it whole, so it must
		// start absent.
		MainActivity.deleteRecursive(new File(SYSTEM.getParentFile(), "reboot.log"));
		SD.mkdirs();
		SYSTEM.mkdirs();
		// Alpha gets its own copy, so tests that delete or move Alpha's APK leave APK itself
		// intact.
		alphaApk = copy(APK, new File(SYSTEM, "app/Alpha.apk"));
		alphaData = new File(System.getenv("ANDROID_DATA"), "data/com.example.alpha");
		alphaData.mkdirs();
		// Flags 0 make Alpha a user app; Beta's FLAG_SYSTEM keeps it out of the default list and
		// puts it in the filter "2" list. Both share one data folder.
		install("com.example.alpha", "Alpha", alphaApk, alphaData, 0);
		install("com.example.beta", "Beta", APK, alphaData, ApplicationInfo.FLAG_SYSTEM);
		// With the disclaimer accepted, start() shows no disclaimer dialog; only the disclaimer
		// test clears this.
		prefs("disclaimer", "ok");
	}

	static void install(String pkg, String label, File apk, File data, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// nonLocalizedLabel is what the list shows as the app name.
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.sourceDir = apk.getPath();
		info.applicationInfo.dataDir = data.getPath();
		info.applicationInfo.flags = flags;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static File copy(File from, File to) throws Exception {
		to.getParentFile().mkdirs();
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return to;
	}

	static void prefs(String key, String value) {
		// commit writes synchronously, so the activity started next reads the value.
		RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE)
				.edit().putString(key, value).commit();
	}

	static String pref(String key) {
		// Missing keys read as "", so an assertion on "" means the key was never stored or was
		// cleared.
		return RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE)
				.getString(key, "");
	}

	/** Runs the tasks and the main looper until both are idle. */
	void settle() {
		// Each round idles the main looper, running posted results, then runs the queued tasks. A
		// result that starts a new task is caught by the next round, and the loop ends on the
		// first round where runAll ran no task.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
	}

	MainActivity start() {
		// setup() takes the activity through create, start and resume, so its first tasks are
		// already queued when settle runs.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return activity;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Clicks the dialog button with that label. */
	void click(Dialog dialog, String label) {
		// Every child of the botones row is cast to TextView and compared by exact text; a match
		// is clicked and settled, so the tasks it starts have finished on return.
		ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.botones);
		for (int i = 0; i < buttons.getChildCount(); i++)
			if (((TextView) buttons.getChildAt(i)).getText().toString().equals(label)) {
				buttons.getChildAt(i).performClick();
				settle();
				return;
			}
		throw new AssertionError("no button " + label);
	}

	void tapRow(MainActivity activity, String name) {
		// Matches the first row whose text contains name, so a name that is part of another label
		// picks whichever comes first.
		shadowOf(activity.appListView).clickFirstItemContainingText(name);
		settle();
	}

	View row(MainActivity activity, String name) {
		// The adapter index is used as a child index, which holds only while the list is
		// unscrolled; an unknown name gives index -1 and so a null row.
		return activity.appListView.getChildAt(shadowOf(activity.appListView).findIndexOfItemContainingText(name));
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startChecksRootPicksTheStorageAndOpensTheInstalledApps() {
		MainActivity activity = start();
		assertFalse(AppConfig.notRooted);
		// An empty selectedStorage at start is replaced with the SD folder, and the backup path is
		// derived from it.
		assertEquals(SD.getPath(), AppConfig.selectedStorage);
		assertEquals(SD.getPath() + "/.msmagicbackup", AppConfig.backupPath);
		assertEquals("Installed apps", text(activity.getWindow().getDecorView(), R.id.txttitulo));
		// Opening on the installed apps stores mode "1" as the last storage.
		assertEquals("1", pref("laststorage"));
		assertFalse(activity.isFinishing());
		// the main banner shows the ad stand-in; its no-fill fallback took the banner's place
		assertShowsFallbackBanner((LinearLayout) activity.findViewById(R.id.publicidad), activity.adView);
	}

	/** The fallback banner (full width) stands alone where the failed one was. */
	static void assertShowsFallbackBanner(ViewGroup area, View fallback) {
		// Exactly one child, compared by identity, so the original banner must have been removed,
		// not hidden.
		assertEquals(1, area.getChildCount());
		assertTrue(area.getChildAt(0) == fallback);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, fallback.getLayoutParams().width);
	}

	/** A device without busybox. */
	public static class NoBusyboxActivity extends MainActivity {
		@Override
		public boolean hasBinary(String name) {
			// Every binary except busybox is reported present, so only the busybox check fails.
			return !name.equals("busybox");
		}
	}

	@Test
	@Config(qualifiers = "es")
	public void failingRootCheckShowsItsMessageInSpanishAndFinishes() {
		MainActivity activity = Robolectric.buildActivity(NoBusyboxActivity.class).setup().get();
		settle();
		assertTrue(AppConfig.notRooted);
		assertTrue(activity.isFinishing());
		// A null list shows the activity finished before building its main screen.
		assertNull(activity.appListView);
		Dialog message = latestDialog();
		assertTrue(message instanceof com.gc.materialdesign.widgets.MessageDialog);
		// The message comes from the "es" resources picked by the qualifier on this test.
		assertEquals("Debe instalar busybox previamente", text(message.getWindow().getDecorView(), R.id.md_dialog_message));
	}

	@Test
	public void disclaimerShowsUntilAcceptedAndDeclineCloses() {
		prefs("disclaimer", "");
		MainActivity activity = start();
		Dialog disclaimer = latestDialog();
		assertEquals("Disclaimer", text(disclaimer.getWindow().getDecorView(), R.id.txttitulo));
		click(disclaimer, "Accept");
		assertEquals("ok", pref("disclaimer"));
		assertFalse(disclaimer.isShowing());
		// Clears the recorded dialogs, so the loop below sees only what the second start shows.
		ShadowDialog.reset();
		start();
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertFalse("Disclaimer".equals(text(d.getWindow().getDecorView(), R.id.txttitulo)));

		prefs("disclaimer", "");
		activity = start();
		click(latestDialog(), "Decline");
		assertEquals("no", pref("disclaimer"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void installedUserAppsShowWithTypeAndIcon() throws Exception {
		MainActivity activity = start();
		assertTrue(activity.appNames.contains("Alpha"));
		assertFalse(activity.appNames.contains("Beta"));
		View alpha = row(activity, "Alpha");
		assertEquals("User Application", text(alpha, R.id.txtsubtitle));
		assertEquals(Color.parseColor(AppConfig.userAppColor), ((TextView) alpha.findViewById(R.id.txtsubtitle)).getCurrentTextColor());
		// The icon is cached as a file named by the md5 of the APK path; length above 0 shows it
		// was written.
		File icon = new File(AppConfig.cachePath, MainActivity.md5(alphaApk.getPath()));
		assertTrue(icon.length() > 0);
		ImageView iconView = (ImageView) alpha.findViewById(R.id.txticon);
		// The drawable is set by work outside the paused executor, so this waits in real time
		// while advancing the looper, giving up after 100 rounds.
		for (int i = 0; i < 100 && iconView.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertNotNull(iconView.getDrawable());
		// a saved type filter picks the listed type: 2, system apps
		prefs("AppsFilterSelected", "2");
		activity.refreshLists();
		settle();
		assertEquals("[Beta]", activity.appNames.toString());
		prefs("AppsFilterSelected", "");
		// while loading, the progress dialog counts the entries loaded
		activity.refreshLists();
		// Runs the load without idling the looper, leaving its progress updates queued on the main
		// thread to be run one at a time.
		executor.runAll();
		String installed = "" + activity.appTypes.size();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		String counted = "";
		// At most ten queued callbacks are run, stopping once the footer shows the number of
		// entries loaded.
		for (int i = 0; i < 10 && !counted.equals(installed); i++) {
			looper.runOneTask();
			counted = activity.footerLabel.getText().toString();
		}
		assertEquals(installed, counted);
		// footerLabel is the message view of the progress dialog, not a separate view.
		assertTrue(activity.footerLabel == activity.currentDialog.findViewById(R.id.txtmensaje));
	}

	@Test
	public void backupsTabListsTheApkFilesInTheBackupFolder() throws Exception {
		copy(APK, new File(SD, ".msmagicbackup/saved.apk"));
		// The .txt file is skipped, so the one .apk file gives one row.
		new File(SD, ".msmagicbackup/notes.txt").createNewFile();
		MainActivity activity = start();
		activity.sdTab.performClick();
		settle();
		assertEquals("Backups", text(activity.getWindow().getDecorView(), R.id.txttitulo));
		assertEquals(1, activity.appListView.getCount());
		// The backup is this app's own resources, so its label and package name are those of this
		// app.
		assertEquals("Install App As System", text(activity.appListView.getChildAt(0), R.id.txttitle));
		assertEquals("com.brisaro.installassystemapp", activity.packageNames.get(0));
		assertEquals("2", pref("laststorage"));
	}

	@Test
	public void tapsToggleRowsInBothListsAndTheSelectMenuSelects() throws Exception {
		copy(APK, new File(SD, ".msmagicbackup/saved.apk"));
		MainActivity activity = start();
		View bar = activity.getWindow().getDecorView();
		tapRow(activity, "Alpha");
		// One tap selects Alpha: the counter reads "1" and both action buttons appear.
		assertEquals("1", text(bar, R.id.txtcontador));
		assertEquals(View.VISIBLE, bar.findViewById(R.id.botoninstalar).getVisibility());
		assertEquals(View.VISIBLE, bar.findViewById(R.id.botonborrar).getVisibility());
		assertEquals(Color.parseColor(AppConfig.backgroundColor),
				((ColorDrawable) row(activity, "Alpha").findViewById(R.id.fondo).getBackground()).getColor());
		tapRow(activity, "Alpha");
		// A second tap deselects it; the counter goes back to empty, not "0".
		assertEquals("", text(bar, R.id.txtcontador));
		assertEquals(View.GONE, bar.findViewById(R.id.botoninstalar).getVisibility());

		activity.sdTab.performClick();
		settle();
		tapRow(activity, "Install App As System");
		// In the backups list the tap sets backupSelectedFlags, not selectedFlags.
		assertTrue(activity.backupSelectedFlags[0]);
		assertEquals("1", text(bar, R.id.txtcontador));

		activity.phoneTab.performClick();
		settle();
		bar.findViewById(R.id.botonseleccionar).performClick();
		click(activity.currentDialog, "All");
		// With Alpha the only row, All, User apps and User and preinstalled apps each select the
		// whole list, and None empties the counter.
		assertEquals("" + activity.appNames.size(), text(bar, R.id.txtcontador));
		bar.findViewById(R.id.botonseleccionar).performClick();
		click(activity.currentDialog, "None");
		assertEquals("", text(bar, R.id.txtcontador));
		bar.findViewById(R.id.botonseleccionar).performClick();
		click(activity.currentDialog, "User apps");
		assertEquals("" + activity.appNames.size(), text(bar, R.id.txtcontador));
		bar.findViewById(R.id.botonseleccionar).performClick();
		click(activity.currentDialog, "User and preinstalled apps");
		assertEquals("" + activity.appNames.size(), text(bar, R.id.txtcontador));
	}

	@Test
	public void infoButtonShowsTheAppDetails() {
		MainActivity activity = start();
		row(activity, "Alpha").findViewById(R.id.botoninfo).performClick();
		View details = activity.currentDialog.getWindow().getDecorView();
		assertEquals("Alpha", text(details, R.id.txttitulo));
		// Details are four lines: package, APK path, data path and type.
		assertEquals("Package: com.example.alpha\nAPK: " + alphaApk.getPath() + "\nData: " + alphaData.getPath()
				+ "\nType: User", text(details, R.id.txtmensaje));
		click(activity.currentDialog, "Close");
		assertFalse(activity.currentDialog.isShowing());
	}

	@Test
	public void installsTheSelectionAsSystemAppsAndOffersAReboot() throws Exception {
		// Both flags on: the data folder is removed after install, and the cache is removed after
		// the reboot is accepted.
		prefs("cleardata", "yes");
		prefs("clearcache", "yes");
		MainActivity activity = start();
		tapRow(activity, "Alpha");
		activity.findViewById(R.id.botoninstalar).performClick();
		click(activity.currentDialog, "Install method");
		click(activity.currentDialog, "System app in its own folder (app/name)");
		// Choosing the own-folder method stores "2", and the confirm dialog then names the method.
		assertEquals("2", pref("installas"));
		assertEquals("Method: System app in its own folder (app/name)",
				text(activity.currentDialog.getWindow().getDecorView(), R.id.txtmensaje));
		click(activity.currentDialog, "Install");

		// That method writes the APK to app/<package>/<package>.apk with mode 644.
		File installed = new File(SYSTEM, "app/com.example.alpha/com.example.alpha.apk");
		assertTrue(installed.exists());
		assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(installed.toPath())));
		// No copy of the APK is left in the backup folder after installing.
		assertFalse(new File(AppConfig.backupPath, "com.example.alpha.apk").exists());
		assertFalse(alphaData.exists());
		Dialog transfer = null;
		// The transfer dialog is the last shown dialog that has a txtapp view.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.findViewById(R.id.txtapp) != null)
				transfer = d;
		assertEquals("Alpha", text(transfer.getWindow().getDecorView(), R.id.txtapp));
		assertShowsFallbackBanner((LinearLayout) transfer.findViewById(R.id.publicidad), activity.adView);

		Dialog reboot = latestDialog();
		assertEquals("Reboot", text(reboot.getWindow().getDecorView(), R.id.txttitulo));
		click(reboot, "Yes");
		assertFalse(new File(AppConfig.cachePath).exists());
		// Accepting the reboot appends one "reboot" line to reboot.log beside the system folder.
		assertEquals("reboot\n", new String(Files.readAllBytes(new File(SYSTEM.getParentFile(), "reboot.log").toPath())));
	}

	@Test
	public void installOfAnAppWhoseApkIsGoneToastsAndInstallsNothing() throws Exception {
		MainActivity activity = start();
		tapRow(activity, "Alpha");
		// Deleting the APK after selecting Alpha makes the install fail; the toast names the path
		// in the backup folder.
		alphaApk.delete();
		activity.findViewById(R.id.botoninstalar).performClick();
		click(activity.currentDialog, "Install");
		assertEquals("Cannot install " + new File(AppConfig.backupPath, "com.example.alpha.apk"), ShadowToast.getTextOfLatestToast());
		assertFalse(new File(SYSTEM, "app/com.example.alpha.apk").exists());
	}

	@Test
	public void deleteRemovesTheSelectedAppsWithABackupOrTheSelectedBackups() {
		// With auto-backup on, deleting an app first saves its APK to the backup folder.
		prefs("autobackup", "yes");
		MainActivity activity = start();
		tapRow(activity, "Alpha");
		activity.findViewById(R.id.botonborrar).performClick();
		click(activity.currentDialog, "Delete");
		assertFalse(alphaApk.exists());
		File backup = new File(AppConfig.backupPath, "com.example.alpha.apk");
		assertTrue(backup.exists());

		activity.sdTab.performClick();
		settle();
		tapRow(activity, "Install App As System");
		activity.findViewById(R.id.botonborrar).performClick();
		click(activity.currentDialog, "Delete");
		// Deleting the selected backup removes the file and empties the backups list.
		assertFalse(backup.exists());
		assertEquals(0, activity.appListView.getCount());
	}

	void swipeRight(View view) {
		long t = SystemClock.uptimeMillis();
		// A rightward drag: 290 px across with 10 px of vertical drift, over 60 ms.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 150, 105, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 110, 0));
		settle();
	}

	@Test
	public void rightSwipeOpensTheDrawerAndEachItemDoesItsJob() {
		MainActivity activity = start();
		swipeRight(activity.appListView);
		click(latestDialog(), "Backups");
		assertEquals(AppConfig.modeExternal, activity.storageMode);
		swipeRight(activity.appListView);
		click(latestDialog(), "Installed apps");
		assertEquals(AppConfig.modeInternal, activity.storageMode);
		swipeRight(activity.appListView);
		int dialogs = ShadowDialog.getShownDialogs().size();
		click(latestDialog(), "Refresh");
		// Refresh shows exactly one new dialog, the loading progress.
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		swipeRight(activity.appListView);
		click(latestDialog(), "Options");
		assertEquals(Options_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		swipeRight(activity.appListView);
		click(latestDialog(), "Share");
		// Share starts a chooser; the share intent itself is its EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(AppConfig.shareText));
		swipeRight(activity.appListView);
		click(latestDialog(), "Rate");
		assertEquals("https://play.google.com/store/apps/details?id=com.brisaro.installassystemapp",
				shadowOf(activity).getNextStartedActivity().getDataString());
		swipeRight(activity.appListView);
		click(latestDialog(), "More apps");
		assertEquals("https://play.google.com/store/search?q=" + AppConfig.publisherName,
				shadowOf(activity).getNextStartedActivity().getDataString());
		swipeRight(activity.appListView);
		click(latestDialog(), "Disclaimer");
		assertEquals("Disclaimer", text(latestDialog().getWindow().getDecorView(), R.id.txttitulo));
	}

	@Test
	public void backKeyAsksAndExitsClearingTheCacheAndCloseFinishes() {
		prefs("clearcache", "yes");
		MainActivity activity = start();
		assertTrue(new File(AppConfig.cachePath).exists());
		activity.onBackPressed();
		// No keeps the activity running; Yes removes the cache folder and finishes.
		click(latestDialog(), "No");
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		click(latestDialog(), "Yes");
		assertFalse(new File(AppConfig.cachePath).exists());
		assertTrue(activity.isFinishing());

		activity = start();
		// The close button finishes without asking.
		activity.findViewById(R.id.botoncerrar).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsSaveTheSwitchesAndTheChosenStorage() {
		prefs("autobackup", "yes");
		prefs("sdcard", SD.getPath());
		MainActivity main = start();
		main.showNavigationDrawer();
		click(latestDialog(), "Options");
		Options_ options = Robolectric.buildActivity(Options_.class, shadowOf(main).getNextStartedActivity()).setup().get();
		settle();
		// Switch states are read from the saved preferences when Options_ starts.
		assertTrue(options.switchAutoBackup.isCheck());
		assertFalse(options.switchClearCache.isCheck());
		// An ACTION_UP inside the switch's bounds toggles it, and the change is saved at once.
		options.switchClearCache.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals("yes", pref("autobackup"));
		assertEquals("yes", pref("clearcache"));
		// cleardata, never set by this test, reads "no" afterwards.
		assertEquals("no", pref("cleardata"));

		options.findViewById(R.id.option1).performClick();
		Dialog chooser = latestDialog();
		assertEquals(SD.getPath(), text(chooser.getWindow().getDecorView(), R.id.txt1));
		assertEquals(View.VISIBLE, chooser.findViewById(R.id.bot1).getVisibility());
		// Only one storage folder is offered here, so the second choice is hidden and the first is
		// shown as selected.
		assertEquals(View.GONE, chooser.findViewById(R.id.bot2).getVisibility());
		assertEquals(R.drawable.ic_radio_button_on_indigo500_48dp,
				shadowOf(((ImageView) chooser.findViewById(R.id.imagen1)).getDrawable()).getCreatedFromResId());
		// Emptied so the assertions below prove that the choice sets the cache path.
		AppConfig.cachePath = "";
		chooser.findViewById(R.id.bot1).performClick();
		settle();
		// Choosing the storage derives the cache and backup folders from it and shows the folder
		// in the options screen.
		assertEquals(SD.getPath() + "/.msiconcache", pref("cache"));
		assertEquals(SD.getPath() + "/.msiconcache", AppConfig.cachePath);
		assertEquals(SD.getPath() + "/.msmagicbackup", AppConfig.backupPath);
		assertEquals(SD.getPath(), text(options.getWindow().getDecorView(), R.id.s3));

		assertTrue((options.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
		assertShowsFallbackBanner((ViewGroup) options.findViewById(R.id.layoutads2), options.adView);
		// A new Options_ built with language "es" shows its labels in Spanish.
		AppConfig.language = "es";
		options = Robolectric.buildActivity(Options_.class).setup().get();
		assertEquals("Opciones", text(options.getWindow().getDecorView(), R.id.txttitulo));
		assertEquals("Auto-respaldo", text(options.getWindow().getDecorView(), R.id.t1));
	}
}
