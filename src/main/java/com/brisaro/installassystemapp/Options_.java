/*
 * Settings screen that keeps three on/off options, as the strings "yes" or "no", and a chosen
 * storage path in a private shared-preferences file. onCreate sets the layout and then calls
 * initViews. initViews finds the views, applies colours, fonts and Spanish texts, and loads the
 * switch states from preferences before it attaches their check listeners. loadAds then sizes a
 * banner from the screen diagonal. A separate storage dialog lists up to three writable paths and
 * marks the one stored under "sdcard".
 */
package com.brisaro.installassystemapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.Switch;
import com.google.android.gms.ads.AdRequest;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;

public class Options_ extends android.support.v7.app.AppCompatActivity {

	public Typeface robotoMedium;
	public Typeface robotoRegular;
	public LinearLayout titleBar;


	/**
	 * These are backed by the preferences autobackup, clearcache and cleardata, in that order;
	 * loadSwitchStates and saveSwitchStates map each switch to its key.
	 */
	public Switch switchAutoBackup;
	public Switch switchClearCache;
	public Switch switchClearData;

	/**
	 * initViews hides option1Layout when ads are turned off.
	 */
	public LinearLayout option1Layout;
	public LinearLayout option2Layout;

	/**
	 * Banner created in loadAds and added to the layoutads2 container.
	 */
	com.google.android.gms.ads.AdView adView;
	
	/**
	 * Writes to the preference file named AppConfig.preferencesName. commit() writes synchronously before
	 * returning.
	 */
	public void savePreference(String key,String value) {

		SharedPreferences.Editor msharedPreferencesEditor = getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE).edit();

