package com.solroto.base.lce;

import androidx.lifecycle.MutableLiveData;

import com.solroto.base.stateful.StatefulViewModel;

import java.util.List;

import app.loadable.LoadRequest;
import app.loadable.PagedRequest;
import app.paging.PagingModel;
import app.paging.PagingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * View model of a paged list screen ([LceActivity]): each request it gets is a page request, and
 * subclasses load one page of rows.
 */
public abstract class LceViewModel extends StatefulViewModel<List<?>> implements PagingViewModel<Object> {

    private final Lazy<MutableLiveData<PagingModel>> pagingModel = LazyKt.lazy(MutableLiveData::new);

    @Override
    public MutableLiveData<PagingModel> getPagingModel() {
        return pagingModel.getValue();
    }

    @Override
    public abstract Object loadData(PagedRequest request, Continuation<? super List<? extends Object>> continuation);

    @Override
    public Object loadData(LoadRequest loadRequest, Continuation<? super List<?>> continuation) {
        return loadData((PagedRequest) loadRequest, continuation);
    }
}
