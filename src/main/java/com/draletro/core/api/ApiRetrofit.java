package com.draletro.core.api;

import com.draletro.common.utils.PreUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. The backend's address comes from the system property "api.baseUrl";
 * every request carries the stored login token (pref userToken) as "Authorization: Bearer ...".
 */
public class ApiRetrofit {
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    private static ApiRetrofit instance;
    private final ApiService apiService;

    private ApiRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = PreUtils.getString("userToken", "");
                    if (!token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(new JoinedStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static synchronized ApiRetrofit getInstance() {
        if (instance == null) {
            instance = new ApiRetrofit();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Query and form values that are arrays or lists (ids, groudIds) go out comma-joined, not as toString().
     */
    static class JoinedStringConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return value -> {
                if (value instanceof Object[]) {
                    value = Arrays.asList((Object[]) value);
                }
                if (value instanceof Collection) {
                    StringBuilder joined = new StringBuilder();
                    for (Object item : (Collection<?>) value) {
                        if (joined.length() > 0) {
                            joined.append(',');
                        }
                        joined.append(item);
                    }
                    return joined.toString();
                }
                return String.valueOf(value);
            };
        }
    }
}
