/*
 * Builds the shape library from the shared WordViewModel. Categories fill a ViewPager through
 * CategoryAdapter, and pack and shape taps come back here through ShapeHandler. Opening a pack
 * hides the pager, shows that pack's contents in a three-column grid, and enables a back callback
 * that restores the pager. showState combines the categories with connectionLiveData to choose
 * between the progress bar and the no-connection image. It runs whenever either of them changes.
 * Views are bound in onCreateView and unbound in onDestroyView, while injection and observers
 * start in onActivityCreated.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.adapters.CategoryAdapter;
import art.wordcloud.text.collage.app.adapters.ContentListAdapter;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.interfaces.ShapeHandler;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * The online shape library: one tab per category, each page the category's packs and their shapes;
 * a pack's title opens its shapes in the recycler (back returns to the tabs). A tapped shape goes
 * to the editor, which draws the cloud in it.
 */
public class ShapesFragment extends BaseFragment implements ShapeHandler {

    @Inject
    Executor executor;

    @Inject
    ApiWebService apiWebService;

    @Inject
    CategoryDao categoryDao;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in onActivityCreated; showState and onCategoryClicked read it, so they run only
     * after that point.
     */
    WordViewModel viewModel;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.no_connection)
    ImageView connection_image;

    @BindView(R.id.not_shape_text)
    AppCompatTextView notShapeText;

    @BindView(R.id.request)
    Button request;

    @BindView(R.id.not_found)
    LinearLayout notFound;

    private Unbinder unbinder;

    /**
     * Null until the first emission; showState treats null the same as an empty list.
     */
    private List<CategoryWithPack> categories;

    /**
     * Starts disabled, so back is handled normally until a pack is opened. It then shows the pager
     * again and disables itself, so the next back press leaves as usual.
     */
    private final OnBackPressedCallback backToCategories = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            recyclerView.setVisibility(View.GONE);
            notFound.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            setEnabled(false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shapes, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Tabs follow the pager's adapter, so no tabs appear until a non-empty category list sets
        // one.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so it is the WordViewModel the canvas draws from.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);

        // The repository refreshes the library from the server into Room; the list follows Room.
        viewModel.init(0);
        // Every emission is stored before showState runs, because showState reads the field rather
        // than the argument.
        viewModel.getCategories().observe(getViewLifecycleOwner(), list -> {
            categories = list;
            // An empty list leaves the pager's adapter as it was; showState then shows progress or
            // the offline image.
            if (!list.isEmpty()) {
                viewPager.setAdapter(new CategoryAdapter(getContext(), this, list));
            }
            showState();
        });
        // A connectivity change only switches the indicators; it does not reload anything.
        viewModel.connectionLiveData.observe(getViewLifecycleOwner(), online -> showState());
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backToCategories);
    }

    /**
     * Until there are categories: the progress while online, the no-connection image offline.
     */
    private void showState() {
        boolean empty = categories == null || categories.isEmpty();
        // A null value, meaning the connection state is not yet known, counts as online. For
        // example, with categories null and no value yet, the progress bar shows and the image
        // stays hidden.
        boolean offline = Boolean.FALSE.equals(viewModel.connectionLiveData.getValue());
        progressBar.setVisibility(empty && !offline ? View.VISIBLE : View.GONE);
        // Once categories is non-empty, both indicators are hidden whatever the connection state.
        connection_image.setVisibility(empty && offline ? View.VISIBLE : View.GONE);
    }

    /**
     * A pack's shapes, loaded through the view model; not-found shows while it has none.
     */
    @Override
    public void onCategoryClicked(String categoryId) {
        // Removes the previous pack's observers before initContents replaces the LiveData, so an
        // earlier pack's result cannot overwrite the grid.
        if (viewModel.getContents() != null) {
            viewModel.getContents().removeObservers(getViewLifecycleOwner());
        }
        viewModel.initContents(categoryId);
        viewModel.getContents().observe(getViewLifecycleOwner(), contents -> {
            // A new adapter is created on every emission rather than updating the old one.
            recyclerView.setAdapter(new ContentListAdapter(getContext(), this, contents));
            notFound.setVisibility(contents.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewPager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        backToCategories.setEnabled(true);
    }

    /**
     * The host must be an EditorActivity; any other activity makes this cast throw.
     */
    @Override
    public void onContentClicked(Content content) {
        ((EditorActivity) getActivity()).applyShape(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are released, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }
}
