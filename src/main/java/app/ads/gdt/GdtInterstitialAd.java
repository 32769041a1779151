/*
 * Wraps the GDT unified interstitial SDK object behind the app's AdPresenter interface and turns
 * SDK callbacks into AdListener calls. The constructor initializes the SDK with appId, builds one
 * callback object and creates the interstitial with it. show() only starts a load. The SDK then
 * reports onADReceive, which becomes onAdLoaded, and the ad is displayed later through onShow or
 * showInActivity.
 */
package app.ads.gdt;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class GdtInterstitialAd extends AdPresenter
{
	public final Activity activity;
	public final UnifiedInterstitialADListener gdtListener;
	public UnifiedInterstitialAD interstitialAd;
	
	public GdtInterstitialAd(Activity activity, String appId, String posId)
	{
		this.activity = activity;
		GdtSdkInitializer.init(activity, appId);
		
		gdtListener = new UnifiedInterstitialADListener()
		{
			@Override
			public void onADReceive()
			{
				// The listener is read into a local once so the null check and the call see the
				// same value; every forwarding callback here follows this pattern.
				AdListener listener = GdtInterstitialAd.this.listener;
				if (listener != null)
					listener.onAdLoaded();
			}
			
			@Override
			public void onVideoCached()
			{
			}
			
			@Override
			public void onNoAD(AdError p0)
			{
				AdListener listener = GdtInterstitialAd.this.listener;
				// SDK errors are copied into the app's own AdError2 with the same code and
				// message.
				if (listener != null)
					listener.onAdFailed(new AdError2(p0.getErrorCode(), p0.getErrorMsg()));
			}
			
			@Override
			public void onADOpened()
			{
			}
			
			@Override
			public void onADExposure()
			{
				// The eCPM is read from interstitialAd at exposure time; that field is set at the
				// end of the constructor, before any load can start.
				AdListener listener = GdtInterstitialAd.this.listener;
				if (listener != null)
					listener.onAdValue(interstitialAd.getECPM());
			}
			
			@Override
			public void onADClicked()
			{
				AdListener listener = GdtInterstitialAd.this.listener;
				if (listener != null)
					listener.onAdClick();
			}
			
			@Override
			public void onADLeftApplication()
			{
			}
			
			@Override
			public void onADClosed()
			{
				AdListener listener = GdtInterstitialAd.this.listener;
				if (listener != null)
					listener.onAdClose();
			}
			
			@Override
			public void onRenderSuccess()
			{
			
			}
			
			@Override
			public void onRenderFail()
			{
			
			}
		};
		
		interstitialAd = new UnifiedInterstitialAD(activity, posId, gdtListener);
		
	}
	
	@Override
	public void show()
	{
		// This loads and does not display, so onShow or showInActivity should come after
		// onAdLoaded.
		interstitialAd.loadAD();
	}
	
	@Override
	public void onShow()
	{
		interstitialAd.show();
	}
	
	@Override
	public void showInActivity(Activity activity)
	{
		interstitialAd.show(activity);
	}
	
	public final Activity getContext()
	{
		return this.activity;
	}
	
}
