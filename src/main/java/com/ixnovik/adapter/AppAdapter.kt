package com.ixnovik.adapter

import binding.ListHost
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * The app's list adapter: a binder adapter that knows the page hosting its list, which
 * ViewBindingItemBinder hands on to its binders.
 */
open class AppAdapter(val pageInterface: ListHost) : BaseBinderAdapter() {
    /** The view type of the rows of [clazz]. */
    fun itemType(clazz: Class<*>): Int = findViewType(clazz)
}
