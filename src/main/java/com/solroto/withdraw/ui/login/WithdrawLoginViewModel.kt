/*
 * Verifies an account code through the shared withdrawer; the block goes to
 * updateWithActionLoading, which is given loginResult as its target.
 */
package com.solroto.withdraw.ui.login

import androidx.lifecycle.MutableLiveData
import com.solroto.base.loading.LoadingViewModel
import withdraw.WithdrawerHolder

class WithdrawLoginViewModel : LoadingViewModel() {

    val loginResult by lazy {
        MutableLiveData<Boolean>()
    }

    fun login(code: String) {
        updateWithActionLoading(loginResult) {
            // With no withdrawer instance held, the block throws here, so verifyAccount is never
            // reached.
            val withdrawer = WithdrawerHolder.instance
                ?: throw Exception("请先在Application中进行SDK初始化:Withdraw.init()")
            withdrawer.verifyAccount(code)
        }
    }

}
