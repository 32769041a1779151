package unnamed;

import android.view.ViewGroup;

/**
 * The host app's side of the H5 games (wheel and scratch card pages): the coin balance, the banner
 * under the reward dialog and the reporting of shown and clicked items. Set by {@link H5Game#init}.
 */
public interface GameHost {

    int getCoin();

    /** type 1: the wheel's reward dialog, 2: the scratch card's. */
    void showAd(ViewGroup container, int type);

    void reportShow(String name, Long number);

    void reportClick(String name, Long number);

    /** The calls with number left out (bit 2 of mask). */
    final class Defaults {
        private Defaults() {
        }

        public static void reportShow(GameHost host, String name, Long number, int mask, Object marker) {
            host.reportShow(name, (mask & 2) != 0 ? null : number);
        }

        public static void reportClick(GameHost host, String name, Long number, int mask, Object marker) {
            host.reportClick(name, (mask & 2) != 0 ? null : number);
        }
    }
}
