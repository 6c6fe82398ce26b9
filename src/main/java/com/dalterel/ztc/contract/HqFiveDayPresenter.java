/*
 * Loads five days of intraday data with Retrofit and RxJava instead of the Api helper.
 * loadData(code, SecuType) stores the arguments. The no-argument loadData cancels any running
 * request, builds a Retrofit client on UrlConfiguration.MainDomain with Gson and RxJava adapters,
 * picks the service by security type and subscribes. The result or the error message goes to the
 * presenter, and cancelRequest unsubscribes.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.retrofit.FiveDayEntity;
import com.dalterel.ztc.retrofit.FiveDayIndexService;
import com.dalterel.ztc.retrofit.FiveDayService;
import com.dalterel.ztc.util.UrlConfiguration;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 五日分时：loadData(code, SecuType)。港股指数（SecuType 为 hkindex）走 FiveDayIndexService，
 * 其余走 FiveDayService（type 为 fsk）。
 */
public class HqFiveDayPresenter extends BasePresenter<FiveDayEntity> {

    public HqFiveDayPresenter(ICommonView<FiveDayEntity> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<FiveDayEntity> presenter) {
        return new HqFiveDayModel(presenter);
    }

    @Override
    public void success(FiveDayEntity fiveDayEntity) {
        view.hideProgressBar();
        view.success(fiveDayEntity);
    }

    private static class HqFiveDayModel extends CommonModel<FiveDayEntity> {
        private String code;
        private String secuType;
        /**
         * Held so that a new load or cancelRequest can stop the running request.
         */
        private Subscription subscription;

        HqFiveDayModel(BasePresenter<FiveDayEntity> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            code = args[0];
            secuType = args.length > 1 ? args[1] : null;
            loadData();
        }

        @Override
        public void loadData() {
            // Unsubscribing first keeps an older, slower answer from reaching the presenter after
            // a newer request has started.
            cancelRequest();
            // Retrofit requires a base URL ending in a slash, which is why the '/' is added.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfiguration.MainDomain + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            Observable<FiveDayEntity> observable;
            // Only the exact text hkindex picks the index service; a null or any other SecuType
            // uses FiveDayService with type fsk.
            if ("hkindex".equals(secuType)) {
                observable = retrofit.create(FiveDayIndexService.class).getFiveDayData(code, "YOUR_API_TOKEN");
            } else {
                observable = retrofit.create(FiveDayService.class).getFiveDayData(code, "fsk", "YOUR_API_TOKEN");
            }
            // The network call runs on the io scheduler and the result is delivered on the main
            // thread, so the presenter can touch views.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FiveDayEntity>() {
                        // Nothing is left to do on completion, because onNext has already passed
                        // the entity on.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            presenter.error(e.getMessage());
                        }

                        @Override
                        public void onNext(FiveDayEntity fiveDayEntity) {
                            presenter.success(fiveDayEntity);
                        }
                    });
        }

        @Override
        public void cancelRequest() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
