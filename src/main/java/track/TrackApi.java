package track;

import cn.solroto.api.model.AppBatchItem;
import cn.solroto.api.model.DeviceApiRes;
import cn.solroto.api.model.HeaderBean;
import cn.solroto.api.model.OkBean;
import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import kotlin.coroutines.Continuation;

import o0O0Oooo.o0OOO0o_2;
import o0O0Oooo.o0ooOOo_2;

import retrofit2.http.Body;

public interface TrackApi {

    @o0ooOOo_2("/track/event/batch")
    Object batchReport(
        @Body List<TrackEventParam> trackData,
        Continuation<? super DeviceApiRes<OkBean>> continuation);

    @o0OOO0o_2("/track/app/batch")
    Object appBatch(
        @Body List<AppBatchItem> appBatchItem,
        Continuation<? super DeviceApiRes<OkBean>> continuation);

    @o0ooOOo_2("/client/device")
    Object register(
        @Body HeaderBean headerBean,
        Continuation<? super DeviceApiRes<RegisterBean>> continuation);

}
