/*
 * Robolectric tests of the shape library panel and the content repository behind it, run against a
 * local HTTP server started before each test on a free port. The setup publishes the server's base
 * URL in the wordcloud.api.url system property, and the teardown restores whatever value was there
 * before. The helpers walk the panel's view tree for text views, open a pack by clicking its
 * title, and wait for the list's adapter to change. The tests cover category paging, applying a
 * free shape, refusing a paid one, fetching a pack's shapes, and the offline state.
 */
package art.wordcloud.text.collage.app.fragments;

import static art.wordcloud.text.collage.app.AppTestSupport.content;
import static art.wordcloud.text.collage.app.AppTestSupport.drawnInAndOutOf;
import static art.wordcloud.text.collage.app.AppTestSupport.launch;
import static art.wordcloud.text.collage.app.AppTestSupport.show;
import static art.wordcloud.text.collage.app.AppTestSupport.waitFor;
import static art.wordcloud.text.collage.app.AppTestSupport.waitForCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.LibraryAndDrawingTest;
import art.wordcloud.text.collage.app.WordCloudDatabase;
import art.wordcloud.text.collage.app.activities.EditorActivity;
import art.wordcloud.text.collage.app.api.endpoints.ApiWebService;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Content;
import art.wordcloud.text.collage.app.repositories.ContentRepository;
import art.wordcloud.text.collage.app.shapes.PathShape;

