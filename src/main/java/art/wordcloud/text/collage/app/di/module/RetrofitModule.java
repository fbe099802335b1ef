/*
 * Wires the network stack bottom-up: the logging interceptor feeds the OkHttp client, the client
 * feeds Retrofit, and Retrofit creates the ApiWebService proxy. Retrofit gets its Gson by calling
 * provideGson directly, so the settings there govern every response converted for the service.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.database.converter.BooleanTypeAdapter;
import art.wordcloud.text.collage.app.database.converter.DateDeserializer;
import art.wordcloud.text.collage.app.di.scopes.ApplicationScope;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RetrofitModule {

    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names.
        gsonBuilder.setLenient();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        // Gson consults adapters registered here ahead of the one built from the date pattern
        // above, so DateDeserializer handles Date fields.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());

        // boolean deserializers for Gson
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        // Registered for the primitive as well as the boxed type because Gson matches adapters by
        // exact type, so boolean fields would otherwise skip BooleanTypeAdapter.
        gsonBuilder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());
        return gsonBuilder.create();
    }

    /**
     * One proxy per component; Retrofit.create builds it from ApiWebService's annotated methods.
     */
    @Provides
    @Singleton
    ApiWebService provideApiWebservice(Retrofit retrofit) {
        return retrofit.create(ApiWebService.class);
    }

    /**
     * @param okHttpClient OkHttpClient
     * @return Retrofit object
     */
    @Provides
    @ApplicationScope
    Retrofit getRetrofit(OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that does not end in "/"; endpoint paths resolve relative to
        // it. The system property wordcloud.api.url replaces it, e.g. with the stand-in server.
        return new Retrofit.Builder().baseUrl(System.getProperty("wordcloud.api.url", "https://www.cloudservice.example/api/cloud/v1/"))
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @ApplicationScope
    OkHttpClient getOkHttpCleint(HttpLoggingInterceptor httpLoggingInterceptor) {
        // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes in the app cache directory, so
        // WordCloudApp's context must exist before the client is built; connects and writes time
        // out after 10 s, reads after 30 s.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .cache(new Cache(WordCloudApp.getAppContext().getCacheDir(), 10 * 1024 * 1024))//10MB
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @ApplicationScope
    HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies for every call.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

}
