/*
 * A Runnable that GdtSplashAd posts to deliver a click or a loaded report on the main thread.
 */
package app.ads.gdt;

import app.ads.AdListener;
import app.ads.AdPresenter;

// kind 0 reports a click, any other kind reports that the ad loaded
public final class SplashEventRunnable implements Runnable
{
	public final GdtSplashAd owner;
	public final int kind;

	public SplashEventRunnable(GdtSplashAd owner, int kind)
	{
		super();
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		switch(kind)
		{
			// The listener is read at run time, so a listener set or cleared after posting is the
			// one that receives the call.
			case 0:
			{
				final AdPresenter that = owner;
				AdListener listener = that.listener;
				if (listener != null)
					listener.onAdClick();
			}
			break;

			default:
			{
				final AdPresenter that = owner;
				AdListener listener = that.listener;
				if (listener != null)
					listener.onAdLoaded();
			}
			break;
		}
	}
}
