/*
 * Registers a @PerFragment subcomponent that injects MenusFragment, created by the parent graph
 * through this module's subcomponents list.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.MenusFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeMenusFragment.MenusFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMenusFragment {
  private FragmentModule_ContributeMenusFragment() {}

  @PerFragment
  @Subcomponent
  public interface MenusFragmentSubcomponent extends AndroidInjector<MenusFragment> {

    /**
     * The Builder takes the MenusFragment instance and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenusFragment> {}
  }
}
