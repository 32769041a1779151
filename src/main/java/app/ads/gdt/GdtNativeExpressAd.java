/*
 * Adapts GDT native express ads to AdPresenter and reports results through the inherited listener.
 * show() requests one ad. onADLoaded renders every returned view and passes only the first one to
 * the listener as a ready view. An empty result or a render failure is reported through
 * ResultPoster with code -1 and "no ad", while SDK load errors go to onAdFailed as AdError2.
 */
package app.ads.gdt;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;

import androidx.constraintlayout.motion.widget.ResultPoster;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeExpressAd extends AdPresenter
{
	public final Context context;
	public NativeExpressAD nativeAd;
	public int ecpm;
	
	public GdtNativeExpressAd(Context context, String appId, String posId)
	{
		this.context = context;
		// One anonymous listener handles every callback for the lifetime of nativeAd.
		nativeAd = new NativeExpressAD(context, new ADSize(-1, -2), posId, new NativeExpressAD.NativeExpressADListener()
		{
			@Override
			public void onADLoaded(List<NativeExpressADView> adList)
			{
				// A null or empty list counts as a failure and returns before the loop, so
				// adList.get(0) below is only reached with at least one view.
				if (adList == null || adList.isEmpty())
				{
					AdListener listener = GdtNativeExpressAd.this.listener;
					if (listener != null)
						ResultPoster.postResult(-1, "no ad", listener);

					return;
				}

				// Each view is rendered even though only the first is handed on, and a render
				// failure for any of them triggers the failure report in onRenderFail.
				for (NativeExpressADView view : adList)
					view.render();

				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					listener.onAdViewReady(adList.get(0));
			}

			@Override
			public void onRenderSuccess(NativeExpressADView p0)
			{
			}

			@Override
			public void onRenderFail(NativeExpressADView p0)
			{
				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					ResultPoster.postResult(-1, "no ad", listener);

			}

			@Override
			public void onADExposure(NativeExpressADView p0)
			{
				// The eCPM is kept in the ecpm field as well as forwarded; a null view yields 0.
				ecpm = p0 == null ? 0 : p0.getECPM();
				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					listener.onAdValue(ecpm);

			}

			@Override
			public void onADClicked(NativeExpressADView p0)
			{
				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					listener.onAdClick();

			}

			@Override
			public void onADClosed(NativeExpressADView p0)
			{
				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					listener.onAdClose();

			}

			@Override
			public void onADLeftApplication(NativeExpressADView p0)
			{
			}

			@Override
			public void onADOpenOverlay(NativeExpressADView p0)
			{
			}

			@Override
			public void onADCloseOverlay(NativeExpressADView p0)
			{
			}

			@Override
			public void onNoAD(AdError p0)
			{
				AdListener listener = GdtNativeExpressAd.this.listener;
				if (listener != null)
					listener.onAdFailed(new AdError2(p0.getErrorCode(), p0.getErrorMsg()));
			}
		});

	}
	
	@Override
	public void show()
	{
		// The argument 1 asks the SDK for a single ad, which matches the listener's use of only
		// the first view.
		nativeAd.loadAD(1);
	}
	
	public final Context getContext()
	{
		return this.context;
	}
}
