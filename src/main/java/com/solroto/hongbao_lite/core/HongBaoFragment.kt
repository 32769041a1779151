/*
 * Shows one chat conversation, picked by the "type" argument, in a RecyclerView fed from ChatRepo.
 * Each list change is posted onto rvContent as a ChatListUpdater whose third argument is 2 for the
 * first page, 1 for older pages pulled by up-fetch and 0 for newer messages after a local
 * broadcast. The first and last message ids in the adapter serve as paging cursors. onViewCreated
 * wires the list, the SDK observer, the receiver and a full-screen coin overlay; onDestroyView
 * undoes the receiver and overlay. Every SDK use goes through HongBaoLite.getInstance() and throws
 * when init was not done.
 */
package com.solroto.hongbao_lite.core

import android.animation.AnimatorSet
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.TaskRunnable
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import anim.HongBaoAnimaView
import anim.HongBaoAnimatorListener
import anim.IndexedTransform
import app.chat.detail.HongBaoAnimator
import com.solroto.base.binding.BindingFragment
import com.solroto.hongbao_lite.core.chat.detail.ChatAdapter
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.core.chat.detail.ChatSelfData
import com.solroto.hongbao_lite.databinding.HongbaoLiteFragmentChatBinding
import app.common.CommonUtilsKt
import kotlinx.coroutines.delay
import app.clean.dispatch.MultiTaskListener
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import hongbao.observer.ChangeObserver
import hongbao.observer.ChatListUpdater
import app.chat.task.ChatRepo
import app.hongbao.HongBaoLite

