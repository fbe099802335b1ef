/*
 * Renders a word cloud into a new ARGB bitmap sized from the content, then hands it out through
 * getBitmap. draw clears the canvas and fills it with the palette background, or transparent
 * without a palette. If the content has a positive border width and a path shape, it draws the
 * shape's subpaths first. It then pulls words from the provider one at a time and asks WordPlacer
 * for a free spot for each, so placement depends on what was drawn before. A static helper
 * combines an image with a mask bitmap to make a new drawable.
 */
package art.wordcloud.text.collage.app.cloud;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import art.wordcloud.text.collage.app.database.entity.FontStyle;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.shapes.PathShape;
import art.wordcloud.text.collage.app.views.IWordDrawerCancel;
import art.wordcloud.text.collage.app.word.WordPlacer;
import art.wordcloud.text.collage.app.word.WordProvider;

import com.larvalabs.svgandroid.SVGPath;

import java.util.Collections;

import timber.log.Timber;

public class WordDrawer {

    /**
     * Created anew by each draw through initBitmap; until the first draw it is null, so getBitmap
     * returns null.
     */
    private Bitmap mDrawingBitmap;
    /**
     * Set at the start of draw and again after each placed word or on cancel; getTimeElapsed
     * subtracts one from the other.
     */
    private long mTimeStart, mTimeFinish;
    /**
     * Incremented once per drawn word in placeWord and never reset by draw, so repeated draws on
     * one instance keep adding to it.
     */
    public int mCount = 0;
    private Canvas mCanvas;
    private WordContent mContent;

    public WordDrawer(WordContent content) {
        mContent = content;
    }

    public Bitmap getBitmap() {
        return mDrawingBitmap;
    }

    /**
     * Runs on the calling thread until the provider has no more words or cancel reports true. Any
     * exception thrown inside the try is logged and ends the drawing, and whatever was drawn so
     * far stays in the bitmap.
     */
    public void draw(IWordDrawerCancel cancel) {
        mTimeStart = System.currentTimeMillis();
        // prepare runs first, before the shape, the sizes, the drawing size and the word provider
        // are read from the content.
        mContent.prepare();
        final PathShape shape = mContent.initShape();

        initBitmap();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // CLEAR mode sets every pixel to zero alpha whatever the paint.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if(mContent.getColorPalette()!=null) {
            paint.setColor(Integer.valueOf(mContent.getColorPalette().getBackground()));

        }else{paint.setColor(Color.TRANSPARENT);}
        // On a fresh canvas the clip bounds cover the whole bitmap, so this rectangle is both the
        // background area and the placer's bounds.
        Rect clipBounds = mCanvas.getClipBounds();

        mCanvas.drawRect(clipBounds, paint);
        // Collections.min throws on an empty size list, and this line sits outside the try, so
        // that exception reaches the caller.
        final WordPlacer placer = new WordPlacer(true, clipBounds, Collections.min(mContent.getSizes()));

