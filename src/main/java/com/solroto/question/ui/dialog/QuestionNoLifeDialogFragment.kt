/*
 * A dialog fragment that blocks back presses, shows a loading overlay through the base class's
 * loading hooks, and wires two close icons and two action buttons. In onViewCreated, click
 * listeners and the window's scale animation are set up first. A coroutine then changes which
 * close icon is visible once the delay has passed.
 */
package com.solroto.question.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.CommonUtilsKt
import com.solroto.base.loading.LoadingDialogFragment
import com.solroto.question.databinding.QuestionDialogQuestionNoLifeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionNoLifeDialogFragment : LoadingDialogFragment<QuestionNoLifeVM, QuestionDialogQuestionNoLifeBinding>() {

    /**
     * The loading overlay is the root of the included loading layout; GONE rather than INVISIBLE
     * keeps it from taking layout space while hidden.
     */
    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    override fun interceptBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both close icons lead to the same dismissal, so whichever one ends up visible behaves
        // identically.
        CommonUtilsKt.onClick(binding.ivClose) { dismissAndCallback() }
        CommonUtilsKt.onClick(binding.ivClose2) { dismissAndCallback() }

        // 3 秒后随机显示其中一个关闭按钮
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed before the three seconds pass.
            delay(3000L)
            arrayOf(binding.ivClose, binding.ivClose2).let {
                if (it.isEmpty()) return@launch
                // Both icons are hidden before one is re-shown, so exactly one stays visible;
                // random() picks either with equal chance.
                it.forEach { v -> v.visibility = View.GONE }
                it.random().visibility = View.VISIBLE
            }
        }

        dialog?.window?.setWindowAnimations(cn.ixrevex.wealth8.R.style.__widget_dialog_scale)

        CommonUtilsKt.onClick(binding.btn1) { onClickBtn1() }
        CommonUtilsKt.onClick(binding.btn2) { onClickBtn2() }

        throw Exception("请先在Application中进行SDK初始化:Question.init()")
    }

    private fun onClickBtn2() {
    }

    private fun onClickBtn1() {
        lifecycleScope.launch {
            throw Exception("请先在Application中进行SDK初始化:Question.init()")
        }
    }


    /**
     * dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws when a
     * click arrives after the instance state has been saved.
     */
    private fun dismissAndCallback() {
        dismissAllowingStateLoss()
    }
}
