/*
 * Connects the six buttons in the menu layout to a single click handler. The handler maps each
 * view id to one ControlsListener call on the host activity. The activity is cast on every click,
 * so the host must implement ControlsListener or the click throws a ClassCastException. Injection
 * runs in onActivityCreated, after the views already exist.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.ControlsListener;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The editor's menu of panels. Each button calls the host, which must be a ControlsListener.
 */
public class MenusFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menus, container, false);
        view.findViewById(R.id.menu_canvas).setOnClickListener(this);
        view.findViewById(R.id.menu_words).setOnClickListener(this);
        view.findViewById(R.id.menu_fonts).setOnClickListener(this);
        view.findViewById(R.id.menu_shapes).setOnClickListener(this);
        view.findViewById(R.id.menu_palette).setOnClickListener(this);
        view.findViewById(R.id.menu_sizes).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The cast is repeated on each click instead of being cached, so it always uses the
        // activity the fragment is attached to at that moment.
        ControlsListener listener = (ControlsListener) getActivity();
        // Only the six ids registered in onCreateView reach this switch; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.menu_canvas:
                listener.goHome();
                break;
            case R.id.menu_words:
                listener.goText();
                break;
            case R.id.menu_fonts:
                listener.goFonts();
                break;
            case R.id.menu_shapes:
                listener.goShapes();
                break;
            case R.id.menu_palette:
                listener.goPalette();
                break;
            case R.id.menu_sizes:
                listener.showSizes();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills viewModelFactory; it stays null until this line runs.
        AndroidSupportInjection.inject(this);
    }
}
