package com.spring.work3.ui.scratch;

import com.solroto.base.loading.LoadingViewModel;

/** The view model of the work3 screens that keep no data of their own: only the action loading. */
public final class EmptyLoadingViewModel extends LoadingViewModel {
}
