/*
 * Registers a per-fragment subcomponent whose injector targets ShapesFragment; listing it in
 * subcomponents lets the parent graph create it.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.ShapesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeLibraryFragment.ShapesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeLibraryFragment {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private FragmentModule_ContributeLibraryFragment() {}

  @PerFragment
  @Subcomponent
  public interface ShapesFragmentSubcomponent extends AndroidInjector<ShapesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShapesFragment> {}
  }
}
