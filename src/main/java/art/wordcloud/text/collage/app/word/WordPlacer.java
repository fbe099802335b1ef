/*
 * Finds a free spot for each word by walking an Archimedean spiral around the shape's center and
 * testing candidate boxes. getNextPlace measures the text and picks a random start, step and
 * direction. oneStep turns one spiral index into a reserved box and a drawing point. isPlaceOkay
 * accepts a box only if it lies inside the canvas, meets no occupied grid rows and fits the path,
 * and then marks it in mHitCheckArray. The grid and mMinFontSize carry over between calls, so
 * every accepted word blocks later ones.
 */
package art.wordcloud.text.collage.app.word;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import art.wordcloud.text.collage.app.cloud.Array2d;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.shapes.PathShape;

import java.util.Random;

public class WordPlacer
{
    /**
     * Point is where the text is drawn; RectToRemember is the box that was marked occupied.
     */
    public class WordPlace { public Point Point; public Rect RectToRemember; }
    private final Rect mCanvasBbox;
    private final int mBboxWidth;
    private final int mBboxHeight;
    private Array2d mHitCheckArray;
    /**
     * One instance is reused by every successful call, so callers must copy its values before
     * asking for the next place.
     */
    private WordPlace mCachedWordPlace;
    private Random mRandom;
    /**
     * Starts one below the given minimum and only shrinks, down to the smallest accepted box
     * height; it sets the row spacing of the overlap scan.
     */
    private int mMinFontSize;
    
    /**
     * Tallies of candidate boxes: hitsIntersect counts those that passed the overlap test, and
     * hitsWithin and hitsOutside split them by whether the path accepted them.
     */
    public int hitsWithin = 0;
    public int hitsOutside = 0;
    public int hitsIntersect = 0;

    public WordPlacer(boolean randomize, Rect bounds, int minFontSize)
    {
        // Fixed seed gives a reproducible layout
        mRandom = randomize ? new Random() : new Random(8);

        mCanvasBbox = bounds;
        mBboxWidth = mCanvasBbox.width();
        mBboxHeight = mCanvasBbox.height();
        mHitCheckArray = new Array2d(mBboxWidth, mBboxHeight);
        mCachedWordPlace = new WordPlace();
        mCachedWordPlace.RectToRemember = new Rect();
        mCachedWordPlace.Point = new Point();
        mMinFontSize = minFontSize - 1;
    }
    
    public WordPlace getNextPlace(Paint paint, Word word, PathShape pathShape, boolean isPortrait, boolean isClockWise)
    {
        Rect wordBounds = new Rect();
        paint.getTextBounds(word.getWord(), 0, word.getWord().length(), wordBounds);

        // Text whose measured bounds have no width or no height gets no place.
        if (wordBounds.width() == 0 || wordBounds.height() == 0)
            return null;

        // Padding scales with text height and is uneven per side. For height 40 the border is 2,
        // giving left, top, right, bottom of 4, 4, 2, 2 in landscape and 0, 2, 4, 4 in portrait.
        double border = wordBounds.height() / 20.0;

        int horizontalBorderLeft = (int) (isPortrait ? 0.0 * border : 2.0 * border);
        int horizontalBorderTop = (int) (isPortrait ? 1.0 * border : 2.0 * border);
        int horizontalBorderRight = (int) (isPortrait ? 2.0 * border :  1.0 * border);
        int horizontalBorderBottom = (int) (isPortrait ? 2.0 * border : 1.0 * border);

        // In portrait the word's box is turned a quarter, so width and height swap; tx and ty move
        // the spiral point from the box's top-left corner to its center.
        int w = isPortrait ? wordBounds.height() : wordBounds.width();
        double tx = w / 2.0;
        int h = isPortrait ? wordBounds.width() : wordBounds.height();
        double ty = h / 2.0;

        float cx = pathShape.centerX();
        float cy = pathShape.centerY();
        
        // For a canvas 1000 wide and 800 high, maxSqr is 285, the step falls in 4..288, the start
        // in 0..569 and the end is 7200. A canvas narrower than 4 makes maxSqr 0, which nextInt
        // rejects.
        int maxSqr = (int)(mBboxWidth / 3.5);
        int spiralStep = mRandom.nextInt(maxSqr) + mBboxWidth / 230;
        // When isClockWise is set, the outward walk is always used; otherwise a coin flip picks
        // the direction.
        boolean changeDirection = isClockWise || mRandom.nextInt(2) == 0;
        int spiralStart = mRandom.nextInt(maxSqr * 2);
        int spiralEnd = 4 * (mBboxWidth + mBboxHeight);

        if (changeDirection)
        {
            for (int i = spiralStart; i < spiralEnd; i += spiralStep)
            {
                WordPlace res = oneStep(i, cx, cy, horizontalBorderLeft, horizontalBorderTop, horizontalBorderRight, horizontalBorderBottom, w, h, tx, ty, isPortrait, wordBounds, pathShape);
                if (res != null)
                    return res;
            }
        }
        else
        {
            // Passing -i makes both the angle and r = 1 + angle negative, which mirrors the
            // spiral, and this loop walks it from the outer end inward.
            for (int i = spiralEnd; i > spiralStart; i -= spiralStep)
            {
                WordPlace res = oneStep(-i, cx, cy, horizontalBorderLeft, horizontalBorderTop, horizontalBorderRight, horizontalBorderBottom, w, h, tx, ty, isPortrait, wordBounds, pathShape);
                if (res != null)
                    return res;
            }
        }

        return null;
    }
    
