/*
 * Lists word sets as cards in a RecyclerView, each showing the set's name and a preview line of
 * its words in their own fonts and colors. onBindViewHolder reads a WordSetWithWords from posts,
 * hands it to the holder through setItem, and builds the preview. The holder's click listeners
 * later pass that same object, or its id, to the WordsHandler. The card whose set id equals
 * wordSetId is shaded gray, and only user-created sets show a delete action.
 */
package art.wordcloud.text.collage.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.interfaces.WordsHandler;
import art.wordcloud.text.collage.app.views.CustomTypefaceSpan;
import art.wordcloud.text.collage.app.views.SimpleSpanBuilder;
import art.wordcloud.text.collage.app.views.TypefaceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import timber.log.Timber;

public class WordSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    String TAG = WordSetAdapter.class.getSimpleName() ;

    /**
     * Raw rows for the list. Every bound element is cast to WordSetWithWords, so any other type
     * throws ClassCastException in onBindViewHolder.
     */
    List<Object> posts;
    LayoutInflater layoutInflater;
    public boolean isVideoEnded = false;
    WordsHandler wordsHandler;
    TypefaceFactory typefaceFactory ;
    /**
     * Id of the set to highlight, compared with each item's set.id on bind.
     */
    long wordSetId;



    public WordSetAdapter(Context context, long wordSetId, TypefaceFactory typefaceFactory, WordsHandler wordsHandler, List<Object> posts){
        this.posts = posts;
        this.wordsHandler = wordsHandler;
        this.wordSetId = wordSetId ;
        layoutInflater = LayoutInflater.from(context);
        this.typefaceFactory = typefaceFactory ;
        Glide.with(context);

    }


    /**
     * wordSet is filled by setItem during onBindViewHolder. Until then it is null, and all three
     * click handlers do nothing.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        public CardView cardView;

        WordSetWithWords wordSet;

        @BindView(R.id.list)
        public TextView list;

        public void setItem(WordSetWithWords wordSet) {
            this.wordSet = wordSet;
        }


        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.more)
        public TextView more;

        @BindView(R.id.delete)
        public TextView delete;


        /**
         * Fields are bound before any listener is attached, since the icon setup and listeners
         * below use delete and more.
         */
        public CategoryViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder that is being removed has no position (NO_POSITION), so its
                    // clicks are ignored.
                    if(getLayoutPosition()!=RecyclerView.NO_POSITION) {
                        try {

                            if (wordSet != null && wordsHandler != null) {
                                wordsHandler.onSetClicked(wordSet);


                            }
                        } catch (Exception e) {
                            // Any exception from the handler is caught and logged here rather than
                            // propagating out of onClick.
                            Timber.tag("FilterViewHolder").e("instantiateItem: exception " + e);
                        }

                    }
                }
            });


            // Puts the small delete icon at the start edge of the delete label; the top, end and
            // bottom slots stay empty.
            delete.setCompoundDrawablesRelativeWithIntrinsicBounds(more.getResources().getDrawable(R.drawable.ic_delete_small),null,null,null);

            delete.setClickable(true);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getLayoutPosition()!=RecyclerView.NO_POSITION) {
                        try {

                            if (wordSet != null && wordsHandler != null) {
                                wordsHandler.onDeleteClicked(wordSet);


                            }
                        } catch (Exception e) {
                            Timber.tag("FilterViewHolder").e("instantiateItem: exception " + e);
                        }

                    }
                }
            });


            more.setCompoundDrawablesRelativeWithIntrinsicBounds(more.getResources().getDrawable(R.drawable.ic_edit_small),null,null,null);

            more.setClickable(true);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getLayoutPosition()!=RecyclerView.NO_POSITION) {
                        try {

                            if (wordSet != null && wordsHandler != null) {
                                // Only the set's id is passed. If wordSet.set were null, the
                                // resulting exception would be caught and logged below.
                                wordsHandler.onMoreClicked(wordSet.set.id);


                            }
                        } catch (Exception e) {
                            Timber.tag("FilterViewHolder").e("instantiateItem: exception " + e);
                        }

                    }
                }
            });



        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        Timber.tag(TAG).e("onCreateViewHolder: ") ;
        View view = layoutInflater.inflate(R.layout.word_set_item, parent, false);
        // Every row uses the same layout, so viewType is ignored and each holder is a
        // CategoryViewHolder.
        return new CategoryViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position){
        if(holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;



            // setItem runs before the views are filled, so the click listeners act on the set now
            // shown in this row.
            WordSetWithWords item = (WordSetWithWords) posts.get(position);
            categoryViewHolder.setItem(item);

            // A null words list leaves the preview empty. An empty but non-null list also ends
            // with an empty preview, since the loop appends nothing.
            if(item.words!=null){
                Timber.tag(TAG).e(": packs were not null for" + item.set.mWordSetName);
                SimpleSpanBuilder ssb = new SimpleSpanBuilder() ;


                // getSortedList fixes the order in which words appear in the preview.
                List<Word> sortedWords = item.getSortedList() ;


                for(Word word : sortedWords){
                    // Each word gets up to two spans: a CustomTypefaceSpan when mFont is set, and
                    // a ForegroundColorSpan when mColor is set and not -1. With neither, the word
                    // is appended plain. For example, a word with a font and color -1 gets only
                    // the typeface span.
                    if(word.mFont!=null) {

                        Typeface font = typefaceFactory.getTypeface(word.mFont);
                        Timber.tag(TAG).e("onBindViewHolder: font was " + word.mFont);
                        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(font);
                        if (word.mColor != null && word.mColor != -1) {
                            ssb.appendWithSpace(word.mWord, new ForegroundColorSpan(word.mColor), customTypefaceSpan);
                        } else {
                            ssb.appendWithSpace(word.mWord, customTypefaceSpan);
                        }
                    }
                    else{
                        if(word.mColor!=null && word.mColor!=-1) {
                            ssb.appendWithSpace(word.mWord,new ForegroundColorSpan(word.mColor));
                        }
                        else{
                            ssb.appendWithSpace(word.mWord);
                        }
                    }
                }

                // The whole preview is built first and set once as styled text.
                categoryViewHolder.list.setText(ssb.build());
            }
            else{
                Timber.tag(TAG).e(": packs were null for" + item.set.mWordSetName);
                // Clearing the text keeps a reused holder from showing the previous set's words.
                categoryViewHolder.list.setText(null);

            }


            categoryViewHolder.title.setText(item.set.mWordSetName);

            Integer isUserCreated = item.set.is_user_created ;

            // Delete shows only when is_user_created equals 1. Null or any other value hides it
            // with GONE, so it takes no space.
            if(isUserCreated!=null && isUserCreated==1){
                categoryViewHolder.delete.setVisibility(View.VISIBLE);
            }
            else{
                categoryViewHolder.delete.setVisibility(View.GONE);

            }


            // Both branches set a color because holders are reused; without the white branch a
            // recycled card could stay gray.
            if(item.set.id==wordSetId){
                categoryViewHolder.cardView.setCardBackgroundColor(Color.LTGRAY);

            }

            else{
                categoryViewHolder.cardView.setCardBackgroundColor(Color.WHITE);

            }


        }


    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
