/*
 * Adapts the GDT splash SDK to AdPresenter and posts every report to the main thread through
 * handler. show() only fetches the ad, and showInContainer puts it into a view. The finished flag,
 * guarded by the instance lock, allows only one terminal report: the no-ad error through
 * ResultDispatcher or the close through finish, whichever comes first.
 */
package app.ads.gdt;

import app.ads.AdPresenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ad.callback.ResultDispatcher;

public final class GdtSplashAd extends AdPresenter
{
	public final Context context;
	public SplashAD splashAd;
	public final Handler handler;
	/**
	 * Set once under the instance lock by the first dismissal, click or no-ad; it is never
	 * cleared.
	 */
	public boolean finished;

	public GdtSplashAd(Context context, String appId, String posId)
	{
		this.context = context;
		GdtSdkInitializer.init(context, appId);

		SplashADListener adListener = new SplashADListener()
		{
			@Override
			public void onADDismissed()
			{
				finish(GdtSplashAd.this);
			}

			@Override
			public void onNoAD(AdError p0)
			{
				GdtSplashAd that = GdtSplashAd.this;
				int errorCode = p0.getErrorCode();
				String errorMsg = p0.getErrorMsg();
				// Checking and setting finished under the lock lets only one of onNoAD and finish
				// post a terminal result.
				synchronized (that)
				{
					if (that.finished)
						return;

					that.finished = true;
				}

				that.handler.post(new ResultDispatcher(that, errorCode, errorMsg));
			}

			@Override
			public void onADPresent()
			{
			}

			@Override
			public void onADClicked()
			{
				// A click is reported only while no terminal result has been reported, and before
				// the close that finish posts.
				if (!finished)
					handler.post(new SplashEventRunnable(GdtSplashAd.this, 0));

				finish(GdtSplashAd.this);
			}

			@Override
			public void onADTick(long p0)
			{
			}

			@Override
			public void onADExposure()
			{
				// Kind 1 of SplashCloseRunnable reports the eCPM, not a close.
				handler.post(new SplashCloseRunnable(GdtSplashAd.this, 1));
			}

			@Override
			public void onADLoaded(long p0)
			{
				handler.post(new SplashEventRunnable(GdtSplashAd.this, 1));
			}
		};

		splashAd = new SplashAD(context, posId, adListener);
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void show()
	{
		splashAd.fetchAdOnly();
	}

	@Override
	public void showInContainer(ViewGroup container)
	{
		splashAd.showAd(container);
	}

	public final Context getContext()
	{
		return this.context;
	}
	
	// Reports the close only once; later calls are ignored
	public static final void finish(GdtSplashAd that)
	{
		synchronized (that)
		{
			if (that.finished)
				return;

			that.finished = true;
		}
		
		// The post happens outside the lock, on the main-looper handler.
		that.handler.post(new SplashCloseRunnable(that, 0));
	}
}
