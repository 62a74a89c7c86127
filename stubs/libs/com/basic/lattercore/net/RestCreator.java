// Stand-in for the maker's "lattercore" library (not served by any registry): RestCreator, the Retrofit client of
// the app's backend. Base URL = the API host given to Suns.init; replies come back as raw text on RxJava 2.
package com.basic.lattercore.net;

import com.basic.lattercore.app.Suns;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public final class RestCreator {

    /** The backend's one request form: a GET whose parameters travel as the query. */
    public interface RxRestService {
        @GET
        Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private static RxRestService sService;
    private static String sServiceHost;

    private RestCreator() {
    }

    /** The service for the current API host; it is built again when Suns is given another host. */
    public static synchronized RxRestService getRxRestService() {
        Object host = Suns.getConfigurations().get(Suns.API_HOST);
        if (host == null) {
            throw new IllegalStateException("no API host: Suns.init(Application, String) has not been called");
        }
        String baseUrl = host.toString();
        if (sService == null || !baseUrl.equals(sServiceHost)) {
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RxRestService.class);
            sServiceHost = baseUrl;
        }
        return sService;
    }
}
