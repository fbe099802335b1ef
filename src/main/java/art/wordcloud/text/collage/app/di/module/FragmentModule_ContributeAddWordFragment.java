/*
 * Registers a per-fragment subcomponent whose injector targets WordsFragment; listing it in
 * subcomponents lets the parent graph create it.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.WordsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddWordFragment.WordsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddWordFragment {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private FragmentModule_ContributeAddWordFragment() {}

  @PerFragment
  @Subcomponent
  public interface WordsFragmentSubcomponent extends AndroidInjector<WordsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WordsFragment> {}
  }
}
