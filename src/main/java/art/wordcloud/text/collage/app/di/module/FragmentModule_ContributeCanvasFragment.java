/*
 * Registers a @PerFragment subcomponent that injects CanvasFragment, reachable from the parent
 * graph through the module's subcomponents list.
 */
package art.wordcloud.text.collage.app.di.module;

import art.wordcloud.text.collage.app.di.scopes.PerFragment;
import art.wordcloud.text.collage.app.fragments.CanvasFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = FragmentModule_ContributeCanvasFragment.CanvasFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCanvasFragment {
  private FragmentModule_ContributeCanvasFragment() {}

  @PerFragment
  @Subcomponent
  public interface CanvasFragmentSubcomponent extends AndroidInjector<CanvasFragment> {

    /**
     * The Builder takes the CanvasFragment instance and builds the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CanvasFragment> {}
  }
}
