package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest. The SDK is not served here and no ad is:
 * a request carries nothing, and the ads stand-ins answer every load on their own.
 */
public class AdRequest
{
	/** The one switch of the ads stand-in, for tests only: when true, every load fails. */
	public static boolean failLoads = false;
	/** The SDK's error code for a request that got no ad. */
	static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest()
	{
	}

	public static class Builder
	{
		public Builder setRequestAgent(String requestAgent)
		{
			return this;
		}

		/**
		 * Ignored here; the SDK registers test devices.
		 */
		public Builder addTestDevice(String deviceId)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
