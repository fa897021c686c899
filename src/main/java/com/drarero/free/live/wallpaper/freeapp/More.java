/*
 * Shows a menu screen with a grid of store links to other apps and buttons to preview the
 * wallpaper, open the developer's store page, share or rate. It shows banner and interstitial ads
 * through the AdmobApplication. onCreate first makes sure the shared interstitial exists and is
 * loading, then wires the handlers, and last reads the back-press ad flag. A back press opens the
 * exit dialog and also shows the interstitial at most once until the dialog's exit button clears a
 * persisted flag. The static showExitDialog writes through the static editor, so it relies on
 * onCreate having run first.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class More extends Activity {
    /**
     * Lets the anonymous listeners below reach this activity's package name.
     */
    Context context;
    /**
     * Grid position n opens the store page for entry n. For example, position 2 uses the third
     * string, and any position past the last of these five entries would throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] apps_package = new String[]{
            "com.aw.allah.livewallpaper.free.mobiletheme",
            "com.aw.islamic.livewallpaper.free.mobiletheme",
            "com.aw.kaaba.livewallpaper.free.mobiletheme",
            "com.aw.muhammad.livewallpaper.free.mobiletheme",
            "com.aw.ramdhan.livewallpaper.free.mobiletheme"};
    /**
     * Static so that the static showExitDialog can write the back-ad flag. It is assigned in
     * onCreate.
     */
    static SharedPreferences.Editor editor;
    SharedPreferences SP;
    /**
     * Mirrors the stored "IsShowAdsOnBackPress". True means the back-press interstitial has
     * already been shown since the user last chose exit.
     */
    boolean IsShowAdsOnBackPress;
    @SuppressLint("CommitPrefEdits")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Throws ClassCastException unless the app's Application class is AdmobApplication.
        admobApp = (AdmobApplication) getApplication();
        // The first activity to run creates the shared ad. Later ones reuse it and request a new
        // ad only when none is ready, so a loaded ad is not replaced.
        if (admobApp.mInterstitialAd == null) {
            admobApp.newInterstitialAd(); // Initialize the Interstitial Ad
            admobApp.loadInterstitial(); // Load the interstitial ad
        } else {
            if (!admobApp.isAdLoaded()) {
                admobApp.loadInterstitial(); // Load the interstitial ad
            }
        }
        // Window features must be requested before setContentView, or the platform throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.more);
        GridView gridview = findViewById(R.id.grid_apps);
        gridview.setAdapter(new ImageAdapter(this));
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + apps_package[position])));
            }
        });
        findViewById(R.id.btn_setwallpapers).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Marks a pending preview, so the preview activity is started once: right away
                // when no ad is ready, or from onAdClosed after the ad is dismissed.
                isOpenWallpaper=true;
                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    // This replaces the Application's listener, so it reloads the ad on close too.
                    admobApp.mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            admobApp.loadInterstitial();
                            if(isOpenWallpaper) {
                                isOpenWallpaper = false;
                                Intent gifs = new Intent(More.this, StartWallpaperPreviewActivity.class);
                                startActivity(gifs);
                            }
                        }
                    });
                } else {
                    // No ad is ready, so go straight to the preview without waiting.
                    if(isOpenWallpaper) {
                        isOpenWallpaper=false;
                        Intent gifs = new Intent(More.this, StartWallpaperPreviewActivity.class);
                        startActivity(gifs);
                    }
                }
            }
        });
        // Returning true on ACTION_DOWN claims the gesture so that ACTION_UP is delivered here;
        // the store page opens on release. Any other action returns false.
        findViewById(R.id.btn_moreapps).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                        return true;
                }
                return false;
            }
        });
        findViewById(R.id.btn_share).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The shared text carries the store link built from this app's own package
                        // name. A failure to start the chooser is swallowed.
                        try {
                            Intent i = new Intent(
                                    android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                            String sAux = "\nLet me recommend you this application\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n";
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception e) {
                        }
                        return true;
                }
                return false;
            }
        });
        // adRequest_baner was filled in by newInterstitialAd before mInterstitialAd became
        // non-null. The banner stays hidden until onAdLoaded shows it, so no empty slot is drawn.
        final AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(admobApp.adRequest_baner);
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

        });
        // Uses the same down/up touch handling as the more-apps button, and opens this app's own
        // store page.
        findViewById(R.id.btn_rateus).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + context.getPackageName())));
                        return true;
                }
                return false;
            }
        });
        // The flag is read after the views are wired. The editor is kept in the static field for
        // showExitDialog.
        SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = SP.edit();
        IsShowAdsOnBackPress = SP.getBoolean("IsShowAdsOnBackPress", false);
    }

    @Override
    public void onBackPressed() {
        // The exit dialog opens on every back press. The interstitial is then shown over it only
        // while the flag is false.
        admobApp.isBackKeyPressed = true;
        showExitDialog(this);
        // Example: on the first back press with an ad loaded, the ad shows and true is committed.
        // Later presses, even after a relaunch, show only the dialog until Exit writes false
        // again.
        if (!IsShowAdsOnBackPress) {
            if (admobApp.mInterstitialAd != null && admobApp.isAdLoaded()) {
                admobApp.displayLoadedAd();
                IsShowAdsOnBackPress = true;
                editor.putBoolean("IsShowAdsOnBackPress", IsShowAdsOnBackPress);
                editor.commit();
            }
        }
    }

    /**
     * Builds a new dialog on each call, with its own banner and a fresh ad request. It writes the
     * flag through the static editor, so More's onCreate must have run first.
     */
    static public void showExitDialog(final Activity activity) {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(activity, R.layout.my_exit_dialog, null);
        TextView exitTextView = v.findViewById(R.id.exit_dialog_exitTextView);
        TextView rateUsTextView = v.findViewById(R.id.exit_dialog_rateTextView);
        TextView noTextView = v.findViewById(R.id.exit_dialog_noTextView);
        final TextView sponTextView = v.findViewById(R.id.exit_dialog_sponTextView);
        final AdView mAdView2 = v.findViewById(R.id.exit_dialog_adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);
        // If the ad fails, its view is removed from the layout. If it loads, the sponsor label is
        // revealed.
        mAdView2.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int error) {
                mAdView2.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                sponTextView.setVisibility(View.VISIBLE);
            }
        });
        exitTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the flag lets the next session show the back-press interstitial again.
                // commit writes synchronously, so the value is stored before the activity
                // finishes.
                editor.putBoolean("IsShowAdsOnBackPress", false);
                editor.commit();

                alertDialog.dismiss();
                activity.finish();

            }
        });
        noTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        rateUsTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the store through the market scheme. An exception, such as no app handling
                // the intent, is ignored and the dialog stays open.
                try {
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri
                            .parse("market://details?id="
                                    + activity.getPackageName())));
                } catch (Exception e) {
                }
            }
        });
        alertDialog.setContentView(v);

        // A transparent window background leaves only the inflated layout's own background drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();
    }
    /**
     * Assigned in onCreate. Every listener and onBackPressed use it without a null check.
     */
    private AdmobApplication admobApp;
    /**
     * Cleared before each preview launch, so a later ad close alone does not start another
     * preview.
     */
    private boolean isOpenWallpaper=false;

}
