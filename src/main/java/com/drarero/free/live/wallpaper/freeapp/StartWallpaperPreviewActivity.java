/*
 * Exists only to send the user to the system live-wallpaper chooser, with this app's service
 * preselected, and then leave nothing behind.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the system's live-wallpaper preview for this app's LiveWallpaperService, then finishes.
 */
public class StartWallpaperPreviewActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(this, LiveWallpaperService.class));
		startActivity(intent);
		// Finishing at once means that backing out of the system screen does not land on an empty
		// activity.
		finish();
	}
}
