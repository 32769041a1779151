package app.ad.callback;

import app.ads.AdPresenter;

/**
 * An ad presenter whose load and failure are posted to its listener through TaskDispatcher and
 * ResultDispatcher; written from those callers only.
 */
public abstract class AdHolder extends AdPresenter {

    public static int FLAG;

    /** Click listener of one AdHolder's ad. */
    public interface AdClickListener {
        AdHolder getHolder();
    }
}
