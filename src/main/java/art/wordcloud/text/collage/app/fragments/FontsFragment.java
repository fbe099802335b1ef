/*
 * Shows the fonts as one scrolling list built from Fonts.getFonts(), which mixes group headers and
 * fonts. The list waits for the shared WordViewModel to post its first non-null WordContent, then
 * creates its adapter once. Each later post only rebinds the rows, so their check marks follow the
 * view model. A font row reads its check state from isFontSelected and toggles through
 * selectOrUnselectFont. Injection has to run in onActivityCreated before the view model is
 * fetched, because the factory is unset until then.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.views.TypefaceFactory;
import art.wordcloud.text.collage.app.word.Fonts;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fonts panel: each font group's header followed by its fonts, each shown in its own typeface
 * and checked when the cloud uses it; tapping a font adds it to or removes it from the cloud.
 */
public class FontsFragment extends BaseFragment {

    /**
     * Set by AndroidSupportInjection.inject in onActivityCreated; null before that call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Bound rows read this field, which is safe because the adapter is only created inside the
     * observer registered after it is assigned.
     */
    WordViewModel viewModel;

    /**
     * Created in onCreateView; it has no adapter until the first content arrives, so it shows
     * nothing until then.
     */
    RecyclerView mFontsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fonts, container, false);
        mFontsList = v.findViewById(R.id.recycler);
        mFontsList.setLayoutManager(new LinearLayoutManager(getContext()));
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before viewModelFactory is read on the next line, which would otherwise still
        // be null.
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so it is the WordViewModel the canvas draws from.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
        // The selection lives in the content, which is loaded in the background: the list is
        // shown once the content is there and re-bound each time it is posted again.
        viewModel.getmContentLiveData().observe(getViewLifecycleOwner(), new Observer<WordContent>() {
            @Override
            public void onChanged(WordContent wordContent) {
                // A null content is ignored, so the list keeps waiting or keeps its current rows.
                if (wordContent == null) {
                    return;
                }
                // On the first content the adapter is built. A null result from Fonts.getFonts()
                // falls back to an empty list, so the panel shows no rows.
                if (mFontsList.getAdapter() == null) {
                    ArrayList<Object> fonts = Fonts.getFonts();
                    mFontsList.setAdapter(new FontsAdapter(fonts != null ? fonts : new ArrayList<>(),
                            new TypefaceFactory(getActivity().getAssets())));
                } else {
                    // The font list itself does not change between posts, only the selection, so
                    // rebinding every row refreshes the check marks.
                    mFontsList.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Rows of Fonts.getFonts(): a String is a group header, a FontProperties a font.
     */
    class FontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_FONT = 1;

        private final List<Object> mItems;
        private final TypefaceFactory mTypefaceFactory;

        FontsAdapter(List<Object> items, TypefaceFactory typefaceFactory) {
            mItems = items;
            mTypefaceFactory = typefaceFactory;
        }

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a FontProperties is treated as a header, including any
            // unexpected type, and is shown through toString().
            return mItems.get(position) instanceof FontProperties ? TYPE_FONT : TYPE_HEADER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The chosen layouts must have a CheckedTextView root for fonts and a TextView root
            // for headers, because onBindViewHolder casts itemView to those types.
            int layout = viewType == TYPE_FONT ? R.layout.font_list_item : R.layout.font_group_item;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = mItems.get(position);
            if (!(item instanceof FontProperties)) {
                ((TextView) holder.itemView).setText(item.toString());
                return;
            }
            final FontProperties font = (FontProperties) item;
            final CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(font.mFontName);
            row.setTypeface(mTypefaceFactory.getTypeface(font));
            // The check state is read again on every bind, so a recycled row never keeps the mark
            // of the font it showed before.
            row.setChecked(viewModel.isFontSelected(font));
            // The listener is replaced on every bind, so a recycled row toggles the font it now
            // shows.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row takes the state returned by the view model rather than flipping its
                    // own check, so it shows whatever the view model settled on.
                    row.setChecked(viewModel.selectOrUnselectFont(font));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
