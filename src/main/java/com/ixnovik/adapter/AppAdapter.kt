package com.ixnovik.adapter

import binding.ListHost
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The app's list adapter: a binder adapter that knows the page hosting its list, which
 * ViewBindingItemBinder hands on to its binders. Paged lists load more through its load-more module.
 */
open class AppAdapter(val pageInterface: ListHost) : BaseBinderAdapter(), LoadMoreModule {
    /** The view type of the rows of [clazz]. */
    fun itemType(clazz: Class<*>): Int = findViewType(clazz)
}
