/*
 * Registers a per-fragment subcomponent whose injector targets PaletteFragment; listing it in
 * subcomponents lets the parent graph create it.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.PaletteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributePaletteFragment.PaletteFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePaletteFragment {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private FragmentModule_ContributePaletteFragment() {}

  @PerFragment
  @Subcomponent
  public interface PaletteFragmentSubcomponent extends AndroidInjector<PaletteFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaletteFragment> {}
  }
}
