/*
 * Registers a @PerFragment subcomponent that injects FontsFragment; the parent graph creates it
 * through this module's subcomponents list.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.FontsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeFontsFragment.FontsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFontsFragment {
  private FragmentModule_ContributeFontsFragment() {}

  @PerFragment
  @Subcomponent
  public interface FontsFragmentSubcomponent extends AndroidInjector<FontsFragment> {

    /**
     * The Builder receives the FontsFragment instance and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FontsFragment> {}
  }
}
