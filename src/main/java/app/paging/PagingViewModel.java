/*
 * Declares a view model whose state is the combined item list, with paging state exposed as live
 * data.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.loadable.PagedRequest;

import app.stateful.StatefulViewModel;

import kotlin.coroutines.Continuation;

public interface PagingViewModel<M> extends StatefulViewModel<List<? extends M>> {

	MutableLiveData<PagingModel> getPagingModel();

	/**
	 * This is a Kotlin suspend function seen from Java: the Object returned is the list or a
	 * suspension marker.
	 */
	Object loadData(final PagedRequest loadRequest,
	                final Continuation<? super List<? extends M>> continuation);
}
