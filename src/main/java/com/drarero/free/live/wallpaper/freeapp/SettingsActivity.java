/*
 * Presents a portrait, title-less settings screen for a live wallpaper, whose rows open
 * single-choice dialogs for background, leaves, touch on/off and touch effect. Each choice is
 * saved as a string index in the default shared preferences and then announced by key through the
 * LiveWallpaperUnityFacade events proxy, so the wallpaper can react. onCreate wires every row's
 * click listener, prepares the application-wide interstitial ad and shows the banner only once it
 * loads. On back, the interstitial is shown if one is ready before the screen finishes.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

public class SettingsActivity extends Activity
{
	private SharedPreferences mDefaultPreferences;
	/**
	 * Holds the last index parsed from preferences; each row's click handler overwrites it with a
	 * fresh read just before opening its dialog.
	 */
	int value;
	/**
	 * Each dialog is kept in a field so that its item listener, created before the dialog exists,
	 * can dismiss it after a choice; 1 to 4 belong to background, leaves, touch on/off and
	 * effects, in that order.
	 */
	AlertDialog alertDialog1,alertDialog2,alertDialog3,alertDialog4;
	Context context;
	/**
	 * The position in this array is the number saved under unity_background_no, so " Background 1"
	 * is stored as "0" and " Background 14" as "13".
	 */
	CharSequence[] values = {" Background 1" ," Background 2" ," Background 3" ," Background 4",
							 " Background 5" ," Background 6" ," Background 7" ," Background 8",
							 " Background 9" ," Background 10"," Background 11"," Background 12",
							 " Background 13"," Background 14"};


	private AdmobApplication admobApp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context=this;
		// requestWindowFeature has to run before setContentView, which is why it comes ahead of
		// the layout inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Must be assigned before the four wiring calls below, which read it immediately.
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		setContentView(R.layout.gifsetting);

		// These calls only read current values and attach click listeners; no dialog opens until
		// the user taps a row.
		Background_change();
		Leaves_onoff();
		Touch_Effect();
		Touch_onoff();
		
		findViewById(R.id.layoutrate).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// The store URL is built from the runtime package name, so it follows whatever
				// application id the build uses.
				startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName() )));
			}
		});
		findViewById(R.id.layoutshare).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Any exception from building or starting the share chooser is caught and ignored,
				// so the tap then has no visible effect.
				try
				{
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
					String sAux = "\nLet me recommend you this application\n\n";
					sAux = sAux + "https://play.google.com/store/apps/details?id=" + context.getPackageName()+"\n\n";
					i.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(i, "choose one"));
				} 
				catch(Exception e)
				{ 
				}
			}
		});
		findViewById(R.id.layoutmore).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio" )));
			}
		});
		

		// The cast requires the application class to be AdmobApplication, otherwise a
		// ClassCastException is thrown here.
		admobApp = (AdmobApplication) getApplication();
		// The interstitial lives on the application object and so outlives this activity: it is
		// created and loaded if it was never made, otherwise reloaded only when isAdLoaded reports
		// no ad ready, so an ad already waiting is kept.
		if (admobApp.mInterstitialAd==null)
		{
			admobApp.newInterstitialAd();
			admobApp.loadInterstitial();
		} 
		else if (!admobApp.isAdLoaded())
		{
			admobApp.loadInterstitial();
		}
		final AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(admobApp.adRequest_baner);
		// The banner is hidden at once and made visible only in onAdLoaded, so no empty ad space
		// shows if the request fails.
		mAdView.setVisibility(View.GONE);
		mAdView.setAdListener(new AdListener() 
	    {
	        public void onAdLoaded() 
	        {
	        	mAdView.setVisibility(View.VISIBLE);
	             
	        }
	    });
	}

	void Background_change()
	{
		// Stored values are decimal strings; the default "0" selects the first entry when nothing
		// has been saved yet.
		value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
        findViewById(R.id.layoutbackground).setOnClickListener(new OnClickListener()	{
			public void onClick(View v)
			{
				// Re-read on every tap rather than reused, so the dialog marks whatever was last
				// committed, including a choice made earlier in this session.
				value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
				Background_Change_dialogbox(value);
			}
			});
	}
	
	public void Background_Change_dialogbox(int checkeditem)
	{
		Builder builder = new AlertDialog.Builder(SettingsActivity.this);
		builder.setTitle("Change Background");
		builder.setSingleChoiceItems(values, checkeditem,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						// The checked position is saved as its decimal string, e.g. picking the
						// third entry stores "2"; commit writes synchronously, so the store
						// already holds the new value when preferenceChanged notifies the
						// wallpaper.
						mDefaultPreferences.edit().putString("unity_background_no", ""+item).commit();
	                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
						// Dismissing right after the pick makes the dialog a one-tap chooser with
						// no OK button.
						alertDialog1.dismiss();

					}
				});
		alertDialog1 = builder.create();
		alertDialog1.show();
	}

	void Leaves_onoff()
	{
	    value = Integer.parseInt(mDefaultPreferences.getString("unity_leaves_on", "0"));
		findViewById(R.id.layoutleaves).setOnClickListener(new OnClickListener()	{
			public void onClick(View v)
			{
				value = Integer.parseInt(mDefaultPreferences.getString("unity_leaves_on", "0"));
				Leaves_dialogbox(value);
			}
			});
	}
	public void Leaves_dialogbox(int checkeditem)
	{
		// This local array shadows the backgrounds field; index 0 is On and index 1 is Off, so a
		// stored "0" means leaves are on.
		CharSequence[] values = {" On " ," Off "};
		Builder builder = new AlertDialog.Builder(SettingsActivity.this);
		builder.setTitle("Leaves");
		builder.setSingleChoiceItems(values, checkeditem,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						switch (item)
						{
						case 0:
							mDefaultPreferences.edit().putString("unity_leaves_on", "0").commit();
		                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves_on");
							break;
						case 1:
							mDefaultPreferences.edit().putString("unity_leaves_on", "1").commit();
		                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves_on");
							break;
						}
						alertDialog2.dismiss();
					}
				});
		alertDialog2 = builder.create();
		alertDialog2.show();
	}
	
	void Touch_onoff()
	{
	    value = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_on", "0"));
		findViewById(R.id.layouttouchonoff).setOnClickListener(new OnClickListener()	{
			public void onClick(View v)
			{
				value = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_on", "0"));
				Touch_onoff_dialogbox(value);
			}
			});
	}
	public void Touch_onoff_dialogbox(int checkeditem)
	{
		// As with leaves, position 0 is On and saves "0", position 1 is Off and saves "1".
		CharSequence[] values = {" On " ," Off "};
		Builder builder = new AlertDialog.Builder(SettingsActivity.this);
		builder.setTitle("Touch");
		builder.setSingleChoiceItems(values, checkeditem,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						switch (item)
						{
						case 0:
							mDefaultPreferences.edit().putString("unity_toucheffect_on", "0").commit();
		            		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
							break;
						case 1:
							mDefaultPreferences.edit().putString("unity_toucheffect_on","1").commit();
		            		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
							break;
						}
						alertDialog3.dismiss();
					}
				});
		alertDialog3 = builder.create();
		alertDialog3.show();
	}
	
	void Touch_Effect()
	{
	    value = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_no", "0"));
		findViewById(R.id.layouteffects).setOnClickListener(new OnClickListener()	{
			public void onClick(View v)
			{
				value = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_no", "0"));
				Touch_Effect_dialog(value);
			}
			});
	}
	public void Touch_Effect_dialog(int checkeditem)
	{
		// Position 0, " Butterfly", is saved as "0" and position 1, " Bubble ", as "1" under
		// unity_toucheffect_no.
		CharSequence[] values = {" Butterfly" ," Bubble "};
		Builder builder = new AlertDialog.Builder(SettingsActivity.this);
		builder.setTitle("Effects");
		builder.setSingleChoiceItems(values, checkeditem,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						switch (item)
						{
						case 0:
							mDefaultPreferences.edit().putString("unity_toucheffect_no", "0").commit();
		            		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
							break;
						case 1:
							mDefaultPreferences.edit().putString("unity_toucheffect_no", "1").commit();
		            		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
							break;
						}
						alertDialog4.dismiss();
					}
				});
		alertDialog4 = builder.create();
		alertDialog4.show();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The interstitial is shown only when it exists and reports loaded; in both branches the
		// activity then finishes.
		if (admobApp.mInterstitialAd != null && admobApp.mInterstitialAd.isLoaded())
		{
			admobApp.mInterstitialAd.show();
			finish();
		} 
		else
		{
			finish();
		}
	}
}
