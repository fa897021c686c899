package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * Stand-in for the Unity live-wallpaper library's service. The Unity engine that draws the
 * wallpaper is not here: the system gets an Engine that draws nothing.
 */
public class UnityWallpaperService extends WallpaperService
{
	@Override
	public Engine onCreateEngine()
	{
		return new Engine();
	}
}
