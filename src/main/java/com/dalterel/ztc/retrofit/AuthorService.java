/*
 * Declares Retrofit GET calls that return an RxJava Observable of AuthorListBean from one
 * content-list path. The two overloads send the same query parameters, and the second one also
 * adds access_token; page_size and page choose which slice comes back.
 */
package com.dalterel.ztc.retrofit;

import com.dalterel.ztc.bean.AuthorListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthorService {
    /**
     * 文章列表
     */
    @GET("/v1/content/getcontentlistbyid.html")
    Observable<AuthorListBean> getAuthorList(@Query("aid") String aid, @Query("token") String token, @Query("tradition_chinese") String language, @Query("page_size") int page_size, @Query("page") int page);

    @GET("/v1/content/getcontentlistbyid.html")
    Observable<AuthorListBean> getAuthorList(@Query("aid") String aid, @Query("token") String token, @Query("tradition_chinese") String language, @Query("access_token") String access_token, @Query("page_size") int page_size, @Query("page") int page);
}
