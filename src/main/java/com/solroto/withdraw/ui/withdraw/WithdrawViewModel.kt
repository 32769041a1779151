/*
 * Fetches withdrawal data from the shared withdrawer. fetchDetail feeds withdrawState, and
 * fetchPayments feeds withdrawList, each through updateWithActionLoading. Each LiveData is created
 * lazily on first access, so observers and loads share one instance.
 */
package com.solroto.withdraw.ui.withdraw

import androidx.lifecycle.MutableLiveData
import app.withdraw2.WithdrawState
import com.solroto.base.loading.LoadingViewModel
import withdraw.WithdrawerHolder

class WithdrawViewModel : LoadingViewModel() {

    val withdrawList by lazy {
        MutableLiveData<List<Any>>()
    }

    val withdrawState by lazy {
        MutableLiveData<WithdrawState>()
    }

    fun getWithdraw(id: Int) {
        updateWithActionLoading(withdrawState) {
            // If the withdrawer was never set, the block throws here before fetchDetail is called.
            val withdrawer = WithdrawerHolder.instance
                ?: throw Exception("请先在Application中进行SDK初始化:Withdraw.init()")
            withdrawer.fetchDetail(id)
        }
    }

    fun loadWithdrawList() {
        updateWithActionLoading(withdrawList) {
            val withdrawer = WithdrawerHolder.instance
                ?: throw Exception("请先在Application中进行SDK初始化:Withdraw.init()")
            withdrawer.fetchPayments()
        }
    }
}
