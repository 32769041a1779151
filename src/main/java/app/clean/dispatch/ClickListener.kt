/*
 * One View.OnClickListener implementation serves many screens and adapters. Each constructor
 * stores a fixed integer kind and two objects, and onClick switches on that kind and casts the
 * objects back to the types that constructor accepted. Most branches pass both objects and the
 * clicked view to a static handler on the owning class, while kinds 2, 12, 14 and 15 act inline.
 * The link between a kind and its argument types exists only through the constructors, so a new
 * case needs both a constructor with an unused kind and a matching branch in onClick.
 */
package app.clean.dispatch

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import cn.ixrevex.wealth8.R
import cn.solroto.wifi.WiFiHomeFragment
import cn.solroto.wifi.ui.WifiDetailActivity
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity
import com.solroto.clean.ui.clean.CleanMainFragment
import com.solroto.clean.ui.main.activity.FileHomeActivity
import com.solroto.clean.ui.main.activity.PhoneCleanActivity
import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity
import com.solroto.clean.ui.main.adapter.CleanVideoManageAdapter
import com.solroto.clean.ui.main.adapter.InstallPackageManageAdapter
import com.solroto.clean.ui.main.adapter.ProcessInfoAdapter
import com.solroto.clean.ui.main.adapter.WhiteListAddAdapter
import com.solroto.clean.ui.main.adapter.WhiteListInstallPackageAdapter
import com.solroto.clean.ui.main.adapter.WhiteListSpeedAdapter
import com.solroto.clean.ui.main.bean.AppInfoBean
import com.solroto.clean.ui.main.bean.FirstJunkInfo
import com.solroto.clean.ui.main.bean.VideoInfoBean
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.solroto.widget.emoji.EmojiTextView
import app.wifi.dialog.WifiConnector
import emoji.EmojiAdapter
import app.clean.task2.PhoneCleanPresenter
import app.recommend.RecommendItemModel
import kotlin.jvm.internal.Ref
import wifi.network.WifiDataItem

/**
 * 多个点击事件共用的监听器，由 kind 决定执行哪个动作
 */
class ClickListener : View.OnClickListener {

    /**
     * Set once by exactly one constructor, to a value from 0 to 15, and read only by onClick. The
     * when in onClick has no else branch, so a kind without a branch would make the click do
     * nothing.
     */
    private val kind: Int
    /**
     * Both fields are typed Any, so the casts in onClick are the only type check. If a
     * constructor's kind and its branch stop matching, the mismatch shows up as a
     * ClassCastException on click, not when the listener is built.
     */
    private val target: Any
    private val argument: Any

    constructor(context: Context, fragment: WiFiHomeFragment) {
        kind = 0
        this.target = context
        this.argument = fragment
    }


    constructor(activity: WifiDetailActivity, item: WifiDataItem) {
        kind = 1
        this.target = activity
        this.argument = item
    }

    /**
     * Kind 2 does not use the clicked view. It only changes the EditText's hint, using the
     * connector's context to resolve the colour resource.
     */
    constructor(editText: EditText, connector: WifiConnector) {
        kind = 2
        this.target = editText
        this.argument = connector
    }

    constructor(activity: NotifyCleanGuideActivity, block: NotifyCleanGuideActivity.GuideItem) {
        kind = 3
        this.target = activity
        this.argument = block
    }

    constructor(dlg: AlertDialog, fragment: CleanMainFragment) {
        kind = 4
        this.target = dlg
        this.argument = fragment
    }

    constructor(activity: FileHomeActivity, data: List<*>) {
        kind = 5
        this.target = activity
        this.argument = data
    }

    constructor(adapter: CleanVideoManageAdapter, data: VideoInfoBean) {
        kind = 6
        this.target = adapter
        this.argument = data
    }

    constructor(adapter: InstallPackageManageAdapter, data: AppInfoBean) {
        kind = 7
        this.target = adapter
        this.argument = data
    }

    constructor(adapter: ProcessInfoAdapter, data: FirstJunkInfo) {
        kind = 8
        this.target = adapter
        this.argument = data
    }

    constructor(adapter: WhiteListAddAdapter, data: AppInfoBean) {
        kind = 9
        this.target = adapter
        this.argument = data
    }

    constructor(adapter: WhiteListInstallPackageAdapter, data: AppInfoBean) {
        kind = 10
        this.target = adapter
        this.argument = data
    }

    constructor(adapter: WhiteListSpeedAdapter, data: AppInfoBean) {
        kind = 11
        this.target = adapter
        this.argument = data
    }

    /**
     * Kind 12 keeps the popup so the click can dismiss it before leaving the screen.
     */
    constructor(presenter: PhoneCleanPresenter, popupWindow: PopupWindow) {
        kind = 12
        this.target = presenter
        this.argument = popupWindow
    }

