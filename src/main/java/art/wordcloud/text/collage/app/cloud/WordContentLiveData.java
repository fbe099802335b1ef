/*
 * Holds the current word cloud as a LiveData that is loaded and saved on a background executor. On
 * construction or refresh, it reads the saved content id from preferences and rebuilds the words,
 * palette and shape from the repository, or falls back to a default, then posts the result. The
 * update methods change the one shared WordContent in place and post the same object again. When
 * the last observer leaves, the content is written as a new row with a fresh image file, and its
 * id is stored so that the next load restores it.
 */
package art.wordcloud.text.collage.app.cloud;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.repositories.WordRepository;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.shapes.SVGShape;
import art.wordcloud.text.collage.app.shapes.SquareShape;
import art.wordcloud.text.collage.app.views.TypefaceFactory;

import com.larvalabs.svgandroid.SVGPath;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WordContentLiveData extends LiveData<WordContent> {
    String TAG = WordContentLiveData.class.getSimpleName();
    /**
     * Set only by init's background task, so the update methods need the first value to have been
     * posted.
     */
    WordContent mContent;
    WordRepository userRepo;
    /**
     * Runs init's loading and onInactive's saving off the main thread, which is why both use
     * postValue.
     */
    Executor executor;
    private TypefaceFactory mTypefaceFactory;

    public WordContentLiveData(final WordRepository usersDb, final Executor executor) {
        this.executor = executor;
        this.userRepo = usersDb;
        init();
    }

    private void init() {
        executor.execute(() -> {
            Long contentId = PrefsHelper.getInstance().getLong(PrefsHelper.CURRENT_WORD_CONTENT, -1L);
            // -1 means no saved content, and a deleted content has no row. In both cases the cloud
            // falls back to word set 1, white words on black, in a square.
            mContent = contentId != -1L ? userRepo.wordContentDao.get(contentId) : null;
            if (mContent != null) {
                mContent.mWords = userRepo.getWordsFromWordSet(mContent.wordSetId);
                mContent.mColorPalette = userRepo.paletteDao.get(mContent.paletteId);
                PathShape shape = userRepo.getShape(mContent.wordShapeId);
                PathShape updatedShape;
                ArrayList<String> pathsList = new ArrayList<>();

                // Rebuilds the shape as a new SVGShape from the stored path strings and reattaches
                // the parsed svgs; a missing shape, or one without svgs, becomes a square.
                if (shape != null && shape.svgs != null) {
                    for (SVGPath svgPath : shape.svgs) {
                        pathsList.add(svgPath.path);
                    }
                    updatedShape = new SVGShape(pathsList, shape.mIcon);
                    updatedShape.svgs = shape.svgs;
                } else {
                    updatedShape = new SquareShape();
                }
                mContent.setShape(updatedShape);
            } else {
                mContent = new WordContent(userRepo.getWordsFromWordSet(1L));
                // One white word colour on a black background.
                mContent.mColorPalette = new Palette(new int[]{Color.WHITE}, Color.parseColor("#000000"));
                mContent.mWords = userRepo.getWordsFromWordSet(1L);
                mContent.wordSetId = 1L;
                mContent.setShape(new SquareShape());
            }

            Timber.tag(TAG).v("mContent words " + mContent.getWords());
            // The typeface factory is built from the app's assets and handed to the content before
            // the content's init is called.
            mTypefaceFactory = new TypefaceFactory(WordCloudApp.getAppContext().getAssets());
            mContent.initTypefaceFactory(mTypefaceFactory);
            mContent.init();
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            postValue(mContent);
        });
    }

    @Override
    protected void onActive() {
        super.onActive();
    }

    public void updateSizes(List<Integer> sizes, Integer biggestSizeCount) {
        mContent.setSizes(sizes);
        mContent.setBiggestSizeCount(biggestSizeCount);
        // Unset sizes are taken from the new sizes on the redraw; a word styled in the word editor
        // keeps its own.
        for (Word word : mContent.getWords()) {
            if (!word.isUserEdited()) {
                word.setSize(-1);
            }
        }
        postValue(mContent);
    }

    public void updateWordSet(WordSetWithWords set) {
        // Storing the set id lets init reload these words by that id after the next save.
        mContent.wordSetId = set.set.id;
        mContent.mWords = set.words;
        postValue(mContent);
    }

    public void setShape(PathShape shape) {
        mContent.setShape(shape);
        postValue(mContent);
    }

    public boolean selectOrUnselectFont(FontProperties font) {
        boolean result = mContent.selectOrUnselectFont(font);
        postValue(mContent);
        return result;
    }

    public boolean isFontSelected(FontProperties font) {
        return mContent.isFontSelected(font);
    }

    @Override
    protected void onInactive() {
        super.onInactive();

        // Each time the LiveData loses its last active observer, the snapshot is saved on the
        // executor.
        executor.execute(() -> {
            if (mContent != null) {
                mContent.setTimestamp(Calendar.getInstance().getTime().getTime());

                // The image file is written before the bitmap is dropped, because getImageStr
                // draws from that bitmap.
                String imagePath = getImageStr();
                mContent.setImage(imagePath);
                mContent.mBitmap = null;

                // Id 0 makes Room pick a new id, so a snapshot never replaces a saved row. The
                // shape is saved first because the content refers to it through wordShapeId.
                mContent.mShape.id = 0;
                mContent.wordShapeId = userRepo.saveWordShape(mContent.mShape);
                mContent.id = 0;
                mContent.mIsSavedAsCloud = 0;
                mContent.created_at = new Date();
                mContent.id = userRepo.saveWordContent(mContent);
                // The new id goes to preferences so that init restores this snapshot next time.
                PrefsHelper.getInstance().putLong(PrefsHelper.CURRENT_WORD_CONTENT, mContent.id);

            }
        });
    }

    /**
     * Flips rotation and sets every word's angle to -1, the same unset value updateSizes uses for
     * sizes; unlike there, user-edited words are reset too.
     */
    public void updateRotation() {
        mContent.setRotation(!mContent.getRotation());
        for (Word word : mContent.getWords()) {
            word.setmRotationAngle(-1);
        }
        postValue(mContent);
    }

    public void updateBackground() {
        mContent.setBackground(!mContent.getBackground());
        postValue(mContent);
    }

    public void updateBorder() {
        // Any width other than NoBorderWidth, not only the default, switches the border off.
        if (mContent.getBorderWidth() == WordContent.NoBorderWidth)
            mContent.setBorderWidth(WordContent.DefaultBorderWidth);
        else
            mContent.setBorderWidth(WordContent.NoBorderWidth);
        postValue(mContent);
    }

    public void updateAutoFill() {
        mContent.setAllowFill(!mContent.getAllowFill());
        postValue(mContent);
    }

    /**
     * Re-runs the load, which replaces mContent with what was last saved, so changes not yet saved
     * by onInactive are lost.
     */
    public void refresh() {
        init();
    }

    public void updatePalette(Palette colorItem) {
        // A null palette is ignored, and one equal to the current palette causes no repost.
        if (colorItem != null) {
            Palette oldPalette = mContent.getColorPalette();
            if (oldPalette == null || !oldPalette.equals(colorItem)) {
                mContent.setColorPalette(colorItem);
                // init() reloads the palette by this id on the next start.
                mContent.paletteId = colorItem.palette_id;
                postValue(mContent);
            }
        }
    }

    /**
     * A copy of the current cloud for My clouds, with its own image file and shape row; its id 0
     * makes saving it add a row.
     */
    public WordContent getCloud() {
        WordContent cloud = new WordContent(mContent);
        cloud.setImage(getImage());
        cloud.mShape.id = 0;
        // The shape row is saved here on the calling thread, unlike onInactive, which saves on the
        // executor.
        cloud.wordShapeId = userRepo.saveWordShape(cloud.mShape);
        cloud.mIsSavedAsCloud = 1;
        cloud.created_at = new Date();
        return cloud;
    }

    /**
     * Writes the drawn cloud to a new image file. onInactive drops the bitmap after writing it,
     * and the picture has not changed since, so without a bitmap that file is the image.
     */
    public String getImage() {
        String image = getImageStr();
        return image != null ? image : mContent.getImage();
    }

    /**
     * Returns null when there is no bitmap, so no file is created, or when the file could not be
     * written.
     */
    private String getImageStr() {
        Bitmap bitmap = mContent.bitmap();
        if (bitmap == null)
            return null;

        File fileDirectory = WordCloudApp.getAppContext().getFilesDir();
        File file = new File(fileDirectory, getNextFileImageName());

        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
        } catch (Exception e) {
            Log.e(WordContentLiveData.class.getSimpleName(), "Error writing bitmap", e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Picks the next image name after the highest existing number: with words-0007.png and
     * words-0012.png present it returns words-0013.png, and an empty directory gives
     * words-0001.png.
     */
    private String getNextFileImageName() {
        File fileDirectory = WordCloudApp.getAppContext().getFilesDir();
        File[] filesFromDirectory = fileDirectory.listFiles();
        int fileNameIndicator = 0;

        if (filesFromDirectory != null && filesFromDirectory.length > 0) {
            for (int i = 0 ; i < filesFromDirectory.length; i++) {
                File file = filesFromDirectory[i];
                String fileNameToCheck = file.getName();
                // \\d* also accepts no digits, so a name like words-.png matches; parseInt then
                // throws on the empty text and the catch skips it, as it does for numbers beyond
                // int range.
                String patternValueToCheckOn = "words\\-\\d*.png";
                Pattern pattern = Pattern.compile(patternValueToCheckOn);
                Matcher matcher = pattern.matcher(fileNameToCheck);

                if (matcher.matches()) {
                    int fileNumberBeginIndex = fileNameToCheck.lastIndexOf('-');
                    int fileNumberEndIndex = fileNameToCheck.lastIndexOf('.');

                    if (fileNumberBeginIndex >= 0) {
                        try {
                            int fileNumberFromFileName = Integer.parseInt(fileNameToCheck.substring(fileNumberBeginIndex + 1, fileNumberEndIndex));
                            if (fileNameIndicator < fileNumberFromFileName) {
                                fileNameIndicator = fileNumberFromFileName;
                            }
                        } catch (Exception e) {

                        }

                    }
                }
            }
        }

        // %04d pads to at least four digits; from 10000 on the name simply grows longer, and the
        // pattern still matches it.
        return String.format("words-%04d.png", fileNameIndicator + 1);
    }

}
