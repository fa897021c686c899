package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd. No ad is served: a load answers later
 * on the main looper, as the SDK does, with onAdLoaded (or onAdFailedToLoad when
 * AdRequest.failLoads is set), and show() of a loaded ad reports onAdClosed later, as if the
 * viewer closed it at once. Each answer goes to the listener set when it is given.
 */
public class InterstitialAd
{
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private AdListener mAdListener = new AdListener() {};
	private boolean mLoaded = false;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * The ID is ignored here; the SDK needs it set before loadAd.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener adListener)
	{
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		mHandler.post(new Runnable()
		{
			public void run()
			{
				if (AdRequest.failLoads)
				{
					mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				}
				else
				{
					mLoaded = true;
					mAdListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded()
	{
		return mLoaded;
	}

	public void show()
	{
		if (!mLoaded)
		{
			return;
		}
		mLoaded = false;
		mHandler.post(new Runnable()
		{
			public void run()
			{
				mAdListener.onAdClosed();
			}
		});
	}
}