    private WordPlace oneStep(int i, float cx, float cy, int horizontalBorderLeft, int horizontalBorderTop, int horizontalBorderRight, int horizontalBorderBottom, int w, int h, double tx, double ty, boolean isPortrait, Rect wordBounds, PathShape pathShape)
    {
        // Radius grows linearly with angle: at i = 100 the angle is 10 radians and r is 11 pixels
        // from the center.
        double angle = i * 0.1;
        double r = 1 + angle;
        int x = (int) (cx + r * Math.cos(angle) - tx);
        int y = (int) (cy + r * Math.sin(angle) - ty);

        int top = y - horizontalBorderTop;
        int right = x + w + horizontalBorderRight;
        // getTextBounds measures from the baseline origin, so wordBounds.top is normally negative.
        // Adding these offsets moves the reserved box to where the glyphs land when drawn at
        // Point.
        int actualShapeHeight = isPortrait ? wordBounds.top : wordBounds.left;
        int actualShapeWidth = isPortrait ? wordBounds.top : wordBounds.left;
        int bottom = y + h + horizontalBorderBottom;
        int left = x - horizontalBorderLeft;

        int hitLeft = left + (isPortrait ? actualShapeHeight : actualShapeWidth);
        int hitRight = right + (isPortrait ? actualShapeHeight : actualShapeWidth);
        int hitTop = top + (isPortrait ? 0 : wordBounds.top);
        int hitBottom = bottom + (isPortrait ? 0 : wordBounds.top);

        if (!isPlaceOkay(hitLeft, hitTop, hitRight, hitBottom, wordBounds, pathShape))
            return null;

        // In portrait the drawing point swaps axes and negates y, shifted by h and
        // wordBounds.left; landscape uses the box corner directly.
        int placeX = isPortrait ? -y - h - wordBounds.left : x;
        int placeY = isPortrait ? x : y;

        mCachedWordPlace.Point.x = placeX;
        mCachedWordPlace.Point.y = placeY;

        mCachedWordPlace.RectToRemember.top = hitTop;
        mCachedWordPlace.RectToRemember.bottom = hitBottom;
        mCachedWordPlace.RectToRemember.right = hitRight;
        mCachedWordPlace.RectToRemember.left = hitLeft;

        return mCachedWordPlace;
    }

    private boolean isPlaceOkay(int left, int top, int right, int bottom, Rect bbox, PathShape pathShape)
    {
        // Does word fall within the bbox?
        if (mCanvasBbox.left <= left &&
            mCanvasBbox.top <= top &&
            mCanvasBbox.right >= right &&
            mCanvasBbox.bottom >= bottom)
        {
            // The checks run cheapest first: canvas bounds, then the edge rows, then sampled inner
            // rows, and only then the path test.
            int width = right - left;
            int height = bottom - top;

            // Will word intersect existing words?
            if (!mHitCheckArray.isLineFull(left, top, width) && !mHitCheckArray.isLineFull(left, bottom, width))
            {
                if (height > mMinFontSize)
                {
                    // Inner rows are sampled every mMinFontSize pixels, starting half a step below
                    // the top. That spacing never exceeds the smallest box height accepted so far.
                    for (int l = top + mMinFontSize / 2; l <= bottom; l += mMinFontSize)
                        if (mHitCheckArray.isLineFull(left, l, width))
                            return false;
                }
                else if (mHitCheckArray.isLineFull(left, top + (height / 2), width))
                    return false;

                hitsIntersect++;

                // Will word fall within the path?
                if (pathShape.isWordWithin(left, top, right, bottom))
                {
                    hitsWithin++;

                    // Swallow word
                    mHitCheckArray.setRectangleFull(left, top, right, bottom);

                    // An accepted box shorter than the current spacing lowers it, so later scans
                    // sample rows densely enough to see it.
                    if (mMinFontSize > height && height > 0)
                        mMinFontSize = height;

                    return true;
                }
                else
                    hitsOutside++;
            }
        }

        return false;
    }
}
