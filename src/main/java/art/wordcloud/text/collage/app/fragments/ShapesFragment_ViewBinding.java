/*
 * Looks up eight views in a ShapesFragment's inflated layout and writes them into that fragment's
 * fields, then clears them again on unbind. The constructor does every lookup at once, and unbind
 * nulls the same fields and the stored target, so each binding can be released only once.
 */
package art.wordcloud.text.collage.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ShapesFragment_ViewBinding implements Unbinder {
  private ShapesFragment target;

  @UiThread
  public ShapesFragment_ViewBinding(ShapesFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.connection_image = Utils.findRequiredViewAsType(source, R.id.no_connection, "field 'connection_image'", ImageView.class);
    target.notShapeText = Utils.findRequiredViewAsType(source, R.id.not_shape_text, "field 'notShapeText'", AppCompatTextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", Button.class);
    target.notFound = Utils.findRequiredViewAsType(source, R.id.not_found, "field 'notFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapesFragment target = this.target;
    // A second unbind finds the target already null and throws, which keeps a double release from
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding holds no
    // fragment once unbind returns.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.connection_image = null;
    target.notShapeText = null;
    target.request = null;
    target.notFound = null;
  }
}
