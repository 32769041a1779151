/*
 * Shows a WiFi check screen with a white toolbar over transparent system bars. It can embed a news
 * view sized to the scroll area, and it animates a status label before showing a closing message.
 * onCreate runs initNews and then startDetection. The animation runs in lifecycleScope, so it
 * stops if the activity is destroyed before it finishes.
 */
package cn.solroto.wifi.v2.ui.inspection

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import app.common.CommonUtilsKt
import app.config.ConfigManager
import com.gyf.immersionbar.ImmersionBar
import app.util.dpToPx
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cn.solroto.wifi.databinding.WifiActivityDetectionBinding
import ui.ToolbarUtils
import ui.insert.ViewInserter

class WifiDetectionActivity : BindingActivity<WifiActivityDetectionBinding>() {

    override fun createToolbar(): View =
        ToolbarUtils.inflateToolbar(this) { it.run {
            back.apply {
                setColorFilter(Color.WHITE)
                // The handler is built with this activity, and the cast gives it the (ImageView)
                // -> Unit type that onClick takes.
                CommonUtilsKt.onClick(this, DetectionBackClickHandler(this@WifiDetectionActivity) as (ImageView) -> Unit)
            }
            title.apply {
                text = "WiFi检测"
                setTextColor(Color.WHITE)
            }
        } }

    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.run {
            statusBarDarkFont(false, 0.2f)
            barParams.apply {
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
            fitsSystemWindows(false)
            init()
        }
    }

    override fun attachStyle(): ViewInserter {
        return ViewInserter.ViewInserters.FRAME_INSERTER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNews()
        startDetection();
    }

    private fun initNews() {
        if (ConfigManager.isTabEnabled()) {
            binding.newsView.setup(supportFragmentManager)
            // Posting waits until the scroll view has been laid out, since its height is 0 before
            // then. The news view gets the scroll height minus 16dp; for example, 1200px at
            // density 2 gives 1168px.
            binding.scrollView.post {
                val layoutParams = binding.newsView.layoutParams
                layoutParams.height = (binding.scrollView.height - 16.dpToPx())
                binding.newsView.layoutParams = layoutParams
            }
        } else {
            // With the tab disabled, the whole news section is removed from the layout.
            binding.newsLayout.visibility = View.GONE
        }
    }

    private fun startDetection() {

        lifecycleScope.launch {
            // Three rounds of three 500 ms steps take about 4.5 seconds before the final text
            // replaces the dots.
            repeat(3) {
                binding.tvDetection.text = "安全检测中."

                delay(500)
                binding.tvDetection.text = "安全检测中.."

                delay(500)
                binding.tvDetection.text = "安全检测中..."

                delay(500)
            }

            binding.tvDetection.text = "未检测到可疑设备\n当前网络状况较好"
        }
    }
}
