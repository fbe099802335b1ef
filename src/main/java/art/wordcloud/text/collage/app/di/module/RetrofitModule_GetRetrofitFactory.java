package art.wordcloud.text.collage.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The type Retrofit module get retrofit factory.
 */
@SuppressWarnings("all")
public final class RetrofitModule_GetRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    /**
     * Queried only inside get(), so building the Retrofit instance is what first triggers creation
     * of the OkHttpClient.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_GetRetrofitFactory(RetrofitModule module,
                                             Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider);
    }

    /**
     * Provide instance retrofit.
     *
     * @param module           the module
     * @param okHttpClientProvider the ok http client provider
     * @return the retrofit
     */
    public static Retrofit provideInstance(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
        // Each call asks the provider for a client and calls getRetrofit again; no result is kept
        // here.
        return proxyGetRetrofit(module, okHttpClientProvider.get());
    }

    /**
     * Create retrofit module get retrofit factory.
     *
     * @param module           the module
     * @param okHttpClientProvider the ok http client provider
     * @return the retrofit module get retrofit factory
     */
    public static RetrofitModule_GetRetrofitFactory create(RetrofitModule module,
                                                           Provider<OkHttpClient> okHttpClientProvider) {
        // Equivalent to the constructor; nothing is resolved until get().
        return new RetrofitModule_GetRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Proxy get retrofit retrofit.
     *
     * @param instance         the instance
     * @param okHttpClient     the ok http client
     * @return the retrofit
     */
    public static Retrofit proxyGetRetrofit(RetrofitModule instance, OkHttpClient okHttpClient) {
        // A null Retrofit from the module throws NullPointerException with this message rather
        // than propagating.
        return Preconditions.checkNotNull(instance.getRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