import example.cloudservice.ShapeLibraryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The online shape library against the stand-in server, and applying a shape to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapesFragmentTest {

    /**
     * The single SVG path the square in "Simple shapes" is expected to carry: a closed square from
     * 160 to 352 on both axes, 192 units a side.
     */
    static final String SQUARE = "M160,160 L352,160 L352,352 L160,352 Z";

    ShapeLibraryServer server;
    String apiUrl;

    @Before
    public void startServer() throws Exception {
        // the stand-in on a free loopback port, and the app pointed at it
        server = new ShapeLibraryServer(0);
        server.start();
        // System.setProperty returns the previous value. It is kept in apiUrl so stopServer can
        // put it back, and null means the property was unset.
        apiUrl = System.setProperty("wordcloud.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // After the server stops, the property returns to its state before the test: cleared if it
        // had no value, otherwise reset to the old value.
        server.stop();
        if (apiUrl == null) {
            System.clearProperty("wordcloud.api.url");
        } else {
            System.setProperty("wordcloud.api.url", apiUrl);
        }
    }

    /** The library in the editor's panel, as the editor's shapes button shows it. */
    static ShapesFragment showShapes(EditorActivity activity) {
        ShapesFragment shapes = new ShapesFragment();
        show(activity, shapes);
        return shapes;
    }

    /**
     * Depth-first walk that appends every TextView under view to found, in child order, and
     * returns that same list. A TextView's own children are not searched, and a view of any other
     * kind adds nothing.
     */
    static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * The texts of all TextViews under view, in the walk's order, as plain strings for contains
     * checks.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : textViews(view, new ArrayList<>())) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Taps a pack's title on the category pages and waits for its first shape in the list. */
    static View openPack(ShapesFragment shapes, String title) {
        // Titles appear on the category pages only after the server answers, so the click waits
        // for them.
        waitFor(() -> texts(shapes.viewPager).contains(title));
        RecyclerView list = shapes.recyclerView;
        // The adapter in place before the click lets the wait below tell when a new one has been
        // swapped in. Checking only for a first row would pass at once on a list already showing
        // an earlier pack.
        RecyclerView.Adapter<?> before = list.getAdapter();
        for (TextView text : textViews(shapes.viewPager, new ArrayList<>())) {
            // Every TextView carrying the title is clicked, not just the first one found.
            if (text.getText().toString().equals(title)) {
                text.performClick();
            }
        }
        waitFor(() -> list.getAdapter() != before && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void libraryShowsTheCategoriesAndPacksOfEveryServerPage() throws Exception {
        ShapesFragment shapes = showShapes(launch().get());

        // the app asks for 5 categories a page: the sixth comes with the second page
        waitFor(() -> shapes.tabLayout.getTabCount() == 6);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < shapes.tabLayout.getTabCount(); i++) {
            tabs.add(shapes.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Basic", "Nature", "Love", "Animals", "Travel", "Symbols"), tabs);
        // With all six tabs in, both the loading spinner and the no-connection image are hidden.
        assertEquals(View.GONE, shapes.progressBar.getVisibility());
        assertEquals(View.GONE, shapes.connection_image.getVisibility());

        // The first tab's page lists its packs by title. Selecting the sixth tab (index 5) must
        // then bring in that category's pack as well.
        waitFor(() -> texts(shapes.viewPager).containsAll(Arrays.asList("Simple shapes", "Stars")));
        shapes.tabLayout.getTabAt(5).select();
        waitFor(() -> texts(shapes.viewPager).contains("Marks"));
    }

    @Test
    public void tappingAFreeShapeRedrawsTheCloudInsideIt() throws Exception {
        EditorActivity activity = launch().get();
        WordContent content = content(activity);
        PathShape heart = content.shape();
        ShapesFragment shapes = showShapes(activity);

        openPack(shapes, "Simple shapes").performClick();
        // This is an identity check: the content's shape object must be replaced, and then its
        // paths must be exactly the square.
        waitFor(() -> content.shape() != heart);
        assertEquals(Collections.singletonList(SQUARE), content.shape().svgPaths);

        // back on the canvas, the cloud is drawn in the square
        show(activity, CanvasFragment.newInstance());
        // The two counts are pixels drawn inside the shape (index 0) and outside it (index 1).
        // More than 2000 inside and none outside means the words fill the square and stay within
        // it.
        int[] pixels = drawnInAndOutOf(content.shape(), waitForCloud(activity, null));
        assertTrue("words drawn in the square: " + pixels[0], pixels[0] > 2000);
        assertEquals("nothing drawn outside the square", 0, pixels[1]);
    }

    @Test
    public void aShapeOfAPaidPackIsRefused() throws Exception {
        EditorActivity activity = launch().get();
        WordContent content = content(activity);
        PathShape before = content.shape();
        ShapesFragment shapes = showShapes(activity);

        // a free pack first, then back to the category pages and into the paid one
        openPack(shapes, "Simple shapes");
        // The back press returns from the first pack's shapes to the category pages, so the paid
        // pack's title can be clicked next.
        activity.getOnBackPressedDispatcher().onBackPressed();
        View star = openPack(shapes, "Stars");
        assertEquals("the paid badge", View.VISIBLE, star.findViewById(R.id.paid).getVisibility());
        star.performClick();
        // A refused click gives nothing to wait for. So the main looper is idled twenty times with
        // 50 ms sleeps, about one second, so that any late apply would land before the check.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // This is a same-reference check: the shape must still be the very object read before the
        // clicks.
        assertTrue("the paid star is not applied", content.shape() == before);
    }

    @Test
    public void aPacksShapesAreFetchedForItEvenWhenTheUserMovesOnBeforeTheyCome() throws Exception {
        // An in-memory Room database that allows main-thread queries, so DAO calls can run on the
        // test thread.
        WordCloudDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                WordCloudDatabase.class).allowMainThreadQueries().build();
        ApiWebService api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiWebService.class);
        // Runnable::run as the executor runs each task the repository submits at once, on the
        // calling thread.
        ContentRepository repo = new ContentRepository(api, db.contentDao(), Runnable::run);
        // Both packs exist as categories under the root before the repository is pointed at either
        // of them.
        db.categoryDao().save(LibraryAndDrawingTest.category("pack-simple", LibraryAndDrawingTest.ROOT, 1),
                LibraryAndDrawingTest.category("pack-stars", LibraryAndDrawingTest.ROOT, 1));
        // a shape of another pack, fetched a moment ago
        Content star = new Content();
        star.id = "shape-star5";
        star.categoryId = "pack-stars";
        star.lastRefresh = new Date();
        db.contentDao().save(star);

        // Switching to pack-stars straight after asking for pack-simple's contents must not drop
        // that request. The wait expects pack-simple's two shapes to reach the database.
        repo.init("pack-simple");
        repo.getContents();
        repo.init("pack-stars");
        waitFor(() -> db.contentDao().loadContentsByCat("pack-simple").size() == 2);
        db.close();
    }

    @Test
    public void withTheServerDownAndNoNetworkTheNoConnectionImageShows() throws Exception {
        // With the server stopped and no active network, the panel has no way to load categories.
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ShapesFragment shapes = showShapes(launch().get());
        waitFor(() -> shapes.connection_image.getVisibility() == View.VISIBLE);
        // The panel settles on the no-connection image alone: no spinner and no tabs.
        assertEquals(View.GONE, shapes.progressBar.getVisibility());
        assertEquals(0, shapes.tabLayout.getTabCount());
    }
}
