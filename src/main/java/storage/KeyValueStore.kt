package storage

import com.tencent.mmkv.MMKV

/** The app's default key-value store, on MMKV's default store (MMKV must be initialized first). */
class KeyValueStore private constructor(private val mmkv: MMKV) {

    fun getString(key: String): String? = mmkv.decodeString(key)

    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore(MMKV.defaultMMKV()) }
    }
}
