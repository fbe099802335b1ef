package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MenusFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menus, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so it is the WordViewModel the canvas draws from.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
    }
}
