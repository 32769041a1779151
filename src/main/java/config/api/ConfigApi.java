/*
 * Retrofit endpoint: a suspending GET that puts code into the /config/by_code/{code} path and
 * yields an ApiRes of AppConfig.
 */
package config.api;

import cn.solroto.config.model.ApiRes;
import cn.solroto.config.model.AppConfig;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import retrofit2.http.Path;

public interface ConfigApi {
    @GET("/config/by_code/{code}")
    Object fetchByCode(@Path("code") String code, Continuation<? super ApiRes<AppConfig>> continuation);
}
