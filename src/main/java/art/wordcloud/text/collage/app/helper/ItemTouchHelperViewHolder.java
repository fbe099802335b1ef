/*
 * View holder hooks run when a drag or swipe on it starts and when it ends.
 */
package art.wordcloud.text.collage.app.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
