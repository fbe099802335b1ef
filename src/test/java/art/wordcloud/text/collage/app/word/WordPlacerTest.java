/*
 * Robolectric tests, run with a plain Application, for two steps of building a cloud:
 * NewWordParser.parse turning typed text into Word entries, and WordPlacer.getNextPlace finding a
 * spot for each word inside a SquareShape. The placement test asks one placer for three words in
 * turn, checks each place against the shape and every earlier place, and finally expects null for
 * an oversized word.
 */
package art.wordcloud.text.collage.app.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.shapes.SquareShape;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WordPlacerTest {

    @Test
    public void typedTextSplitsOnTheGivenSeparatorsAndDropsEmptyAndLongPieces() {
        // The two literals join into " gamma ,abcdefghijklmnopqrstuvwxyz12345", so splitting on
        // ',' and ';' gives padded pieces, an empty piece between ";;" and a 31-character piece;
        // the expected list shows the padding trimmed and both the empty and the 31-character
        // pieces dropped.
        List<Word> words = NewWordParser.parse("alpha, beta;;\n gamma ,"
                + "abcdefghijklmnopqrstuvwxyz12345", ",;");
        List<String> texts = new ArrayList<>();
        for (Word word : words) {
            texts.add(word.getWord());
        }
        assertEquals(java.util.Arrays.asList("alpha", "beta", "gamma"), texts);
    }

    @Test
    public void wordsArePlacedInsideTheShapeWithoutOverlapping() {
        PathShape shape = new SquareShape();
        shape.initShape(600, 600);
        Rect bounds = new Rect(0, 0, 600, 600);
        // One placer serves every call in the loop, and the no-overlap assertion across calls
        // relies on it remembering earlier places.
        WordPlacer placer = new WordPlacer(false, bounds, 20);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(60);

        List<Rect> placed = new ArrayList<>();
        for (String text : new String[]{"Word", "Cloud", "Art"}) {
            WordPlacer.WordPlace place = placer.getNextPlace(paint, new Word(text), shape, false, true);
            assertNotNull(text + " finds a place", place);
            // Copied so that the list keeps its own rectangle, whatever the placer later does with
            // the place it returned.
            Rect rect = new Rect(place.RectToRemember);
            assertTrue(text + " lies inside the heart", shape.isWordWithin(rect.left, rect.top, rect.right, rect.bottom));
            for (Rect other : placed) {
                assertTrue(text + " does not overlap", !Rect.intersects(rect, other));
            }
            placed.add(rect);
        }
        // a word wider than the whole canvas has no place
        paint.setTextSize(400);
        assertNull(placer.getNextPlace(paint, new Word("Collage"), shape, false, true));
    }
}
