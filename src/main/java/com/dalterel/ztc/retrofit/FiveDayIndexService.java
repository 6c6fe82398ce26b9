/*
 * A Retrofit call for five-day index data: a GET carrying code and token as query parameters,
 * whose parsed FiveDayEntity arrives through an RxJava Observable.
 */
package com.dalterel.ztc.retrofit;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description  五日指数
 */
public interface FiveDayIndexService {
    @GET("echarts/indexfivek.html")
    Observable<FiveDayEntity> getFiveDayData(@Query("code") String code,
                                             @Query("token") String token
                                            );
}
