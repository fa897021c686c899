/*
 * Keeps one interstitial ad shared by all activities and builds the banner request they use.
 * newInterstitialAd must run before loadInterstitial, isAdLoaded or displayLoadedAd, because those
 * use mInterstitialAd without a null check. Its listener loads a fresh ad each time one is closed.
 * It also calls bannerRequest, which stores the banner request in adRequest_baner for More to
 * read.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobApplication extends Application {
	public InterstitialAd mInterstitialAd;
	/**
	 * Set to true by More.onBackPressed.
	 */
	public boolean isBackKeyPressed = false;
	public boolean isAdLoaded() {
		return mInterstitialAd.isLoaded();

	}

	public void displayLoadedAd() {
		mInterstitialAd.show();
	}

	AdRequest adRequest_baner;
	public AdRequest bannerRequest() {
		// Create Ad Request
		adRequest_baner = new AdRequest.Builder().build();
		return adRequest_baner;
	}

	public void loadInterstitial() { // Load the interstitial ad
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template")
				.addTestDevice("1F44F9280E666E1FFDE1AB80BBDE921C")
				.build();
		// A new request is built on every load, so each reload asks for a fresh ad.
		mInterstitialAd.loadAd(adRequest);
	}

	public InterstitialAd newInterstitialAd() {
		// Called first so adRequest_baner is already filled in by the time any activity passes it
		// to a banner view.
		bannerRequest();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
			@Override
			public void onAdClosed() {
				loadInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int i) {
			}

		});

		return mInterstitialAd;
	}
}
