package app.h5game

import android.view.ViewGroup
import app.ads.util.BannerLoader
import app.header.TrackEvents
import app.login.UserStore
import cn.ixrevex.wealth8.R
import unnamed.GameHost

/** The app's side of the H5 games: its coin balance, its banner ad slots and its event tracking. */
object WorkGameHost : GameHost {

    override fun getCoin(): Int = UserStore.INSTANCE.coinBalance

    override fun showAd(container: ViewGroup, type: Int) {
        BannerLoader.loadBanner(
            container,
            if (type == 2) R.string.ad_scratch_double_success else R.string.ad_plate_double_success
        )
    }

    override fun reportShow(name: String, number: Long?) {
        TrackEvents.trackTimedEvent(name, number, 2)
    }

    override fun reportClick(name: String, number: Long?) {
        TrackEvents.trackNamedEvent(name, number, 2)
    }
}
