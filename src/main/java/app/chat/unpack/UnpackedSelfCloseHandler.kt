/*
 * Closes the unpacked page when its close text is tapped, by finishing the activity that
 * JunkListHolder returns for the binder's page; if none is found, nothing happens.
 */
package app.chat.unpack

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.base.JunkListHolder
import com.solroto.hongbao_lite.core.chat.unpack.UnpackedSelfBinder

internal class UnpackedSelfCloseHandler(
    private val binder: UnpackedSelfBinder
) : Function1<TextView, Unit> {

    override fun invoke(textView: TextView) {
        JunkListHolder.getActivity(binder.pageInterface2 as LifecycleOwner)?.finish()
    }
}
