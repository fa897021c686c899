package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

/**
 * Stand-in for the Unity live-wallpaper library's facade. With no Unity engine here, the events
 * proxy only logs the key of each changed preference.
 */
public class LiveWallpaperUnityFacade
{
	private static final EventsProxy sEventsProxy = new EventsProxy();

	public static EventsProxy getEventsProxy()
	{
		return sEventsProxy;
	}

	public static class EventsProxy
	{
		public void preferenceChanged(String key)
		{
			Log.i("LiveWallpaperUnity", "preferenceChanged: " + key);
		}
	}
}
