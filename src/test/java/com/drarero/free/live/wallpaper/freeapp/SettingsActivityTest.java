/*
 * Opens SettingsActivity the way the wallpaper picker does, via the settings activity named in the
 * service's wallpaper metadata. The tests check that each choice row opens a single-choice dialog
 * at the stored index, stores the picked index as a string, and reports the key to the Unity
 * events proxy, which logs it. Other tests cover the rate, share and more links, and a back press
 * that spends the loaded interstitial before finishing.
 */
package com.drarero.free.live.wallpaper.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The wallpaper's settings screen, opened as the system's wallpaper picker opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
	/** Opens the settings activity that res/xml/wallpaper.xml names for the manifest's wallpaper service. */
	static SettingsActivity open() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// WallpaperInfo parses the service's metadata. get(0) takes the first wallpaper service
		// found, which works as long as this package declares only one.
		WallpaperInfo info = new WallpaperInfo(app, app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		Intent intent = new Intent().setComponent(new ComponentName(info.getPackageName(), info.getSettingsActivity()));
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
	}

	@Test
	public void eachRowOpensItsDialogAtTheStoredChoiceAndStoresTheNewOne() throws Exception
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// These four arrays run in parallel by index: preference key, row view, expected number of
		// choices, and item to pick. For example, index 0 is the background row, with 14 choices,
		// and picking item 12 stores "12".
		String[] keys = {"unity_background_no", "unity_leaves_on", "unity_toucheffect_no", "unity_toucheffect_on"};
		int[] rows = {R.id.layoutbackground, R.id.layoutleaves, R.id.layouteffects, R.id.layouttouchonoff};
		int[] choices = {14, 2, 2, 2};
		int[] picks = {12, 0, 0, 0};
		for (String key : keys)
		{
			// Every key is stored as "1" before opening, so each dialog must open checked at
			// position 1.
			prefs.edit().putString(key, "1").commit();
		}
		SettingsActivity settings = open();
		assertTrue(settings.findViewById(R.id.adView).isShown());
		for (int i = 0; i < rows.length; i++)
		{
			settings.findViewById(rows[i]).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			ListView list = dialog.getListView();
			assertEquals(choices[i], list.getCount());
			assertEquals(1, list.getCheckedItemPosition());
			shadowOf(dialog).clickOnItem(picks[i]);
			// The stored value is the picked index written as a string.
			assertEquals("" + picks[i], prefs.getString(keys[i], null));
			// The newest line under this tag shows that the change reached the events proxy with
			// the right key.
			List<ShadowLog.LogItem> told = ShadowLog.getLogsForTag("LiveWallpaperUnity");
			assertEquals("preferenceChanged: " + keys[i], told.get(told.size() - 1).msg);
			assertFalse(dialog.isShowing());
		}
		// A row reads the stored choice again each time it opens.
		settings.findViewById(R.id.layoutbackground).performClick();
		// Reopening shows 12, the index just stored, so the dialog's checked item is read from
		// preferences each time rather than kept from its first opening.
		assertEquals(12, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	@Test
	public void rateShareAndMoreOpenWhatTheirNamesSay() throws Exception
	{
		SettingsActivity settings = open();
		String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
		settings.findViewById(R.id.layoutrate).performClick();
		// Each link row starts exactly one intent, which next pops in order.
		assertEquals(store, MoreTest.next(settings).getDataString());
		settings.findViewById(R.id.layoutshare).performClick();
		Intent share = MoreTest.next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
		settings.findViewById(R.id.layoutmore).performClick();
		assertTrue(MoreTest.next(settings).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void backShowsALoadedInterstitialAndCloses() throws Exception
	{
		SettingsActivity settings = open();
		AdmobApplication app = (AdmobApplication) settings.getApplication();
		assertTrue(app.isAdLoaded());
		settings.onBackPressed();
		// Back spends the loaded interstitial and finishes at once, without waiting for a close.
		assertFalse(app.isAdLoaded());
		assertTrue(settings.isFinishing());
	}
}
