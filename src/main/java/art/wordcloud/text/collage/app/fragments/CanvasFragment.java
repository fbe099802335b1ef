/*
 * Shows the word cloud and forwards menu actions to the host EditorActivity. onCreateView inflates
 * the WordCloudView and an optional progress bar. After the activity is created, the fragment is
 * injected, takes the activity-scoped WordViewModel and redraws the canvas each time the content
 * LiveData emits non-null content. The fragment is retained, so mCanvasView and progressBar are
 * replaced each time onCreateView runs.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.views.WordCloudView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class CanvasFragment extends Fragment {
    String TAG = CanvasFragment.class.getSimpleName();

    /**
     * Set by Dagger members injection in onActivityCreated; it stays null until then and must be
     * set before the ViewModelProvider below uses it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Keyed to the activity, so it is the same WordViewModel instance any other component using
     * the activity as owner receives.
     */
    WordViewModel viewModel;

    WordCloudView mCanvasView;
    View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set on every creation: with setRetainInstance the fragment survives rotation, but one
        // the system makes again from saved state needs the menu flag too.
        setHasOptionsMenu(true);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Using the activity as owner, rather than this fragment, lets the view model outlive a
        // recreated fragment view and be shared with the activity.
        viewModel = new ViewModelProvider(getActivity(),viewModelFactory).get(WordViewModel.class);
        // Bound to the view, so a retained instance's observer goes with the view it drew on.
        viewModel.getmContentLiveData().observe(getViewLifecycleOwner(), new Observer<WordContent>() {
            @Override
            public void onChanged(WordContent wordContent) {
                Timber.tag(TAG).e("onChanged: "+wordContent);
                // Null emissions are skipped, so the canvas keeps its last drawing.
                if (wordContent!=null){
                    mCanvasView.setContent(wordContent);
                    mCanvasView.redraw();
                }
            }
        });

        // Asks the activity to rebuild its options menu so onCreateOptionsMenu below runs now that
        // this fragment is attached.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items already added by the activity or other fragments, so only the
        // editor menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_editor_activity, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Timber.tag(TAG).e("onOptionsItemSelected: ");
        // The cast assumes the host is an EditorActivity. True is returned for every item, even
        // when no activity is attached.
        if(getActivity()!=null) {
            ((EditorActivity)getActivity()).onOptionsSelected(item);
        }
        return true;
    }

    public static CanvasFragment newInstance() {
        return new CanvasFragment();
    }

    /**
     * Does nothing before onCreateView, or when the layout has no view with id progress.
     */
    public void showProgress(boolean show){
        if (show){
            if (progressBar!=null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }else{
            if (progressBar!=null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_main, container, false);
        mCanvasView = v.findViewById(R.id.word_could_view);

        // Measures with unspecified bounds and lays the view out at its own measured size, so the
        // canvas has a size before the parent's first layout pass.
        mCanvasView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mCanvasView.layout(0, 0, mCanvasView.getMeasuredWidth(), mCanvasView.getMeasuredHeight());

        progressBar = v.findViewById(R.id.progress);

        // The canvas is given the progress bar only when the layout has one; the cast assumes that
        // view is a ProgressBar.
        if (progressBar!=null){
            mCanvasView.setProgressBar((ProgressBar) progressBar);
        }

        return v;
    }

    /**
     * Returns null before onCreateView; after the view is recreated it returns the new canvas.
     */
    public WordCloudView getCanvasView() {
        return mCanvasView;
    }
}
