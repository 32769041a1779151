package solvirio

import androidx.lifecycle.MutableLiveData

/** The signed-in user's fields as LiveData: UserStore and LoginRepo post, the tabs observe. */
object UserLiveData {
    @JvmStatic val coinBalance = MutableLiveData<Int>()
    @JvmStatic val userId = MutableLiveData<Int>()
    @JvmStatic val nickName = MutableLiveData<String>()
    @JvmStatic val avatar = MutableLiveData<String>()
}
