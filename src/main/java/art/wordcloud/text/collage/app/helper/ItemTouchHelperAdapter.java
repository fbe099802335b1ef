/*
 * Receives drag moves between two adapter positions and swipe dismissals at one position.
 */
package art.wordcloud.text.collage.app.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
