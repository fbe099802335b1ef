/*
 * Editor menu of six buttons whose clicks are forwarded to a ToggleListener, one callback per
 * button id. newInstance stores the listener in a field. onCreateView inflates the menu and
 * registers this fragment as the click handler for each button. It also clears the host's action
 * bar subtitle and replaces its home indicator. The host activity must be an EditorActivity,
 * because onCreateView casts to it.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.views.DrawerArrowDrawable;

public class ToggleMenuFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set only by newInstance and not kept in the arguments. The null checks in onClick make
     * clicks do nothing when no listener is set.
     */
    ToggleListener toggleListener;

    @Override
    public void onClick(View view) {
        // Only the six ids registered in onCreateView reach here; any other id falls through the
        // switch and nothing happens.
        switch (view.getId()) {
            case R.id.menu_background:
                if (toggleListener != null) {
                    toggleListener.onBackGroundClicked();
                }
                break;
            case R.id.menu_border:
                if (toggleListener != null) {
                    toggleListener.onBorderClicked();
                }
                break;
            case R.id.menu_rotation:
                if (toggleListener != null) {
                    toggleListener.onRotationClicked();
                }
                break;
            case R.id.menu_auto_fill:
                if (toggleListener != null) {
                    toggleListener.onAutoFillClicked();
                }
                break;
            case R.id.menu_image_size:
                if (toggleListener != null) {
                    toggleListener.onImageSizeClicked();
                }
                break;
            case R.id.menu_word_size:
                if (toggleListener != null) {
                    toggleListener.onWordSizeClicked();
                }
                break;

        }
    }

    /**
     * One callback per menu button, each called with no arguments, so a listener learns only which
     * button was tapped.
     */
    public interface ToggleListener {
        void onBackGroundClicked();

        void onBorderClicked();

        void onRotationClicked();

        void onWordSizeClicked();

        void onImageSizeClicked();

        void onAutoFillClicked();
    }

    public static ToggleMenuFragment newInstance(EditorActivity editorActivity, ToggleListener toggleListener) {

        Bundle args = new Bundle();

        ToggleMenuFragment fragment = new ToggleMenuFragment();
        fragment.setArguments(args);
        // The listener goes straight into the field; the arguments bundle stays empty.
        fragment.toggleListener = toggleListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps the listener field across activity recreation, since
        // nothing else restores it.
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.fragment_text_menu, container, false);

        view.findViewById(R.id.menu_background).setOnClickListener(this);
        view.findViewById(R.id.menu_border).setOnClickListener(this);
        view.findViewById(R.id.menu_rotation).setOnClickListener(this);
        view.findViewById(R.id.menu_auto_fill).setOnClickListener(this);
        view.findViewById(R.id.menu_image_size).setOnClickListener(this);
        view.findViewById(R.id.menu_word_size).setOnClickListener(this);
        ((EditorActivity)getActivity()).getSupportActionBar().setSubtitle(null);
        ((EditorActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(new DrawerArrowDrawable(getResources()));
        return view;
    }
}
