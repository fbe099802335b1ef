/*
 * Creates view models for a ViewModelProvider by looking up the requested class in an injected map
 * of providers and returning what that class's provider gives. As a singleton, one map serves
 * every lookup, and a class missing from the map is refused with IllegalArgumentException.
 */
package art.wordcloud.text.collage.app.view_models;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds view models from the Dagger map of view model providers.
 */
@Singleton
public class FactoryViewModel implements ViewModelProvider.Factory {
    /**
     * Keyed by exact class: a lookup matches only the class registered, not its subclasses or
     * superclasses.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public FactoryViewModel(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds only while each key is bound to a provider of that same class;
        // a mismatched binding surfaces as ClassCastException where the caller assigns the result.
        return (T) creator.get();
    }
}
