package art.wordcloud.text.collage.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The type Retrofit module get ok http cleint factory.
 */
@SuppressWarnings("all")
public final class RetrofitModule_GetOkHttpCleintFactory implements Factory<OkHttpClient> {
    /**
     * Module instance whose getOkHttpCleint is invoked on every get(); this factory does not cache
     * the client.
     */
    private final RetrofitModule module;

    /**
     * Resolved lazily inside get(), so no interceptor is created until a client is requested.
     */
    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    public RetrofitModule_GetOkHttpCleintFactory(RetrofitModule module,
                                                 Provider<HttpLoggingInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, interceptorProvider);
    }

    /**
     * Provide instance ok http client.
     *
     * @param module           the module
     * @param interceptorProvider the interceptor provider
     * @return the ok http client
     */
    public static OkHttpClient provideInstance(RetrofitModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        // Pulls a fresh interceptor from the provider on each call and passes it straight into the
        // module method.
        return proxyGetOkHttpCleint(module, interceptorProvider.get());
    }

    /**
     * Create retrofit module get ok http cleint factory.
     *
     * @param module           the module
     * @param interceptorProvider the interceptor provider
     * @return the retrofit module get ok http cleint factory
     */
    public static RetrofitModule_GetOkHttpCleintFactory create(RetrofitModule module,
                                                               Provider<HttpLoggingInterceptor> interceptorProvider) {
        // Same as the constructor; it holds the arguments without calling either of them.
        return new RetrofitModule_GetOkHttpCleintFactory(module, interceptorProvider);
    }

    /**
     * Proxy get ok http cleint ok http client.
     *
     * @param instance    the instance
     * @param interceptor the interceptor
     * @return the ok http client
     */
    public static OkHttpClient proxyGetOkHttpCleint(RetrofitModule instance, HttpLoggingInterceptor interceptor) {
        // A null result from the module throws NullPointerException with this message instead of
        // being handed to dependents.
        return Preconditions.checkNotNull(instance.getOkHttpCleint(interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
