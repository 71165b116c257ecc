package com.zalmevan.doctor.retrofitinterface;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 接口管理. The screens pass their base url on every call; the system property
 * {@value #BACKEND} (for example http://127.0.0.1:8080/), when set, takes the place of the
 * scheme, host and port of every one of them.
 */
public class ApiManager {

    public static final String BACKEND = "doctor.backend";

    private static ApiManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Map<String, DailyService> services = new HashMap<>();

    public static synchronized ApiManager getInstence() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public synchronized DailyService getDailyService(Context context, String baseUrl) {
        String url = url(baseUrl);
        DailyService service = services.get(url);
        if (service == null) {
            final ApiService api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Retrofit takes no wildcard map types, so each call goes on to the same method of
            // ApiService, whose maps are Map<String, Object>.
            service = (DailyService) Proxy.newProxyInstance(DailyService.class.getClassLoader(), new Class<?>[]{DailyService.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            try {
                                return ApiService.class.getMethod(method.getName(), method.getParameterTypes()).invoke(api, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    });
            services.put(url, service);
        }
        return service;
    }

    /**
     * The url as the code gives it, or on the backend that {@value #BACKEND} names.
     */
    public static String url(String url) {
        String backend = System.getProperty(BACKEND, "");
        if (backend.equals("")) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        String path = end < 0 ? "/" : url.substring(end);
        return backend.replaceAll("/+$", "") + path;
    }
}
