/*
 * Builds Retrofit instances that use Gson conversion and 90-second read and connect timeouts,
 * pointed either at URLHelper.base or at a caller-supplied URL. Each call creates a new OkHttp
 * client and Retrofit object, stores it in the shared static field and returns it.
 */
package com.jaltanex.wowcabsdriver.Retrofit;

import com.jaltanex.wowcabsdriver.Helper.URLHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Replaced on every getClient call, never reused between calls.
     */
    private static Retrofit retrofit = null;

    public static final String BASE_URL_CALL = "http://203.0.113.10:3334/api/";

    public static Retrofit getClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Read and connect timeouts are 90 seconds each; the write timeout keeps OkHttp's default.
        httpClient.readTimeout(90, TimeUnit.SECONDS).connectTimeout(90, TimeUnit.SECONDS);

        retrofit = new Retrofit.Builder()
                .baseUrl(URLHelper.base)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * The url must end in '/', or Retrofit's builder throws.
     */
    public static Retrofit getClient(String url) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(90, TimeUnit.SECONDS).connectTimeout(90, TimeUnit.SECONDS);
        // Logs headers and full bodies of every request and response made through this client.
        httpClient.addInterceptor(logging);

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
