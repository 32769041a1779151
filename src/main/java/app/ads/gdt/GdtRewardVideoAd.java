/*
 * Adapts the GDT reward video SDK to AdPresenter. The constructor initializes the SDK, then
 * creates the RewardVideoAD with a listener that maps SDK callbacks to AdListener calls. show()
 * starts a load and onShow displays the ad. Readiness is reported from onVideoCached, not
 * onADLoad, so onShow should follow onAdLoaded.
 */
package app.ads.gdt;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class GdtRewardVideoAd extends AdPresenter
{
	public final RewardVideoAD rewardVideoAd;
	
	public GdtRewardVideoAd(Context context, String appId, String posId)
	{
		GdtSdkInitializer.init(context, appId);
		
		RewardVideoADListener gdtListener = new RewardVideoADListener()
		{

			
			@Override
			public void onReward(Map<String, Object> map)
			{
				// The reward callback is forwarded as onAdImpression; the reward map is not read.
				AdListener listener = GdtRewardVideoAd.this.listener;
				if(listener !=null)
					listener.onAdImpression();
			}
			
			@Override
			public void onADExpose()
			{
				// getECPM is read from the final rewardVideoAd field, which is assigned when the
				// constructor finishes.
				AdListener listener = GdtRewardVideoAd.this.listener;
				if (listener != null)
					listener.onAdValue(rewardVideoAd.getECPM());
			}
			
			@Override
			public void onADClick()
			{
				AdListener listener = GdtRewardVideoAd.this.listener;
				if (listener != null)
					listener.onAdClick();
			}
			
			@Override
			public void onVideoComplete()
			{
			}
			
			@Override
			public void onADClose()
			{
				AdListener listener = GdtRewardVideoAd.this.listener;
				if (listener != null)
					listener.onAdClose();
			}
			
			@Override
			public void onError(AdError p0)
			{
				AdListener listener = GdtRewardVideoAd.this.listener;
				if (listener != null)
					listener.onAdFailed(new AdError2(p0.getErrorCode(), p0.getErrorMsg()));
			}
			
			@Override
			public void onADShow()
			{
			}
			
			@Override
			public void onADLoad()
			{
			}
			
			@Override
			public void onVideoCached()
			{
				// onAdLoaded is sent only here, so it means the video itself is cached and not
				// just the ad data.
				AdListener listener = GdtRewardVideoAd.this.listener;
				if (listener != null)
					listener.onAdLoaded();
			}
		};
		
		rewardVideoAd = new RewardVideoAD(context, posId, gdtListener);
	}
	
	@Override
	public void show()
	{
		rewardVideoAd.loadAD();
	}
	
	@Override
	public void onShow()
	{
		rewardVideoAd.showAD();
	}
}
