/*
 * Shows a vertical task list for the type passed in through arguments. The list is fetched from
 * TaskSdk's task service on every resume and on each refresh callback, and the result goes into a
 * lazily built adapter. After each load, if the fragment sits inside a ScrollView or
 * NestedScrollView, the root is measured and its parent is resized to the full content height. The
 * list's own nested scrolling is switched off.
 */
package com.spring.task.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solroto.base.binding.BindingFragment
import com.spring.task.databinding.TaskFragmentTaskListBinding
import com.ixnovik.adapter.AppAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import app.loading.ActionLoadingView
import task.TaskSdk
import app.task.loading.TaskItemData
import app.task.loading.TaskRefreshListener
import app.util.dpToPx

class TaskListFragment : BindingFragment<TaskFragmentTaskListBinding>(), TaskRefreshListener,
    ActionLoadingView {
    companion object {
        /**
         * This is the only shown way to set the "type" argument, and onViewCreated calls
         * requireArguments, which throws if the fragment was built without arguments.
         */
        fun newInstance(type: Int): TaskListFragment {
            val fragment = TaskListFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    /**
     * Read from arguments in onViewCreated, so it stays 0 until then; it is passed to
     * fetchTaskList on every load.
     */
    private var type = 0

    /**
     * 列表相关适配器
     */
    private val mAdapter: AppAdapter by lazy {
        // Created on first access in onViewCreated and held for the fragment's lifetime, so a
        // recreated view reattaches the same adapter instance.
        appAdapter(TaskAdapterInitializer.INSTANCE)
    }

    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = requireArguments().getInt("type")
        binding.rvTask.apply {
            // Keeps the list out of nested scrolling with an enclosing scroll view; in that case
            // adjustLayout gives the parent the full content height instead.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            // Together with the pool size of 0 set next, TaskItemData view holders are not kept in
            // the shared recycled pool for reuse.
            addItemDecoration(decoration())
            // 设置ViewHolder复用池
            recycledViewPool.setMaxRecycledViews(
                mAdapter.itemType(TaskItemData::class.java),
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment always refetches the list for the
        // current type.
        loadData()
    }

    /**
     * 测量内容高度，并将其设置为父布局的高度
     */
    private fun adjustLayout() {
        // If root has not been laid out yet this is 0, and the measure below is then bounded to 0
        // width.
        val width = binding.root.width
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)

        val measuredHeight = binding.root.measuredHeight

        val parent = binding.root.parent
        if (parent is ViewGroup) {
            // The measured height is written into the parent's existing layout params, and
            // requestLayout makes the new height take effect.
            parent.layoutParams.height = measuredHeight
            parent.requestLayout()
        }
    }

    private fun decoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).apply {
            this.color(0xFFE0E0E0.toInt())
            // Rows are separated by a divider 1.dpToPx() thick, and its side insets come from
            // EdgeSpacingProvider.
            this.size(1.dpToPx())
            this.marginProvider(EdgeSpacingProvider())
        })
    }

    override fun refresh() {
        // Refresh requests from TaskRefreshListener run the same fetch as onResume.
        loadData()
    }

    /**
     * 检查View的父布局中是否存在 ScrollView 或 NestedScrollView
     * @param view 要检查的子 View
     * @return 如果父布局中有 ScrollView 或 NestedScrollView，返回 true；否则返回 false
     */
    private fun hasScrollParent(view: View): Boolean {
        // Starts at the immediate parent and climbs until parent is null. Both checks are needed
        // because NestedScrollView does not extend ScrollView.
        var currentParent: ViewParent? = view.parent
        while (currentParent != null) {
            if (currentParent is ScrollView || currentParent is NestedScrollView) {
                return true
            }
            currentParent = currentParent.parent
        }
        return false
    }

    /**
     * 分割线设置
     */
    class EdgeSpacingProvider : HorizontalDividerItemDecoration.MarginProvider {
        override fun dividerLeftMargin(
            position: Int,
            recyclerView: RecyclerView,
        ): Int {
            // Position 0 gets an uninset divider, while any other position, for example 3, is
            // inset 20.dpToPx() on the left.
            return if (position == 0) 0 else 20.dpToPx()
        }

        override fun dividerRightMargin(
            position: Int,
            recyclerView: RecyclerView,
        ): Int {
            // Uses the same rule as the left margin, so dividers stay symmetric.
            return if (position == 0) 0 else 20.dpToPx()
        }
    }

    /**
     * 加载列表数据
     */
    private fun loadData() {
        // Tied to lifecycleScope, so a pending fetch is cancelled when the fragment is destroyed.
        // Overlapping resume and refresh calls each start their own coroutine, and whichever
        // finishes last sets the list.
        lifecycleScope.launch {
            val fetchTaskList = TaskSdk.getTaskService().fetchTaskList(type)
            mAdapter.setList(fetchTaskList)
            // Runs only after the new data is handed to the adapter, and only when a scrolling
            // ancestor exists.
            if (hasScrollParent(binding.root)) adjustLayout()
        }
    }
}
