/*
 * Connects a word size row's holder to its title and number picker. The constructor finds both
 * required views by id and stores them on target, and unbind clears them.
 */
package art.wordcloud.text.collage.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.wordcloud.text.collage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class WordSizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private WordSizeAdapter.SizeViewHolder target;

    @UiThread
    public WordSizeAdapter$SizeViewHolder_ViewBinding(WordSizeAdapter.SizeViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.numberPickerView = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPickerView'", ClickNumberPickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordSizeAdapter.SizeViewHolder target = this.target;
        // Nulling target before clearing the fields means any later unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.numberPickerView = null;
    }
}
