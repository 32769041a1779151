package com.solroto.withdraw.ui.delete

import androidx.lifecycle.MutableLiveData
import com.solroto.base.loading.LoadingViewModel
import teldator.TeldaTor

/**
 * The result of TeldaTor.INSTANCE.delete() is delivered through logoutResult; there is no separate
 * delete result field.
 */
class WithdrawDeleteViewModel : LoadingViewModel() {

    val logoutResult by lazy {
        MutableLiveData<Boolean>()
    }

    fun askLogout() {
        updateWithActionLoading(logoutResult) {
            TeldaTor.INSTANCE.delete()
        }
    }
}
