package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView, inflated from layouts. It draws only
 * the background that its layout gives it. A load answers later on the main looper, as the SDK
 * does, with onAdLoaded (or onAdFailedToLoad when AdRequest.failLoads is set), to the listener
 * set when it is given.
 */
public class AdView extends View
{
	private AdListener mAdListener = new AdListener() {};

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener)
	{
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				if (AdRequest.failLoads)
				{
					mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				}
				else
				{
					mAdListener.onAdLoaded();
				}
			}
		});
	}
}