        try {
            // The outline is drawn before any word, so the words are painted on top of it.
            if (mContent.getBorderWidth() > 0) {
                if (mContent.shape() instanceof PathShape) {

                    final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStrokeWidth(mContent.getBorderWidth());
                    strokePaint.setColor(mContent.colorProvider().getColor());

                    strokePaint.setStyle(Paint.Style.STROKE);

                    final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // the background colour chosen above, transparent without a palette
                    fillPaint.setColor(paint.getColor());

                    fillPaint.setStyle(Paint.Style.FILL);

                    for (int i = 0; i < mContent.shape().svgs.length; i++) {
                        SVGPath svgPath = mContent.shape().svgs[i];
                        // A subpath with its own fill colour other than black keeps that colour
                        // and gets no stroke. Color.parseColor throws on an unparsable string,
                        // which the catch turns into an aborted draw.
                        if(svgPath.fillColor!=null && !svgPath.fillColor.equals("#000000")) {
                            final Paint ownFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            ownFillPaint.setColor(Color.parseColor(svgPath.fillColor));

                            ownFillPaint.setStyle(Paint.Style.FILL);

                            mCanvas.drawPath(mContent.shape().getPath()[i], ownFillPaint);
                        }else{
                            mCanvas.drawPath(mContent.shape().getPath()[i], fillPaint);
                            mCanvas.drawPath(mContent.shape().getPath()[i], strokePaint);
                        }
                    }


                }
            }

            final WordProvider wordProvider = mContent.getWordProvider();
            // The first word is fetched before the loop. If it is null the body does nothing, the
            // loop ends and mTimeFinish is left unchanged.
            Word next = wordProvider.getNextWord(mContent.getAllowFill());
            do {
                if (cancel.isDrawingCanceled()) {
                    mTimeFinish = System.currentTimeMillis();
                    break;
                }

                if (next != null) {
                    // The placement result goes back to the provider before the next word is
                    // requested.
                    wordProvider.setWasPlaced(next, placeWord(next, paint, placer, shape, next.isAdditionalFill()));
                    mTimeFinish = System.currentTimeMillis();
                    next = wordProvider.getNextWord(mContent.getAllowFill());
                }

            } while (next != null);

            if (cancel.isDrawingCanceled()) {
                mTimeFinish = System.currentTimeMillis();
            }
        } catch (Exception e) {


            Timber.tag(WordDrawer.class.getSimpleName()).e("draw: exception " + e);
        }
    }

    public void printDebug() {

    }

    public long getTimeElapsed() {
        return mTimeFinish - mTimeStart;
    }

    public long getWordsPlacedCount() {
        return mCount;
    }

    /**
     * Returns false without drawing when the placer finds no spot. onlyFirstPath, true for
     * additional-fill words, is passed to the placer inverted.
     */
    private boolean placeWord(Word word, Paint paint, WordPlacer placer, PathShape shape, boolean onlyFirstPath) {
        paint.setTypeface(mContent.typefaceFactory().getTypeface(word.mFont));
        // A set font style replaces the plain typeface with a styled variant of the same font;
        // with no style the factory's typeface is used as it is.
        if (word.getFontStyle() != null) {
            if (word.getFontStyle() == FontStyle.NORMAL) {
                paint.setTypeface(Typeface.create(mContent.typefaceFactory().getTypeface(word.mFont), Typeface.NORMAL));

            } else if (word.getFontStyle() == FontStyle.BOLD) {
                paint.setTypeface(Typeface.create(mContent.typefaceFactory().getTypeface(word.mFont), Typeface.BOLD));

            } else if (word.getFontStyle() == FontStyle.BOLD_ITALIC) {
                paint.setTypeface(Typeface.create(mContent.typefaceFactory().getTypeface(word.mFont), Typeface.BOLD_ITALIC));

            } else if (word.getFontStyle() == FontStyle.ITALIC) {
                paint.setTypeface(Typeface.create(mContent.typefaceFactory().getTypeface(word.mFont), Typeface.ITALIC));

            }
        }

        paint.setTextSize(word.getSize());
        paint.setColor(word.getColor());

        final boolean rotate = word.getRotationAngle() != 0;
        final WordPlacer.WordPlace place = placer.getNextPlace(paint, word, shape, rotate, !onlyFirstPath);
        if (place == null) {
            return false;
        }
        if (rotate) {
            // The canvas rotates about its origin, so the placer's point is used in that rotated
            // frame. The matching rotate below restores the matrix, so the next word starts
            // unrotated.
            mCanvas.rotate(word.getRotationAngle());
        }

        mCanvas.drawText(word.getWord(), place.Point.x, place.Point.y, paint);

        if (rotate) {
            mCanvas.rotate(-word.getRotationAngle());
        }
        ++mCount;

        return true;
    }

    private void initBitmap() {
        mDrawingBitmap = Bitmap.createBitmap(mContent.getDrawingWidth(), mContent.getDrawingHeight(), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mDrawingBitmap);
    }

    /**
     * Makes a new ARGB bitmap that keeps the image's RGB and takes its alpha from the mask.
     * Bitmaps of different sizes throw IllegalStateException.
     */
    public static BitmapDrawable compositeDrawableWithMask(Resources res, BitmapDrawable imageBMP, BitmapDrawable maskBMP) {
        Bitmap imageBitmap = imageBMP.getBitmap();
        Bitmap maskBitmap = maskBMP.getBitmap();

        int w = imageBitmap.getWidth(), h = imageBitmap.getHeight();

        if (w != maskBitmap.getWidth() || h != maskBitmap.getHeight()) {
            throw new IllegalStateException("image size mismatch!");
        }

        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // One row buffer per bitmap, so only two rows of pixels are held at a time rather than
        // whole images.
        int[] imageBMPPixels = new int[w];
        int[] maskBMPPixels = new int[w];

        for (int y = 0; y < h; ++y) {
            imageBitmap.getPixels(imageBMPPixels, 0, w, 0, y, w, 1);
            maskBitmap.getPixels(maskBMPPixels, 0, w, 0, y, w, 1);

            // Example: image 0xFF112233 and mask 0xFF804020. The mask shifted left by 8 is
            // 0x80402000, masked to 0x80000000, which gives 0x80112233. & binds tighter than |, so
            // the expression needs no extra parentheses.
            for (int x = 0; x < w; ++x) {
                // keep the image's RGB, take the alpha from the mask's red channel
                imageBMPPixels[x] = imageBMPPixels[x] & 0x00FFFFFF | ((maskBMPPixels[x] << 8) & 0xFF000000);
            }

            output.setPixels(imageBMPPixels, 0, w, 0, y, w, 1);
        }

        return new BitmapDrawable(res, output);
    }
}
