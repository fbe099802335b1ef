/*
 * Tests that categories, packs, contents and SVG paths saved to an in-memory Room database come
 * back through the repository and DAO queries, that sorting and localized titles work, that SVG
 * and point shapes scale into a canvas and accept only word boxes that fit, and that a WordContent
 * survives a Parcel round trip. The drawing tests check that an empty cloud still gets pixels and
 * that a redraw reaches the view, the content and DrawLiveData observers. Each database test
 * builds its own in-memory database and closes it, and waitFor pumps the main looper until
 * LiveData delivers.
 */
package art.wordcloud.text.collage.app;

import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Parcel;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.cloud.WordDrawer;
import art.wordcloud.text.collage.app.database.entity.Category;
import art.wordcloud.text.collage.app.database.entity.CategoryWithPack;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Title;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.livedata.DrawLiveData;
import art.wordcloud.text.collage.app.repositories.WordRepository;
import art.wordcloud.text.collage.app.shapes.CustomShapeAndroid;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.shapes.SVGShape;
import art.wordcloud.text.collage.app.views.TypefaceFactory;
import art.wordcloud.text.collage.app.views.WordCloudView;
import art.wordcloud.text.collage.app.word.Fonts;

import com.larvalabs.svgandroid.SVGPath;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The shape library's rows in Room, the SVG shape words are placed in, and the drawing task.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryAndDrawingTest {

    /**
     * Parent id the tests give their top-level categories; getParentCategories returns rows with
     * it as parents.
     */
    public static final String ROOT = "00000000-0000-0000-0000-000000000000";
    /**
     * A triangle in the 512-unit box: apex at top centre, base along y 480.
     */
    static final String TRIANGLE = "M256,32 L480,480 L32,480 Z";

    /**
     * Type 0 and a lastRefresh of now make the row fresh, which the repository test relies on so
     * its null server arguments are never reached.
     */
    public static Category category(String id, String parentId, int status) {
        Category category = new Category();
        category.id = id;
        category.parentId = parentId;
        category.type = 0;
        category.status = status;
        category.lastRefresh = new Date();
        return category;
    }

    @Test
    public void savedCategoriesPacksAndShapesReadBackThroughTheScreensQueries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the test call the DAOs directly on its own thread.
        WordCloudDatabase db = Room.inMemoryDatabaseBuilder(context, WordCloudDatabase.class)
                .allowMainThreadQueries().build();
        // Of the two root categories only animals should come back; cats is its pack.
        db.categoryDao().save(Arrays.asList(category("animals", ROOT, 1), category("hidden", ROOT, 4),
                category("cats", "animals", 2)));
        Content content = new Content();
        content.id = "cat-1";
        content.categoryId = "cats";
        db.contentDao().save(Collections.singletonList(content));
        SVGPath svg = new SVGPath();
        svg.id = "p1";
        svg.content_id = "cat-1";
        svg.path = TRIANGLE;
        svg.fillColor = "#000000";
        db.contentDao().saveSVGs(Collections.singletonList(svg));

        // the categories are fresh, so the repository does not call the server
        WordRepository repo = new WordRepository(null, db.categoryDao(), db.contentDao(), db.paletteDao(),
                db.wordDao(), db.wordContentDao(), db.shapeDao(), null, Runnable::run, null);
        // Runnable::run runs any work handed to that argument on the calling thread.
        LiveData<List<CategoryWithPack>> parents = repo.getParentCategories();
        // Room LiveData queries run only while observed, so an empty observer is attached.
        parents.observeForever(list -> { });
        waitFor(() -> parents.getValue() != null);

        List<CategoryWithPack> list = parents.getValue();
        assertEquals("status 4 is left out", 1, list.size());
        assertEquals("animals", list.get(0).category.id);
        assertEquals("cats", list.get(0).packs.get(0).category.id);
        assertEquals("cat-1", list.get(0).packs.get(0).contents.get(0).id);
        // A plain list query, read synchronously without observing.
        List<SVGPath> paths = db.contentDao().loadPathsFromContent("cat-1");
        assertEquals(TRIANGLE, paths.get(0).path);
        assertEquals("#000000", paths.get(0).fillColor);
        db.close();
    }

    @Test
    @Config(qualifiers = "ja")
    public void categoriesSortByTheNamedColumnAndShowTheirJapaneseTitle() throws Exception {
        WordCloudDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                WordCloudDatabase.class).allowMainThreadQueries().build();
        Category travel = category("travel", ROOT, 1);
        Category animals = category("animals", ROOT, 1);
        animals.title = new Title();
        animals.title.en = "Animals";
        animals.title.jp = "\u52d5\u7269";
        db.categoryDao().save(travel, animals);

        // Sorting by the id column puts animals first even though travel was saved first.
        LiveData<List<Category>> sorted = db.categoryDao().loadCategories("id");
        sorted.observeForever(list -> { });
        waitFor(() -> sorted.getValue() != null);
        assertEquals("animals", sorted.getValue().get(0).id);
        assertEquals("\u52d5\u7269", sorted.getValue().get(0).title.getTitle());
        db.close();
    }

    @Test
    public void svgPathDataBecomesTheShapeWordsArePlacedIn() {
        PathShape shape = new SVGShape(new ArrayList<>(Collections.singletonList(TRIANGLE)), "triangle");
        // 1000 x 1000 canvas: the 512 box is scaled by 970 / 512 and moved by 15
        shape.initShape(1000, 1000);
        // With scale 970 / 512 and offset 15 the base lands near y 924, and at y 780 the sides are
        // near x 148 and 852, so the box from 430 to 570 lies between them.
        assertTrue("a box near the base", shape.isWordWithin(430, 780, 570, 860));
        assertFalse("a box in the top left corner of the bounds", shape.isWordWithin(80, 100, 250, 160));
        // At y 500 the left side is near x 288, so a box starting at 100 crosses it.
        assertFalse("a box across the left edge", shape.isWordWithin(100, 500, 400, 560));
        // a landscape canvas: square and tall shapes fit its height
        shape.initShape(1000, 800);
        RectF bounds = new RectF();
        shape.getPath()[0].computeBounds(bounds, true);
        // On an 800-pixel-high canvas the square shape must be scaled by height, so its bottom
        // stays within 800.
        assertTrue("inside the canvas: " + bounds, bounds.bottom <= 800);
        CustomShapeAndroid tall = new CustomShapeAndroid(new Point[]{new Point(0, 0), new Point(200, 0),
                new Point(200, 400), new Point(0, 400)}, 100, 200, 200, 400);
        tall.initShape(1000, 800);
        assertTrue(tall.isWordWithin(490, 700, 510, 720));
        // The box reaches y 810, past the 800-pixel canvas, so it is rejected.
        assertFalse("a box below the canvas", tall.isWordWithin(490, 790, 510, 810));
    }

    @Test
    public void aCloudReadBackFromAParcelKeepsItsFontsAndShape() {
        WordContent content = new WordContent(Collections.singletonList(new Word("Alpha")));
        // The first font of the font list gives a non-empty font set to carry through the parcel.
        content.setFonts(Collections.singleton(Fonts.getFontsArray()[0].mFontName));
        Parcel parcel = Parcel.obtain();
        content.writeToParcel(parcel, 0);
        // Reading must start where writing began.
        parcel.setDataPosition(0);
        WordContent read = WordContent.CREATOR.createFromParcel(parcel);
        assertEquals(content.getFonts(), read.getFonts());
        // No shape was set on the written content, so this checks the default shape it has after
        // reading.
        read.shape().initShape(1000, 1000);
        assertTrue("a box in the middle of the heart", read.shape().isWordWithin(480, 560, 520, 600));
    }

    @Test
    public void aWordWithoutTextIsSkipped() {
        WordContent content = new WordContent(Arrays.asList(new Word((String) null), new Word("Alpha")));
        // prepare builds the word provider and drops the word whose text is null, so Alpha comes
        // first.
        content.prepare();
        assertEquals("Alpha", content.getWordProvider().getNextWord(true).getWord());
    }

    @Test
    public void aCloudWithoutWordsOrPaletteGetsItsBorder() {
        WordDrawer drawer = new WordDrawer(new WordContent());
        // The cancel check always answers false, so drawing runs to the end.
        drawer.draw(() -> false);
        Bitmap bitmap = drawer.getBitmap();
        // A new bitmap of the same size and config has all pixels zero, so any drawn pixel, such
        // as the border, makes the two differ.
        assertFalse(bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig())));
    }

    @Test
    public void drawTaskShowsTheDrawnBitmapInTheView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WordContent content = new WordContent(new ArrayList<>(Arrays.asList(new Word("Alpha"), new Word("Beta"))));
        // White words on black lets every non-black pixel count as drawn.
        content.mColorPalette = new Palette(new int[]{Color.WHITE}, Color.BLACK);
        content.initTypefaceFactory(new TypefaceFactory(context.getAssets()));
        content.init();

        WordCloudView view = new WordCloudView(context, null);
        // laid out, as the canvas fragment does, so the view takes the bitmap at once
        view.layout(0, 0, 600, 600);
        view.setContent(content);
        // redraw starts the drawing off the main thread; waitFor idles the looper so the result is
        // posted to the view.
        view.redraw();
        waitFor(() -> view.getDrawable() != null);

        Bitmap bitmap = ((IBitmapDrawable) view.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        // The view and the content must hold the very same bitmap instance.
        assertTrue("the content keeps the bitmap", content.bitmap() == bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int drawn = 0;
        for (int pixel : pixels) {
            if (pixel != Color.BLACK) {
                drawn++;
            }
        }
        // More than 1000 non-black pixels on the 600 by 600 cloud shows that more than the border
        // was drawn.
        assertTrue("words and border drawn: " + drawn, drawn > 1000);
        DrawLiveData live = new DrawLiveData(content, Runnable::run);
        live.observeForever(cloud -> { });
        // The executor runs inline, and idling the main looper delivers the posted value to the
        // observer.
        ShadowLooper.idleMainLooper();
        assertNotNull("the drawn cloud reaches observers", live.getValue());
    }
}
