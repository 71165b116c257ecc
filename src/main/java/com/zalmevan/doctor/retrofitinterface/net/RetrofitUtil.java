/*
 * Builds a Retrofit service for the RxJava 2 photo upload, on BASE_URL moved to the backend that
 * ApiManager.url names. It subscribes requests so they run on an io thread, answer on the main
 * thread and stop on DESTROY. getApiService keeps one service and rebuilds it when the computed
 * url changes.
 */
package com.zalmevan.doctor.retrofitinterface.net;

import android.os.Handler;
import android.os.Looper;

import com.zalmevan.doctor.retrofitinterface.ApiManager;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The RxJava 2 requests (photo upload), on the same backend as ApiManager.
 */
public class RetrofitUtil {

    public static final String BASE_URL = "https://api.clinic-service.example:8080/";

    /**
     * This is a second ApiService, separate from the package-level one. Its Observable is RxJava
     * 2, which only the RxJava2CallAdapterFactory below can create.
     */
    public interface ApiService {
        /**
         * Multipart sets its own Content-Type with the boundary, so the type the caller names
         * goes out as what it accepts.
         */
        @Multipart
        @POST("api/order/register/uploaduserpic")
        Observable<Map<String, Object>> takePhotos(@Header("Authorization") String token, @Header("Accept") String contentType,
                                                   @PartMap Map<String, RequestBody> parts, @Query("orderregkeyid") String orderregkeyid,
                                                   @Query("ordervideoKeyid") String ordervideoKeyid, @Query("phototype") String phototype);
    }

    private static ApiService apiService;
    private static String apiUrl;

    public static synchronized ApiService getApiService() {
        String url = ApiManager.url(BASE_URL);
        // The service is rebuilt when the backend property changes. With the property unset,
        // BASE_URL is used as is; set to a backend B, the host part is swapped while the path "/"
        // is kept, giving B without trailing slashes plus "/".
        if (apiService == null || !url.equals(apiUrl)) {
            // No client is given here, so Retrofit's default OkHttpClient is used rather than
            // ApiManager's client with its 15 s and 30 s timeouts.
            apiService = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
            apiUrl = url;
        }
        return apiService;
    }

    /**
     * Runs the request off the main thread, answers on it, and drops it when the screen
     * reports DESTROY.
     */
    public static void composeToSubscribe(Observable<Map<String, Object>> observable, HttpObserver observer,
                                          PublishSubject<LifeCycleEvent> lifeSubject) {
        // A Handler on the main looper makes handler::post an Executor, so onNext and onError run
        // on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(handler::post))
                .takeUntil(lifeSubject.filter(new Predicate<LifeCycleEvent>() {
                    @Override
                    public boolean test(LifeCycleEvent event) {
                        // Only DESTROY ends the request, and the observer then gets onComplete. A
                        // PublishSubject does not replay, so a DESTROY sent before subscription
                        // has no effect.
                        return event == LifeCycleEvent.DESTROY;
                    }
                }))
                .subscribe(observer);
    }
}
