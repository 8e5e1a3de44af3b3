/*
 * Runs the app's single screen. onCreate starts RootCheckTask, and initialize wires the views,
 * listeners and ads. loadAppList or loadBackupApps fills five index-aligned lists, and
 * setupAdapter binds them to the list view. Selection lives in two boolean arrays, one per
 * storageMode, read through modeFlags. Title-bar buttons and the drawer open dialogs whose
 * listeners start install, delete or reload tasks. Privileged steps go through runAsRoot, which
 * pipes shell lines into su, and currentDialog holds the dialog that several listeners and
 * DeleteTask later dismiss.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen: the installed apps ("1") or the APK backups ("2"), their selection, and the dialogs
 * that install the selection as system apps or delete it. Root commands run through su.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {

	/**
	 * Picks the shown list: it is compared with AppConfig.modeInternal and modeExternal to choose
	 * the flag array, dialog texts, title and what delete does.
	 */
	public String storageMode = AppConfig.modeOff;

	// Index-aligned: one entry per list row.
	public List<String> appNames = new ArrayList<String>();
	/**
	 * Rows are only added or removed through clearLists, addApp and filterByType, which touch all
	 * five lists so index i names one app everywhere.
	 */
	public List<String> apkPaths = new ArrayList<String>();
	public List<String> packageNames = new ArrayList<String>();
	public List<String> dataDirs = new ArrayList<String>();
	/** 1 preinstalled (updated system app), 2 system, 3 user. */
	public List<Integer> appTypes = new ArrayList<Integer>();

	/**
	 * setupAdapter reallocates both arrays to the row count, so every reload drops the old
	 * selection; their length must match apkPaths for the loops that index them.
	 */
	public boolean[] selectedFlags = new boolean[0];
	public boolean[] backupSelectedFlags = new boolean[0];

	/**
	 * Assigned by showProgress, showDetailsDialog, the install-method, restore, delete and select
	 * dialogs; a new assignment replaces the reference. The drawer, reboot, exit and disclaimer
	 * dialogs use a local variable and leave it untouched.
	 */
	public Dialog currentDialog;
	public ListView appListView;
	public TextView phoneTab;
	public TextView sdTab;
	public TextView headerLabel;
	public TextView footerLabel;
	public Typeface regularFont;

	/**
	 * Built only when AppConfig.showAds is set, and MainAdListener may swap it for a new view.
	 */
	com.google.android.gms.ads.AdView adView;
	/**
	 * Stays null when ads are off, which exitApp checks before showing it.
	 */
	InterstitialAd interstitial;

	// Results of RootCheckTask's checks.
	public boolean rootAvailable;
	public boolean busyboxAvailable;
	public boolean rootCheckFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once per creation; t() compares it with "es" for every label.
		AppConfig.language = getResources().getConfiguration().locale.getLanguage();
		setContentView(R.layout.msmile_main);
		getSupportActionBar().hide();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// onCreate attaches no listeners and loads no list; that is left to initialize.
		new RootCheckTask(this).execute(new Void[0]);
	}

	/** The English text, or the Spanish one when the language is "es". */
	String t(String en, String es) {
		return AppConfig.language.equals("es") ? es : en;
	}

	public void savePreference(String key, String value) {
		// commit() stores the value before returning, rather than in the background as apply()
		// would.
		getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** A missing key returns "". */
	public String getPreference(String key) {
		// Callers compare the result with equals, so the "" default keeps them from a null.
		return getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE).getString(key, "");
	}

	/** Runs the commands in one su shell and returns what it printed. */
	String runAsRoot(String... commands) {
		try {
			// Error output is merged into standard output so readAll drains a single stream.
			Process p = new ProcessBuilder("su").redirectErrorStream(true).start();
			Writer w = new OutputStreamWriter(p.getOutputStream());
			for (String c : commands)
				w.write(c + "\n");
			// The closing exit ends the su shell, so readAll reaches end of stream and waitFor
			// returns; without it both calls would keep waiting.
			w.write("exit\n");
			// Closing the writer flushes the buffered commands and closes su's input.
			w.close();
			return readAll(p);
		} catch (Exception e) {
			// Any failure, such as no su binary to start, returns "", which hasRootAccess reads as
			// no root.
			return "";
		}
	}

	static String readAll(Process p) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
		StringBuilder out = new StringBuilder();
		// Each line is rejoined with a trailing newline; reading everything before waitFor keeps a
		// full output pipe from stalling the process.
		for (String line; (line = r.readLine()) != null; )
			out.append(line).append("\n");
		p.waitFor();
		return out.toString();
	}

	/**
	 * Gives the MD5 of the UTF-8 bytes as lowercase hex, two characters per byte, 32 in all;
	 * extractIcon uses it as a cache file name. Any exception returns "".
	 */
	public static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8")))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** The primary storage root, then the secondary ones, as the device publishes them; at most three. */
	public static String[] getStorageDirectories() {
		List<String> dirs = new ArrayList<String>();
		String primary = System.getenv("EXTERNAL_STORAGE");
		// EXTERNAL_STORAGE wins when set; otherwise the path from Environment is used.
		dirs.add(primary != null ? primary : Environment.getExternalStorageDirectory().getPath());
		String secondary = System.getenv("SECONDARY_STORAGE");
		// The variable is split on File.pathSeparator; empty pieces from doubled or trailing
		// separators are skipped and the list is capped at three in total, so a primary plus four
		// secondaries keeps the primary and the first two.
		if (secondary != null)
			for (String dir : secondary.split(File.pathSeparator))
				if (!dir.equals("") && dirs.size() < 3)
					dirs.add(dir);
		return dirs.toArray(new String[0]);
	}

	/** Whether an executable of that name is on the PATH. */
	public boolean hasBinary(String name) {
		// Checks each PATH entry in order for an executable file of that name; an unset PATH gives
		// false.
		String path = System.getenv("PATH");
		if (path != null)
			for (String dir : path.split(File.pathSeparator))
				if (new File(dir, name).canExecute())
					return true;
		return false;
	}

	public boolean hasRootAccess() {
		// True only when the su shell ran id and its output contains uid=0; a denied or absent su
		// gives output without it.
		return runAsRoot("id").contains("uid=0");
	}

	/**
	 * df's figures for the filesystem that holds path (or its nearest existing parent), without
	 * the first column, which names the path or device: paths on one filesystem give one text.
	 */
	public String getDiskFreeSpace(String path) {
		File f = new File(path).getAbsoluteFile();
		// Climbs to the nearest existing ancestor so df gets a real path; the root has no parent,
		// which ends the loop.
		while (f.getParentFile() != null && !f.exists())
			f = f.getParentFile();
		try {
			String[] lines = readAll(new ProcessBuilder("df", "-h", f.getPath()).start()).trim().split("\n");
			// The last line is the data row under df's header; dropping its first column leaves
			// the figures, so "/dev/x 2.0G 1.2G 800M 60% /data" becomes "2.0G 1.2G 800M 60%
			// /data". Errors return "".
			return lines[lines.length - 1].trim().replaceFirst("^\\S+\\s*", "");
		} catch (Exception e) {
			return "";
		}
	}

	public void initialize() {
		regularFont = Typeface.createFromAsset(getAssets(), "fonts/robotoregular.ttf");

		// The saved storage choice, else the storage root picked by the root check.
		String root = getPreference("sdcard");
		// The saved "sdcard" preference wins, else AppConfig.selectedStorage; when both are empty
		// the AppConfig paths keep their earlier values.
		if (root.equals(""))
			root = AppConfig.selectedStorage;
		if (!root.equals("")) {
			AppConfig.selectedStorage = root;
			// Cache and backups go to hidden folders under that root, e.g. root /storage/x gives
			// /storage/x/.msiconcache and /storage/x/.msmagicbackup.
			AppConfig.cachePath = root + "/.msiconcache";
			AppConfig.backupPath = root + "/.msmagicbackup";
		}

		findViewById(R.id.barradetitulo).setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
		findViewById(R.id.botoncerrar).setOnClickListener(new FinishClickListener(this));
		appListView = (ListView) findViewById(R.id.lista);
		appListView.setOnItemClickListener(new ItemToggleClickListener(this));
		// A right swipe on the list opens the drawer through DrawerSwipeListener.
		appListView.setOnTouchListener(new DrawerSwipeListener(this, this));
		phoneTab = (TextView) findViewById(R.id.tabtelefono);
		phoneTab.setText(t("Apps", "Aplicaciones"));
		phoneTab.setOnClickListener(new PhoneTabClickListener(this));
		sdTab = (TextView) findViewById(R.id.tabsd);
		sdTab.setText(t("Backups", "Respaldos"));
		sdTab.setOnClickListener(new SdTabClickListener(this));
		// The counter and the install and delete buttons start hidden, as with a count of 0.
		hideActionButtons();

		// Only with showAds set are the banner and interstitial built; otherwise both fields stay
		// null.
		if (AppConfig.showAds) {
			adView = new com.google.android.gms.ads.AdView(this);
			adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
			adView.setAdUnitId(AppConfig.bannerAdUnitId);
			adView.setAdListener(new MainAdListener(this));
			((LinearLayout) findViewById(R.id.publicidad)).addView(adView);
			adView.loadAd(new AdRequest.Builder().build());

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(AppConfig.interstitialAdUnitId);
			// exitApp shows this ad, once loaded, instead of calling finish().
			interstitial.setAdListener(new FinishOnAdClosedListener(this));
			interstitial.loadAd(new AdRequest.Builder().build());
		}

		// performClick runs the tab's own listener, so startup opens the list the same way a tap
		// would; any value but modeExternal opens the apps tab.
		if (getPreference("laststorage").equals(AppConfig.modeExternal))
			sdTab.performClick();
		else
			phoneTab.performClick();

		// The disclaimer reappears on every start until the "disclaimer" preference holds exactly
		// "ok".
		if (!getPreference("disclaimer").equals("ok"))
			showDisclaimer();
	}

	public void showMessage(String s) {
		// Posting to the UI thread lets worker threads such as the load methods call this and
		// showToast.
		runOnUiThread(new DialogRunnable(this, s));
	}

	public void showToast(String s) {
		runOnUiThread(new ToastRunnable(this, s));
	}

	/** A dialog of msmile_dialog with its title and text; buttons are added by addButton. */
	Dialog newDialog(String title, String text) {
		Dialog d = new Dialog(this);
		// A window feature must be requested before setContentView, otherwise the request throws.
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.msmile_dialog);
		((TextView) d.findViewById(R.id.txttitulo)).setText(title);
		((TextView) d.findViewById(R.id.txtmensaje)).setText(text);
		return d;
	}

	/**
	 * Buttons stack in the dialog's botones container in call order; nothing here dismisses the
	 * dialog, so each listener decides whether it closes.
	 */
	void addButton(Dialog d, String label, View.OnClickListener listener) {
		TextView b = new TextView(this);
		b.setText(label);
		b.setTextColor(Color.WHITE);
		b.setTypeface(Typeface.DEFAULT_BOLD);
		b.setPadding(0, 24, 0, 24);
		b.setOnClickListener(listener);
		((LinearLayout) d.findViewById(R.id.botones)).addView(b);
	}

	/** The progress dialog; its txtmensaje is bound by the Init*Runnable classes. */
	public void showProgress(String s) {
		// Overwrites currentDialog, so DeleteTask's dismiss closes this one; being non-cancelable,
		// back and outside taps leave it open.
		currentDialog = newDialog(t("Please wait", "Espere por favor"), s);
		currentDialog.setCancelable(false);
		currentDialog.setOnDismissListener(new DismissListener(this));
		currentDialog.show();
	}

	/** Installed apps from the package manager into the five lists. Runs on a worker thread. */
	public void loadAppList() {
		clearLists();
		// This runs off the UI thread, so every view change is posted with runOnUiThread.
		runOnUiThread(new InitMessageViewRunnable(this));
		PackageManager pm = getPackageManager();
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			// Type starts as user (3); FLAG_SYSTEM makes it 2, and FLAG_UPDATED_SYSTEM_APP,
			// checked last, makes it 1, so a package with both flags ends as 1.
			int type = 3;
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				type = 2;
			if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
				type = 1;
			addApp(info.loadLabel(pm).toString(), info.sourceDir, info.packageName, info.dataDir, type);
			// One count update is posted after each package is added.
			runOnUiThread(new UpdateCountRunnable2(this));
		}
		runOnUiThread(new ClearMessageRunnable2(this));
	}

	void clearLists() {
		appNames.clear();
		apkPaths.clear();
		packageNames.clear();
		dataDirs.clear();
		appTypes.clear();
	}

	void addApp(String name, String apk, String packageName, String dataDir, int type) {
		appNames.add(name);
		apkPaths.add(apk);
		packageNames.add(packageName);
		dataDirs.add(dataDir);
		appTypes.add(type);
	}

	/** Keeps only the entries of that type, in all five lists. */
	public void filterByType(int type) {
		// Walks from the end so a removal does not shift indices still to visit; e.g. types [3, 2,
		// 3] filtered by 3 removes index 1 and keeps two rows.
		for (int i = appTypes.size() - 1; i >= 0; i--) {
			if (appTypes.get(i) != type) {
				appNames.remove(i);
				apkPaths.remove(i);
				packageNames.remove(i);
				dataDirs.remove(i);
				appTypes.remove(i);
			}
		}
	}

	/** The .apk files in AppConfig.backupPath into the five lists. Runs on a worker thread. */
	public void loadBackupApps() {
		clearLists();
		runOnUiThread(new InitMessageRunnable(this));
		// listFiles returns null for a missing or unreadable folder; that case skips straight to
		// clearing the message with empty lists.
		File[] files = new File(AppConfig.backupPath).listFiles();
		if (files != null) {
			// File sorts by path name, so rows follow file names.
			Arrays.sort(files);
			PackageManager pm = getPackageManager();
			for (File file : files) {
				if (!file.getName().endsWith(".apk"))
					continue;
				// Cutting the four-character ".apk" gives the fallback label and package, e.g.
				// com.x.apk gives com.x for both when the archive cannot be parsed.
				String name = file.getName().substring(0, file.getName().length() - 4);
				String packageName = name;
				// Pointing sourceDir and publicSourceDir at the archive lets loadLabel read the
				// label from the file; a null result keeps the file-name fallback.
				PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
				if (info != null) {
					info.applicationInfo.sourceDir = file.getPath();
					info.applicationInfo.publicSourceDir = file.getPath();
					name = info.applicationInfo.loadLabel(pm).toString();
					packageName = info.packageName;
				}
				// Every backup is typed 3, and its data folder is derived as the data directory
				// plus data/<package>.
				addApp(name, file.getPath(), packageName,
						new File(Environment.getDataDirectory(), "data/" + packageName).getPath(), 3);
				runOnUiThread(new UpdateCountRunnable(this));
			}
		}
		runOnUiThread(new ClearMessageRunnable(this));
	}

	public void setupAdapter() {
		// Both arrays are sized from apkPaths at this moment, so this must run after a load
		// finishes for indices to match the rows.
		selectedFlags = new boolean[apkPaths.size()];
		backupSelectedFlags = new boolean[apkPaths.size()];
		appListView.setAdapter(new AppListAdapter(this, getApplicationContext(), R.layout.msmile_itemapp, appNames));
	}

	public void updateTitle() {
		((TextView) findViewById(R.id.txttitulo)).setText(storageMode.equals(AppConfig.modeExternal)
				? t("Backups", "Respaldos") : t("Installed apps", "Aplicaciones instaladas"));
	}

	boolean[] modeFlags() {
		// modeExternal reads the backup flags; every other storageMode reads selectedFlags.
		return storageMode.equals(AppConfig.modeExternal) ? backupSelectedFlags : selectedFlags;
	}

	/** The selected count in the title bar, with the install and delete actions shown above 0. */
	public void updateActionBar() {
		// Counts the set flags of the current mode; e.g. [true, false, true] gives 2, so the
		// counter shows 2 and both actions appear.
		int count = 0;
		for (boolean selected : modeFlags())
			if (selected)
				count++;
		showActionCount(count);
	}

	public void hideActionButtons() {
		showActionCount(0);
	}

	void showActionCount(int count) {
		// At 0 the counter is blanked and both buttons become GONE, so they take no space in the
		// title bar.
		int visibility = count > 0 ? View.VISIBLE : View.GONE;
		((TextView) findViewById(R.id.txtcontador)).setText(count > 0 ? "" + count : "");
		findViewById(R.id.botoninstalar).setVisibility(visibility);
		findViewById(R.id.botonborrar).setVisibility(visibility);
	}

	public void updateStorageBars() {
		showSpace(R.id.barrasistema, R.id.txtsistema, t("System", "Sistema"), Environment.getRootDirectory());
		showSpace(R.id.barramemoria, R.id.txtmemoria, t("Storage", "Almacén"), new File(AppConfig.selectedStorage));
	}

	void showSpace(int barId, int textId, String name, File dir) {
		// Used is total minus free; the percent is computed in long before the int cast, so 16 GB
		// total with 4 GB free gives 75. A zero total, as for a missing folder, shows 0 instead of
		// dividing by zero.
		long total = dir.getTotalSpace();
		long used = total - dir.getFreeSpace();
		((ProgressBar) findViewById(barId)).setProgress(total > 0 ? (int) (used * 100 / total) : 0);
		((TextView) findViewById(textId)).setText(name + ": " + Formatter.formatFileSize(this, used)
				+ " / " + Formatter.formatFileSize(this, total));
	}

	public void clearSelection() {
		// Clears both modes at once, whatever storageMode is.
		Arrays.fill(selectedFlags, false);
		Arrays.fill(backupSelectedFlags, false);
	}

	/** The first selected index at or after from in the current mode, else -1. */
	public int findNextSelected(int from) {
		boolean[] flags = modeFlags();
		// Also returns -1 when from is at or past the end, or when nothing after it is selected.
		for (int i = from; i < flags.length; i++)
			if (flags[i])
				return i;
		return -1;
	}

	/** Writes the APK's icon as PNG to AppConfig.cachePath/md5(apkPath); that path, or "". */
	public String extractIcon(String apkPath) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
			// Pointing the source paths at the archive lets loadIcon read the icon from the file.
			info.applicationInfo.sourceDir = apkPath;
			info.applicationInfo.publicSourceDir = apkPath;
			Drawable icon = info.applicationInfo.loadIcon(pm);
			// Drawables without an intrinsic size report a non-positive value; 96 pixels is used
			// then so createBitmap gets positive dimensions.
			int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 96;
			int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 96;
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			icon.setBounds(0, 0, w, h);
			icon.draw(new Canvas(bitmap));
			// Hashing the full path gives a flat file name, so APKs with the same file name in
			// different folders get separate cache files.
			File out = new File(AppConfig.cachePath, md5(apkPath));
			out.getParentFile().mkdirs();
			FileOutputStream os = new FileOutputStream(out);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
			os.close();
			return out.getPath();
		} catch (Exception e) {
			return "";
		}
	}

	public double getScreenDiagonal() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getRealSize(size);
		// Real pixels divided by dots per inch on each axis give inches, and hypot gives the
		// diagonal: 1080 by 1920 at 480 dpi gives 2.25 by 4 inches, about 4.59.
		return Math.hypot(size.x / dm.xdpi, size.y / dm.ydpi);
	}

	/** Copies the APK to AppConfig.backupPath/<package>.apk, unless it is that file already. */
	public void backupApk(String apkPath, String packageName) {
		// Both pending fields are set before anything else, so they hold the package name even
		// when the copy is skipped or fails; installAsSystemApp reads pendingApkName.
		AppConfig.pendingPackage = packageName;
		AppConfig.pendingApkName = packageName;
		File dest = new File(AppConfig.backupPath, packageName + ".apk");
		// Copying a file onto itself would truncate it on opening the output stream, so a source
		// already at the destination returns early.
		if (dest.getAbsolutePath().equals(new File(apkPath).getAbsolutePath()))
			return;
		try {
			dest.getParentFile().mkdirs();
			InputStream in = new FileInputStream(apkPath);
			OutputStream out = new FileOutputStream(dest);
			// Copies in 8 KB blocks until read returns -1 at end of file.
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
			in.close();
			out.close();
		} catch (Exception e) {
			// A failed copy removes the partial file so no broken APK remains in the backups
			// folder.
			dest.delete();
		}
	}

	public boolean isOnSystemPartition(String path) {
		// The trailing slash keeps a sibling folder whose name only begins with the root's name
		// from matching.
		return path.startsWith(Environment.getRootDirectory().getPath() + "/");
	}

	public void installApk(String file) {
		// -r replaces an existing install; the quotes keep paths with spaces as one argument.
		runAsRoot("pm install -r \"" + file + "\"");
	}

	String remountSystem() {
		// Returns only the command text; callers put it first in the same su session so later
		// writes hit a writable system partition.
		return "mount -o remount,rw " + Environment.getRootDirectory().getPath();
	}

	public void removeSystemFile(String path) {
		// rm -rf removes the path even when it is a folder.
		runAsRoot(remountSystem(), "rm -rf \"" + path + "\"");
	}

	/** Copies the pending backup into the system folder that "installas" picks, mode 644. */
	public void installAsSystemApp() {
		String root = Environment.getRootDirectory().getPath();
		String name = AppConfig.pendingApkName;
		String installas = getPreference("installas");
		String dir = root + "/app";
		// Any other installas value keeps <root>/app; modeInternal picks priv-app and modeExternal
		// a folder per app, e.g. name com.x gives <root>/app/com.x/com.x.apk.
		if (installas.equals(AppConfig.modeInternal))
			dir = root + "/priv-app";
		if (installas.equals(AppConfig.modeExternal))
			dir = root + "/app/" + name;
		String dest = dir + "/" + name + ".apk";
		// One su session runs in order: remount, create the folder, chmod 755, copy by cat
		// redirection, then chmod 644. The source is the backup copy, so backupApk must already
		// have set pendingApkName and written that file.
		runAsRoot(remountSystem(), "mkdir -p \"" + dir + "\"", "chmod 755 \"" + dir + "\"",
				"cat \"" + new File(AppConfig.backupPath, name + ".apk") + "\" > \"" + dest + "\"",
				"chmod 644 \"" + dest + "\"");
	}

	/** Mode "1" removes the selected apps' APKs, mode "2" the selected backup files. */
	public void deleteSelectedFiles() {
		// Indices follow apkPaths, so the flag arrays must be at least that long, as setupAdapter
		// ensures.
		for (int i = 0; i < apkPaths.size(); i++) {
			if (storageMode.equals(AppConfig.modeInternal) && selectedFlags[i]) {
				// With autobackup "yes", each APK is copied to the backups folder before it is
				// removed.
				if (getPreference("autobackup").equals("yes"))
					backupApk(apkPaths.get(i), packageNames.get(i));
				removeSystemFile(apkPaths.get(i));
			}
			// In backup mode the file is deleted directly, without su.
			if (storageMode.equals(AppConfig.modeExternal) && backupSelectedFlags[i])
				new File(apkPaths.get(i)).delete();
		}
	}

	/** Reloads the current list. */
	public void refreshLists() {
		// THREAD_POOL_EXECUTOR lets the reload run in parallel instead of waiting behind tasks on
		// the default serial executor.
		new ApplyFilterTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}

	public void showRebootDialog() {
		Dialog d = newDialog(t("Reboot", "Reiniciar"),
				t("Reboot now to finish the install?", "¿Reiniciar ahora para terminar la instalación?"));
		// Yes clears the cache if enabled and reboots; the dialog is local, so currentDialog keeps
		// its value.
		addButton(d, t("Yes", "Sí"), new ClearCacheAndRebootClickListener(this, d));
		addButton(d, "No", new DismissDialogClickListener(this, d));
		d.show();
	}

	public void rebootDevice() {
		runAsRoot("reboot");
	}

	public static void deleteRecursive(File file) {
		// listFiles is null for a plain file or a missing path, which ends the recursion; children
		// go first because a non-empty folder cannot be deleted.
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				deleteRecursive(child);
		file.delete();
	}

	public void exitApp() {
		// A loaded interstitial is shown in place of finish(), so the activity is not finished
		// here in that case.
		if (interstitial != null && interstitial.isLoaded())
			interstitial.show();
		else
			finish();
	}

	public void rateApp() {
		// Opens the store page of this app's own package.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
	}

	public void shareApp() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// shareText is followed directly by the link, so any separator must be part of shareText.
		intent.putExtra(Intent.EXTRA_TEXT,
				AppConfig.shareText + "https://play.google.com/store/apps/details?id=" + getPackageName());
		startActivity(Intent.createChooser(intent, t("Share", "Compartir")));
	}

	public void showDisclaimer() {
		Dialog d = newDialog(t("Disclaimer", "Aviso"), t(
				"This app changes the system partition of a rooted device. Use it at your own risk.",
				"Esta app modifica la partición de sistema de un dispositivo rooteado. Úsela bajo su propio riesgo."));
		// Not cancelable, so back and outside taps cannot close it; only its two buttons act.
		d.setCancelable(false);
		addButton(d, t("Accept", "Aceptar"), new DisclaimerAcceptListener(this, d));
		addButton(d, t("Decline", "Rechazar"), new DisclaimerDeclineListener(this));
		d.show();
	}

	public void showDetailsDialog(int position) {
		// Index 0 is unused so types 1 to 3 index directly; type 2 shows the System label.
		String[] types = {"", t("Preinstalled", "Preinstalada"), t("System", "Sistema"), t("User", "Usuario")};
		currentDialog = newDialog(appNames.get(position),
				t("Package: ", "Paquete: ") + packageNames.get(position)
						+ "\nAPK: " + apkPaths.get(position)
						+ "\n" + t("Data: ", "Datos: ") + dataDirs.get(position)
						+ "\n" + t("Type: ", "Tipo: ") + types[appTypes.get(position)]);
		addButton(currentDialog, t("Close", "Cerrar"), new CloseAlertClickListener(this));
		currentDialog.show();
	}

	public void showNavigationDrawer() {
		Dialog d = newDialog(AppConfig.shortAppName, "");
		addButton(d, t("Installed apps", "Aplicaciones instaladas"), new DismissAndClickPhoneTabListener(this, d));
		addButton(d, t("Backups", "Respaldos"), new DismissAndClickSdTabListener(this, d));
		addButton(d, t("Refresh", "Actualizar"), new DismissAndRefreshListener(this, d));
		addButton(d, t("Options", "Opciones"), new OpenOptionsClickListener(this, d));
		addButton(d, t("Share", "Compartir"), new DismissAndShareListener(this, d));
		addButton(d, t("Rate", "Calificar"), new DismissAndRateListener(this, d));
		addButton(d, t("More apps", "Más apps"), new PlayStoreSearchClickListener(this, d));
		addButton(d, t("Disclaimer", "Aviso"), new DismissAndShowDisclaimerListener(this, d));
		// The window sits at the left edge of the screen, like a drawer.
		d.getWindow().setGravity(Gravity.LEFT);
		d.show();
	}

	String[] installMethods() {
		// Positions 0, 1 and 2 are the indices that showRestoreDialog uses for the parsed
		// installas value.
		return new String[] {t("System app (app)", "App de sistema (app)"),
				t("Privileged app (priv-app)", "App privilegiada (priv-app)"),
				t("System app in its own folder (app/name)", "App de sistema en su carpeta (app/nombre)")};
	}

	/** The three install methods; closing it returns to the restore dialog. */
	public void showInstallMethodDialog() {
		String[] methods = installMethods();
		currentDialog = newDialog(t("Install method", "Método de instalación"), "");
		addButton(currentDialog, methods[0], new SetInstallModeOneClickListener(this));
		addButton(currentDialog, methods[1], new SetInstallModeTwoClickListener(this));
		addButton(currentDialog, methods[2], new SetInstallModeThreeClickListener(this));
		// Whenever this dialog is dismissed, InstallMethodDismissListener opens a new restore
		// dialog, which re-reads installas for its method text.
		currentDialog.setOnDismissListener(new InstallMethodDismissListener(this));
		currentDialog.show();
	}

	/** Confirms installing the selection as system apps with the chosen method. */
	public void showRestoreDialog() {
		String installas = getPreference("installas");
		// An empty installas means method 0; otherwise the stored number is the index, e.g. "2"
		// shows the app/name line.
		int method = installas.equals("") ? 0 : Integer.parseInt(installas);
		currentDialog = newDialog(t("Install as system apps", "Instalar como apps de sistema"),
				t("Method: ", "Método: ") + installMethods()[method]);
		// modeInternal gets InstallAppsClickListener, any other mode InstallBackupsClickListener;
		// both start InstallTask from the first selected row.
		addButton(currentDialog, t("Install", "Instalar"), storageMode.equals(AppConfig.modeInternal)
				? new InstallAppsClickListener(this) : new InstallBackupsClickListener(this));
		addButton(currentDialog, t("Install method", "Método de instalación"), new InstallMethodClickListener(this));
		addButton(currentDialog, t("Cancel", "Cancelar"), new CloseProgressClickListener(this));
		currentDialog.show();
	}

	/** Title-bar install button. */
	public void install(View view) {
		showRestoreDialog();
	}

	/** Title-bar delete button. */
	public void delete(View view) {
		currentDialog = newDialog(t("Delete", "Borrar"), storageMode.equals(AppConfig.modeInternal)
				? t("Remove the selected apps?", "¿Remover las apps seleccionadas?")
				: t("Delete the selected backups?", "¿Borrar los respaldos seleccionados?"));
		// The delete itself is left to StartDeleteClickListener, and the dialog stays in
		// currentDialog.
		addButton(currentDialog, t("Delete", "Borrar"), new StartDeleteClickListener(this));
		addButton(currentDialog, t("Cancel", "Cancelar"), new DismissProgressListener(this));
		currentDialog.show();
	}

	/** Title-bar select button. */
	public void select(View view) {
		currentDialog = newDialog(t("Select", "Seleccionar"), "");
		// The choices act on the rows of the current list.
		addButton(currentDialog, t("All", "Todas"), new SelectAllItemsClickListener(this));
		addButton(currentDialog, t("None", "Ninguna"), new DeselectAllItemsClickListener(this));
		addButton(currentDialog, t("User apps", "Apps de usuario"), new SelectUserAppsClickListener(this));
		addButton(currentDialog, t("User and preinstalled apps", "Apps de usuario y preinstaladas"),
				new SelectUserAndPreinstalledClickListener(this));
		addButton(currentDialog, t("Cancel", "Cancelar"), new DismissDialogListener(this));
		currentDialog.show();
	}

	/** Title-bar menu button. */
	public void menu(View view) {
		showNavigationDrawer();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back always asks first instead of closing the
		// activity.
		Dialog d = newDialog(t("Exit", "Salir"), t("Exit the app?", "¿Salir de la app?"));
		addButton(d, t("Yes", "Sí"), new ClearCacheAndExitClickListener(this, d));
		addButton(d, "No", new DismissDialogClickListener(this, d));
		addButton(d, t("Rate", "Calificar"), new DismissAndRateOnExitListener(this, d));
		d.show();
	}

}