class HongBaoFragment : BindingFragment<HongbaoLiteFragmentChatBinding>(),
    HongBaoAnimator {

    /**
     * Defaults to 1 when arguments are null or lack "type"; only 0 and 1 get a title, any other
     * value throws in onViewCreated.
     */
    private val conversationId by lazy {
        arguments?.getInt("type", 1) ?: 1
    }


    val chatAdapter by lazy {
        ChatAdapter(this)
    }

    /**
     * Scans the adapter data from the front, skipping item types other than ChatSelfData and
     * ChatOtherData, and yields the first message id; null when the list holds no message items,
     * which makes onListUpFetch stop paging.
     */
    private val firstMessageIdInRv: Int?
        get() {
            return chatAdapter.data.firstOrNull {
                it is ChatSelfData || it is ChatOtherData
            }?.let { v ->
                when (v) {
                    is ChatSelfData -> v.id
                    is ChatOtherData -> v.id
                    else -> throw IllegalArgumentException("unKnown error")
                }
            }
        }

    /**
     * Same scan from the end; the receiver uses this id as the cursor for newer messages and gives
     * up when it is null.
     */
    private val lastMessageIdInRv: Int?
        get() {
            return chatAdapter.data.lastOrNull {
                it is ChatSelfData || it is ChatOtherData
            }?.let { v ->
                when (v) {
                    is ChatSelfData -> v.id
                    is ChatOtherData -> v.id
                    else -> throw IllegalArgumentException("unKnown error")
                }
            }

        }

    /**
     * Acts only for conversation 1: marks it read, then fetches the messages after the last shown
     * id and posts them with mode 0.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (conversationId == 1) {
                lifecycleScope.launch {
                    ChatRepo
                        .readAll(conversationId)
                    val lastMessageId = lastMessageIdInRv ?: return@launch
                    val chatMessages = ChatRepo
                        .messageListAfter(conversationId, lastMessageId)
                    binding.rvContent.post(ChatListUpdater(this@HongBaoFragment, chatMessages, 0))
                }
            }
        }
    }


    /**
     * Started from onViewCreated only for conversation 0; each inserted message is wrapped in
     * TaskRunnable and posted so the list changes on the UI thread.
     */
    private fun runMainLine() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loops until the view's lifecycleScope is cancelled when the view is destroyed. It checks
            // every 1500 ms but inserts only while resumed, and a null result posts nothing.
            while (true) {
                delay(1500)

                if (isResumed){
                    val insertMainLineTaskMessage = ChatRepo.insertMainLineTaskMessage(true)
                    if (insertMainLineTaskMessage != null) {
                        binding.rvContent.post(TaskRunnable(this@HongBaoFragment, insertMainLineTaskMessage))
                    }
                }
            }
        }
    }


    /**
     * Posting means the size is read after earlier posted list updates have run; with 5 items it
     * scrolls to position 4, and an empty list scrolls nowhere.
     */
    fun scrollToBottom(animated: Boolean) {
        binding.rvContent.post {
            val itemCount = chatAdapter.data.size - 1
            if (itemCount < 0) {
                return@post
            }

            when (animated) {
                true -> binding.rvContent.smoothScrollToPosition(itemCount)
                else -> binding.rvContent.scrollToPosition(itemCount)
            }
        }
    }

    /**
     * Dark status bar icons, transparent bars and fitsSystemWindows(false) let the layout draw
     * behind the system bars; nothing happens when helper is null.
     */
    override fun initImmersionBar(helper: ImmersionBar?) {
        helper?.let {
            it.statusBarDarkFont(true,0.2f)
            val barParams = it.barParams
            barParams.statusBarColor = Color.TRANSPARENT
            barParams.navigationBarColor = Color.TRANSPARENT
            it.fitsSystemWindows(false)
            it.init()
        }
    }

    /**
     * Undoes what onViewCreated set up outside the fragment view: the receiver, and the overlay
     * that was added to the activity's content and would otherwise outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())

        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        (hongBaoAnimaView.parent as? ViewGroup)?.removeView(hongBaoAnimaView)
    }

    /**
     * Resumes the SDK on every resume and throws if HongBaoLite.init() was never called.
     */
    override fun onResume() {
        super.onResume()

        val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
        sdk.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button stays hidden unless "showBack" is true.
        val showBack: Boolean = arguments?.getBoolean("showBack", false) ?: false
        binding.back.isVisible = showBack
        CommonUtilsKt.onClick(binding.back) {
            requireActivity().onBackPressed()
        }

        binding.title.text = when (conversationId) {
            0 -> "我的家族群"
            1 -> "同城群"
            else -> throw IllegalArgumentException("未知的conversationId:$conversationId")
        }

        // Fills the coin widget with the SDK balance and restyles its background and text; tapping
        // it starts the SDK withdraw flow.
        binding.coin.run {
            val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
            setBalance(sdk.balance().toString())
            bg.let { v ->
                v.delegate.run {
                    solidColor = 0xfffcedd0.toInt()
                    update()
                }
            }
            tvBalance.setTextColor(0xff333333.toInt())

            CommonUtilsKt.onClick(this) {
                val clickSdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
                clickSdk.withdraw(requireContext())
            }
        }

        val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        sdk.changeData().observe(viewLifecycleOwner,ChangeObserver(this))
        // The overlay fills the content root with MATCH_PARENT (-1) sizes and is added only when
        // that root is a FrameLayout.
        hongBaoAnimaView = HongBaoAnimaView(requireActivity())
        requireActivity().findViewById<ViewGroup>(android.R.id.content).let {
            (it as? FrameLayout?)
        }?.addView(hongBaoAnimaView, FrameLayout.LayoutParams(-1, -1))


        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chatAdapter
        }.also {
            // Up-fetch starts disabled; its listener is a MultiTaskListener holding this fragment.
            chatAdapter.upFetchModule.isUpFetchEnable = false
            chatAdapter.upFetchModule.setOnUpFetchListener(MultiTaskListener(this))
        }




        // Each "action_new_message" local broadcast runs mReceiver; onDestroyView unregisters it.
        val mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_new_message")
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter)

        // Marks the conversation read in its own coroutine, alongside the initial load below.
        lifecycleScope.launch {
            ChatRepo
                .readAll(conversationId)
        }

        // Keeps up-fetch off while the first page loads; initCity runs before messageList, and the
        // null cursor asks for the first page, posted with mode 2.
        lifecycleScope.launch {
            chatAdapter.upFetchModule.isUpFetchEnable = false
            ChatRepo.initCity()

            ChatRepo
                .messageList(conversationId, null)
                .let { v ->
                    binding.rvContent.post(ChatListUpdater(this@HongBaoFragment, v, 2))
                }
        }

        // Runs in the fragment's scope, not the view's, so it is cancelled only when the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            ChatRepo.runHongBaoTaskJob()
        }

        if (conversationId == 0) {
            runMainLine()
        }
    }

    /**
     * Refreshes the balance text, then replays the coin animation on the overlay.
     */
    override fun startHongBaoAnimation() {
        val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
        binding.coin.setBalance(sdk.balance().toString())


        hongBaoAnimaView.apply {
            val clickHongBao = binding.coin.icon
            // A running set is cancelled before its children are replaced, so two sets never drive
            // the same coins.
            animatorSet?.takeIf { it.isRunning }?.run {
                cancel()
                animatorSet = null
            }

            removeAllViews()
            // Adds 24 wrap-content (-2) coin images to the overlay.
            repeat(24) {
                addView(
                    ImageView(context).also {
                        it.setImageResource(cn.ixrevex.wealth8.R.mipmap.__widget_icon_coin_small)
                    },
                    FrameLayout.LayoutParams(-2, -2),
                )
            }

            // The coin icon's screen position is the target point, and the overlay centre (cx, cy)
            // the other point given to each transform.
            val top = IntArray(2)
            clickHongBao.getLocationOnScreen(top)
            val x = top[0].toFloat()
            val y = top[1].toFloat()

            val cx = width / 2f
            val cy = height / 2f

            animatorSet = AnimatorSet()
            animatorSet?.addListener(HongBaoAnimatorListener(this))
            // IndexedTransform turns each child and its index into one animator; all of them start
            // together and HongBaoAnimatorListener observes the set.
            animatorSet?.playTogether(
                *children
                    .mapIndexed(IndexedTransform(this, cx, cy, x, y))
                    .toList()
                    .toTypedArray(),
            )
            animatorSet?.start()
        }
    }

    companion object {
        @JvmStatic
        fun onListUpFetch(fragment: HongBaoFragment) {
            val firstMessageId = fragment.firstMessageIdInRv ?: run {
                fragment.apply {
                    chatAdapter.upFetchModule.isUpFetching = false
                    chatAdapter.upFetchModule.isUpFetchEnable = false
                }
                return
            }
            fragment.lifecycleScope.launch {
                fragment.apply {
                    // Up-fetch is disabled while the older page loads; the result is posted with
                    // mode 1.
                    chatAdapter.upFetchModule.isUpFetchEnable = false

                    ChatRepo
                        .messageList(conversationId, firstMessageId)
                        .let { v ->
                            binding.rvContent.post(ChatListUpdater(fragment, v, 1))
                        }
                }
            }
        }

        /**
         * Sets the coin widget's balance text from value; a null Int becomes the text "null"
         * through toString.
         */
        @JvmStatic
        fun updateBalance(fragment: HongBaoFragment,value:Int?){
            fragment.binding.coin.setBalance(value.toString())
        }

    }

    /**
     * Assigned in onViewCreated; startHongBaoAnimation and onDestroyView read it, so calling them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var hongBaoAnimaView: HongBaoAnimaView
}
