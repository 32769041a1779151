package config.api;

import cn.solroto.config.model.ApiRes;
import cn.solroto.config.model.AppConfig;

import kotlin.coroutines.Continuation;

import o0O0Oooo.Oooo000_2;

import retrofit2.http.Path;

public interface ConfigApi {
    @Oooo000_2("/config/by_code/{code}")
    Object fetchByCode(@Path("code") String code, Continuation<? super ApiRes<AppConfig>> continuation);
}
