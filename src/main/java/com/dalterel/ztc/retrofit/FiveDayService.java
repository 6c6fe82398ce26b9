/*
 * Declares one Retrofit GET call that takes a code, a type and a token and returns the five-day
 * chart data as an RxJava Observable.
 */
package com.dalterel.ztc.retrofit;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FiveDayService {

    /**
     * 五日分时(fsk)和日K线(k)
     */
    @GET("echarts/getfskdatabytime.html")
    Observable<FiveDayEntity> getFiveDayData(@Query("code") String code, @Query("type") String type, @Query("token") String token);


}
