package app.paging;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.loadable.PagedRequest;

import app.stateful.StatefulViewModel;

import o00ooOoo.o0O0000O_2;

/**
 * ViewModel side of paging: it exposes paging state and loads data for a PagedRequest.
 */
public interface PagingViewModel<M> extends StatefulViewModel<List<? extends M>> {

	MutableLiveData<PagingModel> getPagingModel();

	Object loadData(final PagedRequest loadRequest,
	                final o0O0000O_2<? super List<? extends M>> continuation);
}
