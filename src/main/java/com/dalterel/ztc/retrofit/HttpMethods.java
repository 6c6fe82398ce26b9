package com.dalterel.ztc.retrofit;

import com.dalterel.ztc.bean.AuthorListBean;
import com.dalterel.ztc.util.UrlConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calls of the retrofit services: each request goes to the server in
 * UrlConfiguration.MainDomain as it is at the time of the call, off the main thread, and its
 * result comes to the subscriber on the main thread.
 */
public class HttpMethods {
    private static final int DEFAULT_TIMEOUT = 15;
    private static HttpMethods sInstance;

    private final OkHttpClient client;
    private String baseUrl;
    private AuthorService authorService;

    private HttpMethods() {
        client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized HttpMethods getInstance() {
        if (sInstance == null) {
            sInstance = new HttpMethods();
        }
        return sInstance;
    }

    /**
     * The author service for the current server; rebuilt when the server setting has changed.
     */
    private synchronized AuthorService authorService() {
        String domain = UrlConfiguration.MainDomain;
        String url = domain.endsWith("/") ? domain : domain + "/";
        if (authorService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            authorService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(AuthorService.class);
        }
        return authorService;
    }

    /**
     * One page of an author's articles.
     */
    public void getAuthorList(String aid, String token, String language, String accessToken, int pageSize, int page,
                              Subscriber<AuthorListBean> subscriber) {
        authorService().getAuthorList(aid, token, language, accessToken, pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
