package app.extras

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

/**
 * The request code last handed out by startActivityForResult.
 */
object RequestCodes {
    var lastRequestCode = 0
}

/**
 * Hands the result intent to callback when the started activity returns RESULT_OK, then removes
 * the result fragment from the activity.
 */
class ResultCallback(
    private val callback: (Intent) -> Unit,
    private val activity: Activity,
    private val fragment: Fragment
) {
    fun onResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            callback(data)
        }
        activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}

/**
 * Headless fragment that starts one activity for a result once it is added and passes the result
 * to its ResultCallback.
 */
class ResultFragment : Fragment() {
    private var requestCode = 0
    private var intent: Intent? = null
    private var callback: ResultCallback? = null

    fun startForResult(requestCode: Int, intent: Intent, callback: ResultCallback) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.onResult(resultCode, data)
        }
    }
}
