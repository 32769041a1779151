/*
 * Dialog on a LoadingDialogFragment base with two close icons, a skip button and a restart button.
 * Three seconds after the view is created, a coroutine in lifecycleScope hides both close icons
 * and shows one of them at random. The binding's loading overlay is toggled through the base
 * class's showActionLoading and hideActionLoading hooks.
 */
package com.solroto.question.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import app.common.CommonUtilsKt
import com.solroto.base.loading.LoadingDialogFragment
import com.solroto.question.databinding.QuestionDialogQuestionFailBinding
import kotlinx.coroutines.launch

class QuestionFailDialogFragment :
    LoadingDialogFragment<QuestionFailVM, QuestionDialogQuestionFailBinding>() {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Both icons share one dismiss path, so whichever icon is revealed behaves the same.
        CommonUtilsKt.onClick(binding.ivClose) { dismissAndCallback() }
        CommonUtilsKt.onClick(binding.ivClose2) { dismissAndCallback() }
        lifecycleScope.launch {
            delay(3000L)
            // 隐藏两个关闭按钮，随机显示其中一个
            val views = arrayOf<View>(binding.ivClose, binding.ivClose2)
            if (views.isNotEmpty()) {
                views.forEach { it.visibility = View.GONE }
                // random picks one of the two views, so the visible close icon can change from one
                // showing to the next.
                views.random().visibility = View.VISIBLE
            }
        }
        dialog?.window?.setWindowAnimations(cn.ixrevex.wealth8.R.style.__widget_dialog_scale)

        CommonUtilsKt.onClick(binding.btn1) { skip() }
        CommonUtilsKt.onClick(binding.btn2) { restart() }
        throw Exception("请先在Application中进行SDK初始化:Question.init()")
    }

    private fun restart() {}

    private fun skip() {
        lifecycleScope.launch {
            throw Exception("请先在Application中进行SDK初始化:Question.init()")
        }
    }

    private fun dismissAndCallback() {
        // Allowing state loss lets the dismiss run even after onSaveInstanceState, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    override fun interceptBack(): Boolean = true
}
