package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Page helpers for code that holds a page (activity, fragment or view) as a plain object: its
 * activity, its fragment manager, starting activities and getting a started activity's result.
 */
object JunkListHolder {

    @JvmStatic
    fun getActivity(page: Any): Activity? = when (page) {
        is Activity -> page
        is Fragment -> page.activity
        is View -> findActivity(page.context)
        is Context -> findActivity(page)
        else -> null
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** The manager a page shows its dialogs with: a fragment's child manager, an activity's own. */
    @JvmStatic
    fun fragmentManager(page: Any): FragmentManager = when (page) {
        is Fragment -> page.childFragmentManager
        is FragmentActivity -> page.supportFragmentManager
        else -> (getActivity(page) as FragmentActivity).supportFragmentManager
    }

    /** Starts [intent] from a page: a fragment starts it itself, anything else through its activity. */
    @JvmStatic
    fun startActivity(page: Any, intent: Intent, options: Bundle?) =
        if (page is Fragment) page.startActivity(intent, options) else getActivity(page)!!.startActivity(intent, options)

    /** Starts [intent] from [fragment]; [callback] gets the result's data when the activity returns. */
    @JvmStatic
    fun startForResult(fragment: Fragment, intent: Intent, callback: (Intent?) -> Unit) {
        val request = ResultFragment()
        request.intent = intent
        request.callback = callback
        fragment.childFragmentManager.beginTransaction().add(request, null).commitNowAllowingStateLoss()
    }

    /** Headless fragment that starts one activity for a result and hands the result on. */
    class ResultFragment : Fragment() {
        var intent: Intent? = null
        var callback: ((Intent?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val start = intent
            if (start == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            intent = null
            @Suppress("DEPRECATION")
            startActivityForResult(start, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(data)
            callback = null
        }
    }
}
