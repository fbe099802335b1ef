/*
 * Base fragment that keeps its instance across configuration changes and lets subclasses re-orient
 * a LinearLayout to match the current resources. updateViewLayout looks the layout up under a root
 * view, and updateLayout applies the orientation to a layout already in hand.
 */
package art.wordcloud.text.collage.app.fragments;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.LayoutHelpers;

public class BaseFragment extends Fragment {
    protected void updateViewLayout(View view){
        LinearLayout main = view.findViewById(R.id.linear_layout);
        // Views without a child of id linear_layout are left unchanged.
        if (main!=null){
            updateLayout(main);
        }
    }

    protected void updateLayout(LinearLayout main){
        Resources resources = getResources();
        // The orientation value comes from LayoutHelpers for the current resources and is passed
        // straight to setOrientation.
        int orientation=LayoutHelpers.getLinearLayout(resources);
        main.setOrientation(orientation);
        if (resources.getConfiguration().orientation ==Configuration.ORIENTATION_PORTRAIT){
            // Setting the same params again makes the view request a new layout pass, so the
            // orientation change takes effect.
            main.setLayoutParams(main.getLayoutParams());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*To retain instance at rotation*/
        setRetainInstance(true);
    }
}
