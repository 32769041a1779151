/*
 * Declares the Retrofit endpoints for tracking: a batch event upload (POST), an app batch (PUT)
 * and device registration (POST). Each is a suspend function taking a Continuation and resolving
 * to a DeviceApiRes envelope whose data is an OkBean or a RegisterBean. The paths begin with a
 * slash, so Retrofit resolves them against the host root of the base URL.
 */
package track;

import cn.solroto.api.model.AppBatchItem;
import cn.solroto.api.model.DeviceApiRes;
import cn.solroto.api.model.HeaderBean;
import cn.solroto.api.model.OkBean;
import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.PUT;
import retrofit2.http.POST;

import retrofit2.http.Body;

public interface TrackApi {

    @POST("/track/event/batch")
    Object batchReport(
        @Body List<TrackEventParam> trackData,
        Continuation<? super DeviceApiRes<OkBean>> continuation);

    @PUT("/track/app/batch")
    Object appBatch(
        @Body List<AppBatchItem> appBatchItem,
        Continuation<? super DeviceApiRes<OkBean>> continuation);

    @POST("/client/device")
    Object register(
        @Body HeaderBean headerBean,
        Continuation<? super DeviceApiRes<RegisterBean>> continuation);

}
