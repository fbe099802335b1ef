/*
 * Registers a per-fragment subcomponent whose injector targets ToggleMenuFragment; listing it in
 * subcomponents lets the parent graph create it.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.ToggleMenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeToggleMenuFragment.ToggleMenuFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeToggleMenuFragment {
  private FragmentModule_ContributeToggleMenuFragment() {}

  @PerFragment
  @Subcomponent
  public interface ToggleMenuFragmentSubcomponent extends AndroidInjector<ToggleMenuFragment> {

    /**
     * The Builder receives the ToggleMenuFragment instance and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ToggleMenuFragment> {}
  }
}
