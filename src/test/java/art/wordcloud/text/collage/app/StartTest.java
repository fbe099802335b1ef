/*
 * Checks what the launcher start shows. A first launch must open word set 1 with its five default
 * words in order. The drawn bitmap must have over 5000 word pixels inside the shape and none
 * outside it. A second test makes a new "Fruits" set current through the view model and destroys
 * the editor. It then waits for a content id in the prefs and checks that a fresh launch restores
 * that content and its words.
 */
package art.wordcloud.text.collage.app;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.drawn;
import static art.wordcloud.text.collage.app.AppTestSupport.drawnInAndOutOf;
import static art.wordcloud.text.collage.app.AppTestSupport.launch;
import static art.wordcloud.text.collage.app.AppTestSupport.texts;
import static art.wordcloud.text.collage.app.AppTestSupport.viewModel;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Start: the launcher opens the editor, which draws the cloud of the current content.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartDrawsWordSetOneInsideTheHeart() throws Exception {
        EditorActivity activity = launch().get();
        WordContent content = content(activity);
        // A fresh app's current content is built on word set id 1.
        assertEquals(1L, (long) content.wordSetId);
        assertEquals(Arrays.asList("Word", "Cloud", "Art", "Text", "Collage"), texts(content.getWords()));

        // Index 0 of the result counts the drawn pixels inside the shape, and index 1 counts those
        // outside it.
        int[] pixels = drawnInAndOutOf(content.shape(), drawn(activity));
        assertTrue("words drawn in the heart: " + pixels[0], pixels[0] > 5000);
        assertEquals("nothing drawn outside the heart", 0, pixels[1]);
    }

    @Test
    public void secondStartShowsTheContentTheFirstLeft() throws Exception {
        ActivityController<EditorActivity> first = launch();
        WordViewModel model = viewModel(first.get());
        WordSetWithWords fruits = new WordSetWithWords();
        fruits.set = new WordSet();
        fruits.set.mWordSetName = "Fruits";
        fruits.set.is_user_created = 1;
        // saveWordSet returns the new row id, which each word needs as its word_set_id before the
        // words are saved.
        fruits.set.id = model.saveWordSet(fruits.set);
        fruits.words = new ArrayList<>();
        String[] texts = {"Apple", "Pear", "Plum"};
        for (int i = 0; i < texts.length; i++) {
            Word word = new Word(texts[i]);
            // order gives the words their place, and the final assertion expects Apple, Pear, Plum
            // in that order.
            word.order = i;
            word.word_set_id = fruits.set.id;
            fruits.words.add(word);
        }
        model.saveWords(fruits.words);
        // updateWordSet switches the editor to this set, so the content kept on destroy is built
        // from Fruits.
        model.updateWordSet(fruits);

        first.pause().stop().destroy();
        // The id is written after destroy and may land later, so the test polls until it leaves
        // the default -1, which means nothing is saved yet.
        waitFor(() -> PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L) != -1L);
        long savedId = PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L);

        WordContent content = content(launch().get());
        assertEquals(savedId, content.id);
        assertEquals((long) fruits.set.id, (long) content.wordSetId);
        assertEquals(Arrays.asList("Apple", "Pear", "Plum"), texts(content.getWords()));
    }
}
