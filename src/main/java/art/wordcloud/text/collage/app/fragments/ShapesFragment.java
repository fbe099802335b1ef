package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.dao.CategoryDao;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ShapesFragment extends BaseFragment {

    @Inject
    Executor executor;

    @Inject
    ApiWebService apiWebService;

    @Inject
    CategoryDao categoryDao;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shapes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so it is the WordViewModel the canvas draws from.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
