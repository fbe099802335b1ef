/*
 * Shows the saved color palettes in a five-column grid, lets the user pick one for the word cloud,
 * and opens an editor on a long press. Once the view exists, update() watches the activity-scoped
 * view model's content. Whenever the content's palette changes, it loads all saved palettes and
 * rebuilds the grid adapter around that palette. Each adapter gets this fragment as its
 * IPaletteViewContainer, and onPaletteSelected pushes a choice into the view model; edited
 * palettes come back through onActivityResult and take the same path. Because the instance is
 * retained, mPalette outlives a replaced view, while the grid, adapter and observers are made
 * again.
 */
package art.wordcloud.text.collage.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.ColorEditorActivity;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.adapters.ColorWheelAdapter;
import art.wordcloud.text.collage.app.cloud.IPaletteViewContainer;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PaletteFragment extends BaseFragment implements IPaletteViewContainer
{
    private RecyclerView mPaletteView;
    private ColorWheelAdapter mPalettesAdapter;
    /**
     * Latest non-empty palette list from the database; update() empties it so that a new view
     * reloads the list.
     */
    private List<Palette> mSavedPalettes;
    /**
     * Palette the grid was last built for, compared by reference with the content's palette; it
     * survives view re-creation because the instance is retained.
     */
    private Palette mPalette;
    /**
     * Kept so that its observers can be removed before a new source is observed, which stops two
     * observers rebuilding the adapter.
     */
    private LiveData<List<Palette>> mPalettesLiveData;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    String TAG = PaletteFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Set on every creation: the retained instance keeps this same object across
        // configuration changes, but one the system makes again from saved state needs it too.
        setHasOptionsMenu(true);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);

        Timber.tag(TAG).e("onActivityCreated: ");

        // Makes the activity rebuild its options menu so that onCreateOptionsMenu runs for this
        // fragment.
        getActivity().invalidateOptionsMenu();
    }



    @Override
    public void onPaletteUpdated(Palette palette) {

    }

    /**
     * Called from onCreateView. Resetting mSavedPalettes lets the else branch below reload the
     * list when the retained mPalette already matches the content.
     */
    public void update()
    {
        mSavedPalettes = new ArrayList<>();
        if(viewModel == null) {
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
        }
        // Bound to the view, so the observers of a view that was replaced (the instance is
        // retained) go with it.
        viewModel.getmContentLiveData().observe(getViewLifecycleOwner(), new Observer<WordContent>() {
            @Override
            public void onChanged(final WordContent content) {
                // This is a reference comparison, not equals. For example, after rotation the
                // retained mPalette is still the content's object P, so this is false and the else
                // branch reloads the list. A null content palette with a null mPalette also goes
                // there.
                if(mPalette != content.getColorPalette())
                {
                    mPalette = content.getColorPalette();

                    // Only the observer for the newest palette stays.
                    if (mPalettesLiveData != null) mPalettesLiveData.removeObservers(getViewLifecycleOwner());
                    mPalettesLiveData = viewModel.getAllPalettes();
                    mPalettesLiveData.observe(getViewLifecycleOwner(), new Observer<List<Palette>>() {
                        @Override
                        public void onChanged(List<Palette> palettes) {
                            // An empty list leaves the grid and the saved list as they were.
                            if(palettes.size() > 0)
                            {
                                mSavedPalettes = palettes;
                                // A content palette of null has just set mPalette to null, so no
                                // adapter is built here.
                                if(content.getColorPalette() != null)
                                {
                                    mPalettesAdapter = new ColorWheelAdapter(content.getColorPalette(),
                                            mSavedPalettes, PaletteFragment.this);

                                    mPaletteView.setAdapter(mPalettesAdapter);
                                }
                            }
                        }
                    });
                }
                else {
                    // Reloads only while nothing has loaded since this update(); once the list is
                    // filled, a repeat of the same palette does nothing.
                    if(mSavedPalettes.size() == 0)
                    {
                        // No palette chosen yet: fall back to the first saved palette
                        if (mPalettesLiveData != null) mPalettesLiveData.removeObservers(getViewLifecycleOwner());
                        mPalettesLiveData = viewModel.getAllPalettes();
                        mPalettesLiveData.observe(getViewLifecycleOwner(), new Observer<List<Palette>>() {
                            @Override
                            public void onChanged(List<Palette> palettes) {
                                if(palettes.size() > 0)
                                {
                                    mSavedPalettes = palettes;
                                    // A palette chosen before the view was made again stays.
                                    if (mPalette == null) {
                                        // Example: content palette null, mPalette null, and the
                                        // database returns [A, B], so the grid is built around A.
                                        // The view model is not told of A.
                                        mPalette = palettes.get(0);
                                    }

                                    if(mPalette != null)
                                    {
                                        mPalettesAdapter = new ColorWheelAdapter(mPalette,
                                                mSavedPalettes, PaletteFragment.this);

                                        mPaletteView.setAdapter(mPalettesAdapter);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public boolean handleBackPressed()
    {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_palette, container, false);
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so this is the same WordViewModel that other components get from
        // that activity's provider.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
        mPaletteView = rootView.findViewById(R.id.recycler);
        mPaletteView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        update();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items already in the menu, so only menu_palettes' items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_palettes, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPaletteLongSelected(Palette palette)
    {
        Intent intent = new Intent(getActivity(), ColorEditorActivity.class);
        intent.putExtra(PrefsHelper.CURRENT_PALETTE, palette);
        // The editor starts at color index 0 of the palette.
        intent.putExtra(PrefsHelper.CURRENT_COLOR, 0);
        // Started from the fragment, so the result reaches this fragment's onActivityResult.
        startActivityForResult(intent, EditorActivity.PALETTE_ACTIVITY_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // ColorEditorActivity returns the palette it saved: the cloud takes it as edited.
        if(requestCode == EditorActivity.PALETTE_ACTIVITY_CODE && resultCode == Activity.RESULT_OK && data != null)
        {
            onPaletteSelected(data.getParcelableExtra(PrefsHelper.CURRENT_PALETTE));
        }
    }

    @Override
    public void onPaletteSelected(Palette palette)
    {
        // Set before the view model is updated, so if new content then carries this same object,
        // the observer sees no change and leaves the grid alone.
        mPalette = palette;
        viewModel.updatePalette(palette);
        // postValue hands the value to the main thread, so observers of currentIndex see 0 after
        // the current work rather than at once.
        viewModel.currentIndex.postValue(0);
    }

}
