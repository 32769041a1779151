/*
 * A Runnable that GdtSplashAd posts to deliver a close or an eCPM report on its main-thread
 * handler.
 */
package app.ads.gdt;

import app.ads.AdListener;
import app.ads.AdPresenter;

// kind 0 reports the close, any other kind reports the ad's eCPM
public final class SplashCloseRunnable implements Runnable
{
	public final GdtSplashAd owner;
	public final int kind;

	public SplashCloseRunnable(GdtSplashAd owner, int kind)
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
			case 0:
			{
				final AdPresenter that = owner;
				AdListener listener = that.listener;
				if (listener != null)
					listener.onAdClose();
			}
			break;

			default:
			{
				// The eCPM is read from splashAd when the runnable runs, not when it is posted.
				final GdtSplashAd that = owner;
				AdListener listener = that.listener;
				if (listener != null)
					listener.onAdValue(that.splashAd.getECPM());
			}
			break;
		}
	}
}
