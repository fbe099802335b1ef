/*
 * Shows an editable, drag-reorderable list of Words. Each row has its zero-based index, the word
 * in its font, style and color, a drag handle and a popup menu. Touching the handle asks
 * OnStartDragListener to start a drag; onItemMove then swaps words in mItems, renumbers every
 * order field and marks the list changed. When the adapter is detached, a changed list is passed
 * to onWordChanged. Deletion and copying are forwarded to WordListItemListener, while edit opens
 * EditWordActivity for the word's id.
 */
package art.wordcloud.text.collage.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.EditWordActivity;
import art.wordcloud.text.collage.app.database.entity.FontStyle;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.helper.ItemTouchHelperAdapter;
import art.wordcloud.text.collage.app.helper.ItemTouchHelperViewHolder;
import art.wordcloud.text.collage.app.helper.OnStartDragListener;
import art.wordcloud.text.collage.app.views.TypefaceFactory;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class WordsListAdapter extends RecyclerView.Adapter<WordsListAdapter.ItemViewHolder> implements
        ItemTouchHelperAdapter {


    /**
     * Set by the first successful move and never reset here; it gates the onWordChanged report on
     * detach.
     */
    boolean isChanged = false ;




    Activity context ;



    /**
     * Receives the holder whose handle was pressed, so the drag can begin elsewhere.
     */
    private final OnStartDragListener mDragStartListener ;

    WordListItemListener listItemListener ;

    /**
     * Held by reference and reordered in place by onItemMove, so the list passed in sees every
     * swap and new order value.
     */
    private List<Word> mItems;

    TypefaceFactory mTypefaceFactory ;



    /**
     * Callbacks for row actions; each call site skips them when the listener is null.
     */
    public interface WordListItemListener{
        public void onWordDeleted(Word word) ;
        public void onWordCopy(List<Word> words,int index) ;
        public void onWordChanged(List<Word> words) ;

    }





    /**
     * Reporting on detach batches all reorders into one onWordChanged call with the full,
     * renumbered list. If no move happened, nothing is reported.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(isChanged) {
            if(listItemListener!=null){
                listItemListener.onWordChanged(mItems);
            }
        }
    }

    public WordsListAdapter(Activity context, OnStartDragListener dragStartListener, WordListItemListener listItemListener, List<Word> items) {
        mDragStartListener = dragStartListener;
        this.listItemListener = listItemListener ;
        this.context = context ;
        mItems = items;
        // The field has no initializer, so it is always null here and each adapter builds its own
        // TypefaceFactory from the activity's assets.
        if(mTypefaceFactory==null) {
            mTypefaceFactory = new TypefaceFactory(context.getAssets());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.word_list_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // Shows the zero-based position, so the first word is labelled 0.
        holder.index.setText(""+position);
        holder.textView.setText(mItems.get(position).getWord());


        if(mItems.get(position).getFont()!=null) {
            Timber.tag(WordsListAdapter.class.getSimpleName()).e("onBindViewHolder: font was " + mItems.get(position).mFont);

            holder.textView.setTypeface(mTypefaceFactory.getTypeface(mItems.get(position).mFont));
        }
        else{
            // Resetting to the default typeface keeps a reused row from showing the previous
            // word's font.
            holder.textView.setTypeface(null);
        }



        // The FontStyle codes match the values of Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
        // Null or any other code keeps the typeface set above.
        if(mItems.get(position).getFontStyle()!=null){
            if(mItems.get(position).getFontStyle()==FontStyle.NORMAL){
                holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.NORMAL);
            }
            else if(mItems.get(position).getFontStyle()==FontStyle.BOLD){
                holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.BOLD);
            }
            else if(mItems.get(position).getFontStyle()==FontStyle.BOLD_ITALIC){
                holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.BOLD_ITALIC);
            }
            else if(mItems.get(position).getFontStyle()==FontStyle.ITALIC){
                holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.ITALIC);
            }
        }



        // A null color falls back to grey_500, so a reused row does not keep the previous word's
        // color.
        if(mItems.get(position).getColor()!=null){
            holder.textView.setTextColor(mItems.get(position).getColor());
        }
        else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.grey_500));
        }



        // Start a drag whenever the handle view is touched
        holder.toggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts the drag; move and up events are ignored.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the handle's other touch
                // handling still sees it.
                return false;
            }
        });
    }

    /**
     * Reports the word at position to the listener when position is in range. mItems is not
     * changed and no notify call is made here.
     */
    @Override
    public void onItemDismiss(int position) {
        if(mItems.size()>position) {
            if(listItemListener!=null){
                listItemListener.onWordDeleted(mItems.get(position));
            }
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both positions must be in range; otherwise nothing moves, though true is still returned.
        if(mItems.size()>fromPosition && mItems.size()>toPosition) {
            isChanged = true ;
            Collections.swap(mItems, fromPosition, toPosition);
            // After a swap, every order field is rewritten to its index. For example, dragging
            // index 1 onto 2 in [a, b, c] gives [a, c, b] with orders 0, 1, 2.
            for (int i = 0; i < mItems.size(); i++) {
                mItems.get(i).order = i;
            }
            // notifyItemMoved animates the swap, and the two notifyItemChanged calls rebind both
            // rows so their index labels match the new positions.
            notifyItemMoved(fromPosition, toPosition);
            notifyItemChanged(toPosition);
            notifyItemChanged(fromPosition);
        }
        return true;
    }





    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {
        public final TextView textView;
        public final ImageView menu;
        public final ImageView toggle ;

        public final TextView index ;



        public ItemViewHolder(View itemView) {
            super(itemView);
            index=itemView.findViewById(R.id.index);
            textView = itemView.findViewById(R.id.text);
            menu = itemView.findViewById(R.id.menu);
            toggle = itemView.findViewById(R.id.toggle);

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The index is taken when the menu opens and kept by the menu listener, so the
                    // actions apply to the word at that position even if they run later.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        final int index = getLayoutPosition();
                        // Checks index against the current list size before the popup is built; no
                        // popup opens for an out-of-range index.
                        if(index>-1 && mItems.size()>index){
                            PopupMenu popupMenu = new PopupMenu(context, view);
                            MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), view);
                            menuHelper.setForceShowIcon(true);
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    if(item.getItemId() == R.id.action_edit) {
                                        Intent intent = new Intent(context, EditWordActivity.class);
                                        // EditWordActivity receives the word's word_id under the
                                        // extra key id.
                                        intent.putExtra("id",mItems.get(index).word_id);
                                        context.startActivity(intent);
                                        return true ;

                                    } else if(item.getItemId() == R.id.action_copy) {
                                        if(listItemListener!=null){
                                            // Copy hands the listener the whole list and the index
                                            // rather than a single word.
                                            listItemListener.onWordCopy(mItems,index);
                                        }
                                        return true ;

                                    } else if(item.getItemId() == R.id.action_delete) {
                                        if(listItemListener!=null){
                                            listItemListener.onWordDeleted(mItems.get(index));
                                        }
                                        return true ;

                                    }
                                    else{
                                        return false ;

                                    }

                                }
                            });

                            popupMenu.inflate(R.menu.menu_word_list);
                            menuHelper.show();
                        }



                    }
                }
            });
        }



        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Transparent clears the LTGRAY highlight set in onItemSelected.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
