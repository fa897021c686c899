/*
 * Builds whichever activity the launch intent names, idles the main looper so posted ad answers
 * arrive, and prints the resulting screen. print walks the content view depth first and writes one
 * line per view that has an id. That line gives the id's resource name, the view class, any text,
 * any adapter item count, and whether the view is on screen.
 */
package com.drarero.free.live.wallpaper.freeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as its host: the activity that the manifest's
 * MAIN/LAUNCHER filter names, through the manifest's Application, and prints its screen.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Activity: " + activity.getClass().getName());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view)
	{
		// Views with no id, and the content root itself, print nothing, but their children are
		// still visited below.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content)
		{
			// A line reads, for example, "  grid_apps  GridView  5 tiles  shown", with a
			// TextView's text quoted instead of the tile count.
			String line = "  " + view.getResources().getResourceEntryName(view.getId())
					+ "  " + view.getClass().getSimpleName();
			if (view instanceof TextView)
			{
				line += "  \"" + ((TextView) view).getText() + "\"";
			}
			if (view instanceof AdapterView)
			{
				line += "  " + ((AdapterView<?>) view).getCount() + " tiles";
			}
			// isShown is true only when the view and all its ancestors are visible.
			System.out.println(line + "  " + (view.isShown() ? "shown" : "hidden"));
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
