/*
 * Shows a vertical list through an AppAdapter that ChatMenuAdapterInitializer.instance sets up.
 * Each time the fragment resumes, it reloads the list's items from ChatRepo.chatMenu() in a
 * coroutine.
 */
package com.solroto.hongbao_lite.core.chat.menu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.task.ChatRepo
import binding.ListHost
import com.ixnovik.adapter.AppAdapter
import com.solroto.base.binding.BindingFragment
import com.solroto.hongbao_lite.databinding.HongbaoLiteFragmentChatMenuBinding
import kotlinx.coroutines.launch

/**
 * 红包群列表：家族群和同城群，显示最后一条消息和未读数；每次回到前台时刷新。
 */
class ChatMenuFragment : BindingFragment<HongbaoLiteFragmentChatMenuBinding>(), ListHost {

    /**
     * Lazy, so the adapter is built once per fragment and kept when the view is recreated.
     */
    private val menuAdapter by lazy {
        AppAdapter(this).also { ChatMenuAdapterInitializer.instance.invoke(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = menuAdapter
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view's lifecycle, so the load is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            menuAdapter.setList(ChatRepo.chatMenu())
        }
    }
}