		msharedPreferencesEditor.putString(key, value);
		msharedPreferencesEditor.commit();
	}

	/**
	 * Returns "" for a key that was never saved, so any comparison with "yes" reads a missing
	 * setting as off.
	 */
	public String getPreference(String key)
	{
		SharedPreferences msharedPreferences = getSharedPreferences(AppConfig.preferencesName, Context.MODE_PRIVATE);
		return msharedPreferences.getString(key, ""); 

	}

	/**
	 * color must be a string that Color.parseColor accepts, such as "#3F51B5"; otherwise
	 * parseColor throws IllegalArgumentException.
	 */
	public void setStatusBarColor(String color)
	{

		// From API 19 the status bar is made translucent so that the tint drawn behind it shows;
		// below 19 the dumytrans placeholder is removed from the layout instead.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		}
		else
		{
			LinearLayout dumy = (LinearLayout)findViewById(R.id.dumytrans);
			dumy.setVisibility(View.GONE);
		}

		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintColor(Color.parseColor(color));

	}
	
	/**
	 * Takes a View so that it can serve as a click handler; it only finishes the activity.
	 */
	public void close(View theView) {
		finish();
	}
	
	/**
	 * Builds the storage dialog. Row n shows storagePaths[n-1], so the arrays are sized 4 and
	 * index 0 is left null.
	 */
	public void contextual_select_sd(View theView) {
		final Dialog d;
		d = new Dialog(Options_.this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.msmile_storage);

		LinearLayout[] bot = new LinearLayout[4];
		bot[1] = (LinearLayout) d.findViewById(R.id.bot1);
		bot[2] = (LinearLayout) d.findViewById(R.id.bot2);
		bot[3] = (LinearLayout) d.findViewById(R.id.bot3);


		ImageView[] image = new ImageView[4];
		image[1] = (ImageView) d.findViewById(R.id.imagen1);
		image[2] = (ImageView) d.findViewById(R.id.imagen2);
		image[3] = (ImageView) d.findViewById(R.id.imagen3);

		TextView[] text = new TextView[4];
		text[1] = (TextView) d.findViewById(R.id.txt1);
		text[2] = (TextView) d.findViewById(R.id.txt2);
		text[3] = (TextView) d.findViewById(R.id.txt3);

		TextView ptitulo = (TextView) d.findViewById(R.id.txttitulo);

		// Rows start hidden, and only rows whose path is writable are made visible, so a read-only
		// path leaves its row hidden.
		bot[1].setVisibility(View.GONE);
		bot[2].setVisibility(View.GONE);
		bot[3].setVisibility(View.GONE);

		int pathcount = AppConfig.storagePaths.length;

		ptitulo.setTypeface(robotoMedium);

		// Only "es" gets the Spanish title; any other language falls through to English.
		switch(AppConfig.language)
		{
		case "es":
			ptitulo.setText("Almacén");
			break;
			default:
				ptitulo.setText("Storage");
		}	

		text[1].setTypeface(robotoRegular);
		text[2].setTypeface(robotoRegular);
		text[3].setTypeface(robotoRegular);

		// storagePaths must have at most three entries. A fourth would index past the end of these
		// arrays.
		for (int i = 0; i < pathcount; i++) {
			text[i+1].setText(AppConfig.storagePaths[i]);
			// A row's radio image is switched on only when its path text equals the stored sdcard
			// value exactly.
			if (text[i+1].getText().toString().equals(getPreference("sdcard")))
			image[i+1].setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_button_on_indigo500_48dp));
			File file = new File(AppConfig.storagePaths[i]);
			if (file.canWrite())
				bot[i+1].setVisibility(View.VISIBLE);
		}

		// Listeners are attached to all three rows, hidden or not; each one receives the text
		// array and the dialog.
		bot[1].setOnClickListener(new StorageChoice1Listener(this, text, d));
		bot[2].setOnClickListener(new StorageChoice2Listener(this, text, d));
		bot[3].setOnClickListener(new StorageChoice3Listener(this, text, d));
		
		// OptionsDismissListener runs whenever this dialog closes, whichever row caused it.
		d.setOnDismissListener(new OptionsDismissListener(this));
		d.show();
	}
	
	/**
	 * Returns the physical diagonal in inches: pixel width over xdpi and pixel height over ydpi,
	 * combined by Pythagoras. For example, 1080x1920 at 480 dpi gives 2.25 and 4.0 inches, and
	 * sqrt(5.0625+16) is about 4.59.
	 */
	@SuppressLint("NewApi")
	public double getScreenDiagonalInches()
	{

		int widthPixels = 480;
		int heightPixels;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// includes window decorations (statusbar bar/menu bar)
		if (Build.VERSION.SDK_INT >= 11) {
			Point realSize = new Point();
			try {
				getWindowManager().getDefaultDisplay().getRealSize(realSize);
				widthPixels = realSize.x;
				heightPixels = realSize.y;
			} catch (NoSuchMethodError e) {
				widthPixels = getWindowManager().getDefaultDisplay().getWidth();
				heightPixels = getWindowManager().getDefaultDisplay().getHeight();
			}
		}
		else
		{
			widthPixels = dm.widthPixels;
			heightPixels = dm.heightPixels;
		}

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		float wi = widthPixels / dm.xdpi;
		float hi = heightPixels / dm.ydpi;
		double x = Math.pow(wi, 2);
		double y = Math.pow(hi, 2);

		return Math.sqrt(x + y);
	}

	/**
	 * Banner size follows the diagonal: BANNER up to 6 inches, FULL_BANNER above 6, and
	 * LEADERBOARD above 8. The second check must come after the first so that it overrides it.
	 */
	public void loadAds()
	{
		double screenInches = getScreenDiagonalInches();
		com.google.android.gms.ads.AdSize size = com.google.android.gms.ads.AdSize.BANNER;

		// For example, a 7-inch diagonal ends with FULL_BANNER, while 9 inches passes both checks
		// and ends with LEADERBOARD.
		if(screenInches>6)
		{
			size = com.google.android.gms.ads.AdSize.FULL_BANNER;
		}
		if(screenInches>8)
		{
			size = com.google.android.gms.ads.AdSize.LEADERBOARD;
		}

		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(size);
		adView.setAdUnitId(AppConfig.interstitialAdUnitId);
		// OptionsAdListener receives this banner's load events.
		adView.setAdListener(new OptionsAdListener(this));
		((LinearLayout)findViewById(R.id.layoutads2)).addView(adView);	
		

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
	}
	
	/**
	 * Each switch is checked only when its key holds exactly "yes"; "no", a missing key or any
	 * other value leaves it unchecked.
	 */
	public void loadSwitchStates()
	{
		if(getPreference("autobackup").equals("yes"))
			switchAutoBackup.setChecked(true);
		else
			switchAutoBackup.setChecked(false);
		
		if(getPreference("clearcache").equals("yes"))
			switchClearCache.setChecked(true);
		else
			switchClearCache.setChecked(false);
		
		if(getPreference("cleardata").equals("yes"))
			switchClearData.setChecked(true);
		else
			switchClearData.setChecked(false);
		
		
	}
	
	/**
	 * Writes all three keys on every call, each as "yes" or "no" from isCheck, so after one save
	 * no key is missing.
	 */
	public void saveSwitchStates()
	{
		if(switchAutoBackup.isCheck())
		savePreference("autobackup","yes");
		else
		savePreference("autobackup","no");
		
		if(switchClearCache.isCheck())
		savePreference("clearcache","yes");
		else
		savePreference("clearcache","no");
		
		if(switchClearData.isCheck())
		savePreference("cleardata","yes");
		else
		savePreference("cleardata","no");
		
	}
	
	public void initViews()
	{
		// The action bar is hidden, and the layout's barradetitulo bar takes its place and gets
		// the primary colour.
		getSupportActionBar().hide();
		setStatusBarColor(AppConfig.primaryColor);

		// Both fonts are kept in fields because contextual_select_sd reuses them for the storage
		// dialog.
		robotoMedium = Typeface.createFromAsset(getAssets(), "fonts/robotomedium.ttf"); 
		robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/robotoregular.ttf"); 
		
		titleBar = (LinearLayout)findViewById(R.id.barradetitulo);
		titleBar.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
		
		// Switch here is com.gc.materialdesign.views.Switch, whose state is read with isCheck and
		// set with setChecked.
		switchAutoBackup = (Switch)findViewById(R.id.switch1);
		switchClearCache = (Switch)findViewById(R.id.switch2);
		switchClearData = (Switch)findViewById(R.id.switch3);
		
		switchAutoBackup.setBackgroundColor(Color.parseColor(AppConfig.primaryDarkColor));
		switchClearCache.setBackgroundColor(Color.parseColor(AppConfig.primaryDarkColor));
		switchClearData.setBackgroundColor(Color.parseColor(AppConfig.primaryDarkColor));
		
		option1Layout = (LinearLayout)findViewById(R.id.option1);
		option2Layout = (LinearLayout)findViewById(R.id.option2);
		
		// option1 is hidden when ads are off.
		if(!AppConfig.showAds)
		{
		
			option1Layout.setVisibility(View.GONE);
		
		}
			
		
		TextView t1 = (TextView)findViewById(R.id.t1); 
		TextView t2 = (TextView)findViewById(R.id.t2);
		TextView t3 = (TextView)findViewById(R.id.t3);
		TextView t4 = (TextView)findViewById(R.id.t4);
		
		
		TextView s1 = (TextView)findViewById(R.id.s1);
		TextView s2 = (TextView)findViewById(R.id.s2);
		TextView s3 = (TextView)findViewById(R.id.s3);
		TextView s4 = (TextView)findViewById(R.id.s4);
		
		TextView ptitulo = (TextView)findViewById(R.id.txttitulo); 
		
		
		t1.setTypeface(robotoRegular);
		t2.setTypeface(robotoRegular);
		t3.setTypeface(robotoRegular);

		s1.setTypeface(robotoRegular);
		s2.setTypeface(robotoRegular);
		s3.setTypeface(robotoRegular);

		ptitulo.setTypeface(robotoMedium);
		
		// Spanish texts replace the layout defaults only for "es"; s3 is not set here because it
		// shows the stored path below.
		if(AppConfig.language.equals("es"))
		{
			ptitulo.setText("Opciones");
			t1.setText("Auto-respaldo");
			t2.setText("Borrar Caché");
			t3.setText("Utilizar almacenamiento");
			t4.setText("Borrar datos");
			
			s1.setText("Respaldar apps removidas");
			s2.setText("Borrar iconos temporales al salir");
			s4.setText("Remover datos de app al convertir");
		}
		

		// Shows the saved storage path, or an empty line if none has been chosen yet.
		s3.setText(getPreference("sdcard"));

		// States are loaded before the check listeners are attached, so setting them here cannot
		// reach those listeners.
		loadSwitchStates();

		switchAutoBackup.setOncheckListener(new OptionsCheckedListener1(this));
		switchClearCache.setOncheckListener(new OptionsCheckedListener2(this));
		switchClearData.setOncheckListener(new OptionsCheckedListener3(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies to the views inflated
		// afterwards.
		setTheme(R.style.Theme_AppCompat);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.msmile_options);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
		initViews();
		// Runs after initViews and setContentView, because it needs the layoutads2 container from
		// the inflated layout.
		loadAds();
		
	}
	
}
