/*
 * Registers a @PerFragment subcomponent that injects TextFilesFragment; the parent graph creates
 * it through this module's subcomponents list.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.TextFilesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeTextFilesFragment.TextFilesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTextFilesFragment {
  private FragmentModule_ContributeTextFilesFragment() {}

  @PerFragment
  @Subcomponent
  public interface TextFilesFragmentSubcomponent extends AndroidInjector<TextFilesFragment> {

    /**
     * The Builder receives the TextFilesFragment instance and builds the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextFilesFragment> {}
  }
}
