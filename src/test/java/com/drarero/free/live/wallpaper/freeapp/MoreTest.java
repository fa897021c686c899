/*
 * Drives the launcher activity More through its grid, buttons, back press and exit dialog,
 * checking which intents each starts and how the shared interstitial is spent and reloaded. Ad
 * answers are posted to the main looper, so tests idle that looper before checking anything an ad
 * callback changes. The static AdRequest.failLoads makes every banner and interstitial load fail,
 * and it is reset after each test so that it cannot leak into the next one. launch and next are
 * reused by SettingsActivityTest.
 */
package com.drarero.free.live.wallpaper.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher screen, its exit dialog and the shared interstitial, as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest
{
	/**
	 * Prefix of a store details page; tile, share and rate checks append a package name to it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	@After
	public void tearDown()
	{
		// failLoads is static and lives for the whole JVM, so a test that sets it would otherwise
		// fail later ones.
		AdRequest.failLoads = false;
	}

	/** Starts the activity that the manifest's MAIN/LAUNCHER filter names, with the looper run. */
	static More launch()
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(More.class.getName(), intent.getComponent().getClassName());
		// setup runs the whole lifecycle up to resume, which also runs the main looper, so banner
		// and interstitial load answers have arrived by return.
		return Robolectric.buildActivity(More.class, intent).setup().get();
	}

	/**
	 * Pops the next queued started-activity intent, or null when none is left. Each call consumes
	 * one, so a null right after a match proves that exactly one activity was started.
	 */
	static Intent next(Activity activity)
	{
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Checks that a button acts on ACTION_UP rather than ACTION_DOWN: nothing may start after the
	 * down event alone.
	 */
	private static void release(More more, int id)
	{
		View button = more.findViewById(id);
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertNull(next(more));
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void startShowsTheTilesButtonsAndBannerOnceAnAdLoads()
	{
		More more = launch();
		assertTrue(more.getApplication() instanceof AdmobApplication);
		assertTrue(more.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, more.getRequestedOrientation());
		GridView grid = more.findViewById(R.id.grid_apps);
		int[] pictures = {R.drawable.ad_allah, R.drawable.ad_islamic, R.drawable.ad_kabba,
						  R.drawable.ad_muhammad, R.drawable.ad_ramadan};
		// One tile per package, because a tile's position indexes apps_package when it is clicked.
		assertEquals(more.apps_package.length, grid.getAdapter().getCount());
		for (int i = 0; i < pictures.length; i++)
		{
			// A null convertView forces a freshly built tile for each position.
			ImageView tile = (ImageView) grid.getAdapter().getView(i, null, grid);
			assertEquals(pictures[i], shadowOf(tile.getDrawable()).getCreatedFromResId());
		}
		for (int id : new int[] {R.id.btn_setwallpapers, R.id.btn_moreapps, R.id.btn_share, R.id.btn_rateus, R.id.adView})
		{
			assertTrue(more.findViewById(id).isShown());
		}

		AdRequest.failLoads = true;
		// With loads failing, a second launch leaves the banner GONE instead of shown.
		assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void aTileOpensTheStorePageOfItsPackage()
	{
		More more = launch();
		GridView grid = more.findViewById(R.id.grid_apps);
		// Position 3 must open STORE followed by apps_package[3].
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		assertEquals(STORE + more.apps_package[3], next(more).getDataString());
	}

	@Test
	public void setWallpaperShowsALoadedInterstitialThenOpensThePreviewOncePerPress()
	{
		More more = launch();
		AdmobApplication app = (AdmobApplication) more.getApplication();
		assertTrue(app.isAdLoaded());
		// The click spends the loaded interstitial, but the preview waits for the close event,
		// which is only delivered when the looper is idled.
		more.findViewById(R.id.btn_setwallpapers).performClick();
		assertFalse(app.isAdLoaded());
		assertNull(next(more));
		shadowOf(Looper.getMainLooper()).idle();
		Intent preview = next(more);
		assertEquals(StartWallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertNull(next(more));
		// The closed interstitial was loaded again, for the next press or back press.
		assertTrue(app.isAdLoaded());

		// With no interstitial loaded, the preview opens at once, and only once.
		AdRequest.failLoads = true;
		// displayLoadedAd spends the reloaded ad, and the reload that its close triggers fails
		// under failLoads. The click below therefore finds no interstitial.
		app.displayLoadedAd();
		shadowOf(Looper.getMainLooper()).idle();
		more.findViewById(R.id.btn_setwallpapers).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(StartWallpaperPreviewActivity.class.getName(), next(more).getComponent().getClassName());
		assertNull(next(more));

		// The captured intent is replayed to check what the preview activity itself asks the
		// system for.
		StartWallpaperPreviewActivity previewActivity =
				Robolectric.buildActivity(StartWallpaperPreviewActivity.class, preview).setup().get();
		Intent system = next(previewActivity);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, system.getAction());
		assertEquals(new ComponentName(more, LiveWallpaperService.class),
				system.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(previewActivity.isFinishing());
	}

	@Test
	public void moreAppsShareAndRateUsActOnRelease()
	{
		More more = launch();
		release(more, R.id.btn_moreapps);
		assertTrue(next(more).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
		release(more, R.id.btn_share);
		Intent chooser = next(more);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual share intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + more.getPackageName()));
		release(more, R.id.btn_rateus);
		assertEquals(STORE + more.getPackageName(), next(more).getDataString());
	}

	@Test
	public void backOpensTheExitDialogAndShowsTheInterstitialOnceUntilExit()
	{
		More more = launch();
		AdmobApplication app = (AdmobApplication) more.getApplication();
		// The first back press shows the exit dialog, spends the interstitial and records
		// IsShowAdsOnBackPress as true.
		more.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(app.isAdLoaded());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(more).getBoolean("IsShowAdsOnBackPress", false));
		// Idling delivers the dialog banner's load, which reveals the sponsor label and banner,
		// and the interstitial close, which reloads it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.findViewById(R.id.exit_dialog_sponTextView).isShown());
		assertTrue(dialog.findViewById(R.id.exit_dialog_adView).isShown());

		dialog.findViewById(R.id.exit_dialog_rateTextView).performClick();
		// The dialog's rate link uses the market scheme, unlike the https STORE pages.
		assertEquals("market://details?id=" + more.getPackageName(), next(more).getDataString());
		dialog.findViewById(R.id.exit_dialog_noTextView).performClick();
		assertFalse(dialog.isShowing());

		// The closed interstitial was loaded again, but a second back press does not show it.
		assertTrue(app.isAdLoaded());
		// Because the flag is already set, this press does not show the reloaded interstitial, so
		// it stays loaded.
		more.onBackPressed();
		assertTrue(app.isAdLoaded());
		ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_exitTextView).performClick();
		assertTrue(more.isFinishing());
		// A default of true proves that exit actually stored false, not merely that the key is
		// absent.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(more).getBoolean("IsShowAdsOnBackPress", true));
	}

	@Test
	public void aFailedExitBannerIsRemovedAndItsSponsorLabelStaysHidden()
	{
		// Set before launch so that both the screen banner and the exit dialog banner fail.
		AdRequest.failLoads = true;
		More more = launch();
		more.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, dialog.findViewById(R.id.exit_dialog_adView).getVisibility());
		assertFalse(dialog.findViewById(R.id.exit_dialog_sponTextView).isShown());
	}

	@Test
	public void theInterstitialIsCreatedOncePerProcessAndReloadedWhenClosed() throws Exception
	{
		// Opening settings first creates the application's interstitial. Launching More afterwards
		// must reuse that same instance.
		AdmobApplication app = (AdmobApplication) SettingsActivityTest.open().getApplication();
		Object first = app.mInterstitialAd;
		launch();
		assertSame(first, app.mInterstitialAd);
		app.displayLoadedAd();
		assertFalse(app.isAdLoaded());
		// One idle runs the posted close and then the load that the close posts, so the ad is
		// ready again.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.isAdLoaded());
	}
}
