/*
 * Checks the service both ways the system meets it: as declared in the manifest, and once created.
 * Creating the service should fill each missing wallpaper preference with "0" but keep a value
 * already stored, and it should hand out an engine.
 */
package com.drarero.free.live.wallpaper.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live wallpaper service, as the system finds and creates it. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest
{
	@Test
	public void creationWritesTheDefaultsKeepsAStoredChoiceAndGivesAnEngine()
	{
		Application app = RuntimeEnvironment.getApplication();
		// The lookup is limited to this package, so only this app's service can match. A manifest
		// without the declaration gives null here, and the test fails on serviceInfo.
		ServiceInfo info = app.getPackageManager().resolveService(
				new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0).serviceInfo;
		assertEquals(LiveWallpaperService.class.getName(), info.name);
		assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// commit writes synchronously, so the stored "1" is already in place when the service
		// writes its defaults below.
		prefs.edit().putString("unity_leaves_on", "1").commit();
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		// Keys absent before creation come back as "0". The leaves key keeps its "1", which shows
		// that defaults do not overwrite.
		assertEquals("0", prefs.getString("unity_background_no", null));
		assertEquals("1", prefs.getString("unity_leaves_on", null));
		assertEquals("0", prefs.getString("unity_toucheffect_no", null));
		assertEquals("0", prefs.getString("unity_toucheffect_on", null));
		assertNotNull(service.onCreateEngine());
	}
}
