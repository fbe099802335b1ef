/*
 * Dagger factory that builds FactoryViewModel instances from a provider of the map from ViewModel
 * classes to their providers. get() and the static provideInstance resolve that map from the
 * provider at call time. newFactoryViewModel takes a map that is already resolved, and create
 * wraps a provider in a new factory.
 */
package art.wordcloud.text.collage.app.view_models;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FactoryViewModel_Factory implements Factory<FactoryViewModel> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            creatorsProvider;

    public FactoryViewModel_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public FactoryViewModel get() {
        return provideInstance(creatorsProvider);
    }

    public static FactoryViewModel provideInstance(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        // The map is fetched from the provider on every call, so each FactoryViewModel gets
        // whatever map the provider returns at that moment.
        return new FactoryViewModel(creatorsProvider.get());
    }

    public static FactoryViewModel_Factory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new FactoryViewModel_Factory(creatorsProvider);
    }

    public static FactoryViewModel newFactoryViewModel(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new FactoryViewModel(creators);
    }
}
