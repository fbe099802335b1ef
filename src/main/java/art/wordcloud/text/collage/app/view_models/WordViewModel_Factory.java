/*
 * Dagger factory for WordViewModel that holds providers for the word repository, the Executor, the
 * ExecutorService and the content repository. get() delegates to provideInstance, which resolves
 * all four providers on each call and passes the values to the constructor in that order, so each
 * call builds a new view model. create wraps the providers in a new factory, and newWordViewModel
 * builds the view model directly from instances that are already resolved.
 */
package art.wordcloud.text.collage.app.view_models;

import art.wordcloud.text.collage.app.repositories.ContentRepository;
import art.wordcloud.text.collage.app.repositories.WordRepository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class WordViewModel_Factory implements Factory<WordViewModel> {
    private final Provider<WordRepository> userRepoProvider;

    private final Provider<Executor> executorProvider;

    private final Provider<ExecutorService> executoServiceProvider;

    private final Provider<ContentRepository> contentRepoProvider;

    public WordViewModel_Factory(Provider<WordRepository> userRepoProvider, Provider<Executor> executorProvider, Provider<ExecutorService> executoServiceProvider, Provider<ContentRepository> contentRepoProvider) {
        this.userRepoProvider = userRepoProvider;
        this.executorProvider = executorProvider;
        this.executoServiceProvider = executoServiceProvider;
        this.contentRepoProvider = contentRepoProvider;
    }

    @Override
    public WordViewModel get() {
        return provideInstance(userRepoProvider,
                executorProvider, executoServiceProvider, contentRepoProvider);
    }

    public static WordViewModel provideInstance(Provider<WordRepository> userRepoProvider,
                                                Provider<Executor> executorProvider, Provider<ExecutorService> executoServiceProvider, Provider<ContentRepository> contentRepoProvider) {
        // The argument order matches the WordViewModel constructor: repository, executor, executor
        // service, then content repository.
        return new WordViewModel(userRepoProvider.get(), executorProvider.get(), executoServiceProvider.get(), contentRepoProvider.get());
    }

    public static WordViewModel_Factory create(Provider<WordRepository> userRepoProvider,
                                               Provider<Executor> executorProvider, Provider<ExecutorService> executoServiceProvider, Provider<ContentRepository> contentRepoProvider) {
        return new WordViewModel_Factory(userRepoProvider, executorProvider, executoServiceProvider, contentRepoProvider);
    }

    /**
     * Takes ready instances rather than providers; the catRepo argument becomes the content
     * repository that initContents uses.
     */
    public static WordViewModel newWordViewModel(WordRepository repo, Executor executor, ExecutorService executorService, ContentRepository catRepo) {
        return new WordViewModel(repo, executor, executorService, catRepo);
    }
}
