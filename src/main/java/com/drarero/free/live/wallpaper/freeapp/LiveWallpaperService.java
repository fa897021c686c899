/*
 * Writes the default values from the preferences XML before the base wallpaper service starts, so
 * its settings have values on first run.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {
	@Override
	public void onCreate(){
		PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
		super.onCreate();
	}
}
