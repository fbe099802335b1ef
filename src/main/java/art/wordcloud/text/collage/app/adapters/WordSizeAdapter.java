/*
 * Shows one row per WordSize, with a numbered title and a picker preset to that size's stored
 * value. Each picker change is written straight to PrefsHelper under the row's pref name. It is
 * also copied into the WordSize object, so the list and the stored preferences stay in step while
 * the list is shown.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.model.WordSize;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pl.polak.clicknumberpicker.ClickNumberPickerListener;
import pl.polak.clicknumberpicker.ClickNumberPickerView;
import pl.polak.clicknumberpicker.PickerClickType;

public class WordSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    class SizeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        public TextView title ;

        @BindView(R.id.number_picker)
        public ClickNumberPickerView numberPickerView ;

        public SizeViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(SizeViewHolder.this,itemView);
            numberPickerView.setClickNumberPickerListener(new ClickNumberPickerListener() {
                @Override
                public void onValueChange(float previousValue, float currentValue, PickerClickType pickerClickType) {
                    // The position is read when the value changes rather than captured at
                    // creation, because the holder is reused for different rows. NO_POSITION
                    // during a layout change skips the write.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION){
                        WordSize size = sizes.get(getAdapterPosition()) ;
                        // The float from the picker is cut to an int, so 12.7 is stored as 12.
                        PrefsHelper.getInstance().putInt(size.pref_name,(int)currentValue);
                        // Kept in the row's model too, so the row shows it when bound again.
                        size.pref_value = (int)currentValue;
                    }
                }
            });
        }

    }

    private ArrayList<WordSize> sizes ;


    public WordSizeAdapter(ArrayList<WordSize> sizes, Context ctx){
        this.sizes = sizes ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_word_size_item, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SizeViewHolder sizeHolder = (SizeViewHolder) holder ;
        WordSize size = sizes.get(position) ;
        // Titles count from 1: position 0 shows the word_size text followed by " 1".
        sizeHolder.title.setText(sizeHolder.title.getResources().getText(R.string.word_size) + " " + (position+1));
        // The picker is set from pref_value on every bind, so a reused holder does not show the
        // previous row's size.
        sizeHolder.numberPickerView.setPickerValue(size.pref_value);

    }



    @Override
    public int getItemCount() {
        return sizes.size();
    }
}