    constructor(activity: NewCleanSecurityFinishPlusActivity, data: RecommendItemModel) {
        kind = 13
        this.target = activity
        this.argument = data
    }

    constructor(adapter: EmojiAdapter, data: EmojiTextView) {
        kind = 14
        this.target = adapter
        this.argument = data
    }

    /**
     * The caller owns the LongRef and its starting value. Listeners built with the same holder
     * therefore share one debounce window, and each click they accept moves that window for all of
     * them.
     */
    constructor(holder: Ref.LongRef, block: (View) -> Unit) {
        kind = 15
        this.target = holder
        this.argument = block
    }

    /**
     * The view is passed through unchanged to every forwarded handler. Only kind 15 casts it to a
     * non-null View, so a null view throws there.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards the context, the fragment and the clicked view to the fragment's
                // static handler.
                WiFiHomeFragment.onViewClick(target as Context, argument as WiFiHomeFragment, v)
            }

            1 -> {
                WifiDetailActivity.onConnectClick(
                    target as WifiDetailActivity,
                    argument as WifiDataItem,
                    v
                )
            }

            2 -> {
                val edt  = target  as EditText
                val block  = argument  as WifiConnector
                // A fixed hint and grey colour are applied each time this kind is clicked; the
                // field's text is left as it is.
                edt.hint = "请输入密码"
                edt.setHintTextColor(block.context.resources.getColor(R.color.color_999999))
            }

            3 -> {
                NotifyCleanGuideActivity.onGuideClick(
                    target as NotifyCleanGuideActivity,
                    argument as NotifyCleanGuideActivity.GuideItem,
                    v
                )
            }

            4 -> {
                CleanMainFragment.onSettingsClick(
                    target as AlertDialog,
                    argument as CleanMainFragment,
                    v
                )
            }

            5 -> {
                FileHomeActivity.onFileListClick(target as FileHomeActivity, argument as List<*>, v)
            }

            6 -> {
                CleanVideoManageAdapter.onItemClick(
                    target as CleanVideoManageAdapter,
                    argument as VideoInfoBean,
                    v
                )
            }

            7 -> {
                InstallPackageManageAdapter.onItemClick(
                    target as InstallPackageManageAdapter,
                    argument as AppInfoBean,
                    v
                )
            }

            8 -> {
                ProcessInfoAdapter.onItemClick(
                    target as ProcessInfoAdapter,
                    argument as FirstJunkInfo,
                    v
                )
            }

            9 -> {
                WhiteListAddAdapter.onItemClick(
                    target as WhiteListAddAdapter,
                    argument as AppInfoBean,
                    v
                )
            }

            10 -> {
                WhiteListInstallPackageAdapter.onItemClick(
                    target as WhiteListInstallPackageAdapter,
                    argument as AppInfoBean,
                    v
                )
            }

            11 -> {
                WhiteListSpeedAdapter.onItemClick(
                    target as WhiteListSpeedAdapter,
                    argument as AppInfoBean,
                    v
                )
            }

            // The popup is dismissed before navigating. The presenter's extra must be a
            // PhoneCleanActivity, otherwise the cast throws after the popup is already closed.
            // fromProtect is set before WhiteListSpeedManageActivity is started.
            12 -> {
                (target as PhoneCleanPresenter).let {
                    val popupWindow = argument as PopupWindow
                    popupWindow.dismiss()
                    (it.extra as PhoneCleanActivity).fromProtect = true
                    (it.extra as PhoneCleanActivity).startActivity(WhiteListSpeedManageActivity::class.java)
                }
            }

            13 -> {
                NewCleanSecurityFinishPlusActivity.onRecommendClick(
                    target as NewCleanSecurityFinishPlusActivity,
                    argument as RecommendItemModel,
                    v
                )
            }

            14 -> {
                val adapter = target as EmojiAdapter
                val view = argument as EmojiTextView
                // A null listener makes the click a no-op. The emoji is passed as the view's
                // current text, converted to a String.
                adapter.listener?.onEmojiClick(view.text.toString())
            }

            15 -> {
                val holder = target as Ref.LongRef
                val block = argument as (View) -> Unit
                // Worked example: the last accepted click was at 1000 ms. A click at 1250 is 250
                // ms later, which is under 300, so it is ignored and the holder keeps 1000. A
                // click at 1300 is 300 ms later and runs.
                val currentTimeMillis = System.currentTimeMillis()
                // 防抖：距上次点击不足 300ms 时忽略
                if (currentTimeMillis - holder.element >= 300L) {
                    block.invoke(v as View)
                    // The timestamp is stored only after the block returns. If the block throws,
                    // the holder keeps the old time and the next click is not debounced against
                    // this one.
                    holder.element = currentTimeMillis
                }
            }
        }
    }
}
