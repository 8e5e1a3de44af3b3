/*
 * Holds the app's shared mutable state as public static fields that other classes read and write
 * directly: colour strings, list counters, the install position and pending names, storage paths,
 * mode codes and ad unit ids. Values reset to these initializers in each new process.
 * OptionsDismissListener overwrites selectedStorage, cachePath and backupPath from preferences,
 * and RootCheckTask sets notRooted and storagePaths on its background thread.
 */
package com.brisaro.installassystemapp;

public class AppConfig {

    public static String lastMessage = "";
    public static String lastStatus = "";
    /**
     * Colours are strings for Color.parseColor, so each must stay in #RRGGBB or #AARRGGBB form or
     * parsing throws.
     */
    public static String primaryColor = "#9c27b0";
    public static String primaryDarkColor = "#ab47bc";
    public static String backgroundColor = "#e8eaf6";
    public static String whiteColor = "#FFFFFF";
    public static String selectedColor = "#dd3f51b5";
    public static String systemAppColor = "#ddd50000";
    public static String userAppColor = "#dd388e3c";
    public static String greyColor = "#CCCCCC";
    public static String textColor = "#FFFFFF";
    public static int preinstalledCount = 0;
    public static int systemCount = 0;
    public static int userCount = 0;
    public static long lastUpdateTime = 0L;

    public static boolean notRooted = false;
    public static String language = "";
    public static String selectedStorage = "";
    /**
     * Position in MainActivity's parallel lists that InstallTask works on; it moves to the next
     * selected position after each install.
     */
    public static int currentIndex = 0;
    public static String preferencesName = "";
    public static int dialogWidthPercent = 90;
    /**
     * Icon cache directory; each icon file is named by MainActivity.md5 of its APK path.
     */
    public static String cachePath = "/sdcard/.msiconcache";
    public static String backupPath = "/sdcard/.msmagicbackup";

    public static int pendingCount = 0;
    public static int installedCount = 0;
    public static int selectedIndex = -1;
    public static int previousIndex = -1;
    public static boolean cancelled = false;
    public static boolean cleanupDone = false;

    public static String appTitle = "Install App As System";
    public static String shortAppName = "Install App";
    public static String proTitle = "As System PRO";
    public static String publisherName = "DemoStudio";
    public static String shareText = "Download Install App As System ";
    public static String supportEmail = "contact@mail.example";
    public static String pendingPackage = "";
    public static String pendingApkName = "";

    public static boolean firstRun = true;

    public static int filterMode = -1;
    public static int sortMode = -1;
    public static String[] storagePaths = new String[30];

    public static boolean showAds = true;

    public static boolean needsRestart = false;
    public static String pendingMessage = "";

    //modes
    public static String modeOff = "0";
    /**
     * Compared with MainActivity.storageMode: "1" lists installed apps, "2" lists backups.
     */
    public static String modeInternal = "1";
    public static String modeExternal = "2";

    //advertising
    public static String interstitialAdUnitId = "YOUR_AD_UNIT_ID_1";
    public static String bannerAdUnitId = "YOUR_AD_UNIT_ID_2";
    public static String nativeAdUnitId = "YOUR_AD_UNIT_ID_3";


}
