/*
 * Fits one polygon, given in its own coordinates, into a canvas and answers whether a word's
 * bounding rectangle lies inside it. The constructor records the polygon and its extent, which is
 * the largest x and the largest y of its points. initShape must then run with the canvas size: it
 * computes the scale, the offsets and the scaled center, and builds the scaled integer vertices
 * and a float Path. Only after that can isWordWithin be called. isWordWithin tests sample points
 * against the integer vertices. It then either subtracts the shape from the word rectangle with
 * Path or Region operations, or samples the rectangle's long edges every 20 pixels.
 */
package art.wordcloud.text.collage.app.shapes;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;

import art.wordcloud.text.collage.app.word.GeometryHelpers;

import timber.log.Timber;

public class CustomShapeAndroid {
    /**
     * When true, isWordWithin confirms a candidate with an exact path difference. It is switched
     * off for good the first time Path.op reports failure.
     */
    protected boolean mPreciseIntersection = false;
    /**
     * Per polygon, the vertices after initShape's scale and offset, truncated to int.
     * isPointWithin tests against these.
     */
    private Point[][] mScaledPoints;
    /**
     * Polygons in the shape's own coordinates. The constructor wraps its single array as the only
     * polygon.
     */
    private Point[][] mPoints;
    /**
     * One Path per polygon, built from the same scaled vertices at float precision and used by the
     * precise difference test.
     */
    private Path[] mShape;

    /**
     * Scratch path reused by every isWordWithin call: first for the word rectangle, then for the
     * difference result.
     */
    private Path mWordPath;

    /**
     * Output area size set by initShape: about the whole canvas, or the scaled shape plus margins
     * when mScaleCanvas is set.
     */
    private int mWidthScaled;
    private int mHeightScaled;

    /**
     * Polygon center mapped through the same scale and offset as the vertices.
     */
    private float mCenterXScaled;
    private float mCenterYScaled;
    private float mCenterX;
    private float mCenterY;
    /**
     * Shape extent is the largest x and y over all points, not max minus min, so the shape is
     * measured from the origin.
     */
    private float mHeight;
    private float mWidth;
    private boolean mScaleCanvas = false;
    String TAG = CustomShapeAndroid.class.getSimpleName();


    /**
     * No scaled geometry exists until initShape runs, so calling isWordWithin first fails on the
     * null mShape.
     */
    public CustomShapeAndroid(Point[] points, int centerX, int centerY, int width, int height) {
        mPoints = new Point[][]{points};
        mCenterX = centerX;
        mCenterY = centerY;
        mWidth = 0;
        mHeight = 0;
        mWordPath = new Path();
        // With no points, or none with a positive coordinate, both extents stay 0. initShape's
        // tall-or-square branch then divides by zero and gets an infinite scale factor.
        for (int j = 0; j < mPoints.length; j++) {
            for (Point point : mPoints[j]) {
                if (point.x > mWidth)
                    mWidth = point.x;
                if (point.y > mHeight)
                    mHeight = point.y;
            }
        }
    }


    /**
     * All scaled state comes from here, so this must run before isWordWithin and again whenever
     * the canvas size changes. For an 800x800 canvas the ideal area is 776x776 with margins of 12.
     */
    public void initShape(int canvasWidth, int canvasHeight) {
        final double ratio = 0.97;
        // the ideal area covers 97% of the canvas
        int idealWidth = (int) (canvasWidth * ratio);
        int idealHeight = (int) (canvasHeight * ratio);

        // margin left on each side of the ideal area
        int horizontalMargin = (canvasWidth - idealWidth) / 2;
        int verticalMargin = (canvasHeight - idealHeight) / 2;

        float scaleFactor;
        float scaledWidth;
        float scaledHeight;
        // Wide shapes are fitted to the shorter canvas side. Tall or square shapes get the largest
        // scale that keeps them inside the ideal area. Example: a 400x200 shape gets scale
        // 776 / 400 = 1.94 and becomes 776x388.
        if (mWidth > mHeight) {
            scaleFactor = Math.min(idealWidth, idealHeight) / Math.max(mWidth, mHeight);
        } else {
            scaleFactor = Math.min(idealWidth / mWidth, idealHeight / mHeight);
        }
        scaledWidth = mWidth * scaleFactor;
        scaledHeight = mHeight * scaleFactor;

        // Continuing the 400x200 example on 800x800 without mScaleCanvas: the output is 800x800,
        // the horizontal offset is 12 + (776 - 776) / 2 = 12, and the vertical offset is 12 + (776
        // - 388) / 2 = 206, so the shape sits centred in the ideal area.
        float horizontalOffset = horizontalMargin;
        float verticalOffset = verticalMargin;
        // With mScaleCanvas the output area shrinks to the scaled shape plus a margin on each
        // side, and the offsets stay at the margins.
        if (mScaleCanvas) {
            mWidthScaled = (int) (scaledWidth + 2 * horizontalOffset);
            mHeightScaled = (int) (scaledHeight + 2 * verticalOffset);
        } else {
            // Rounding can leave the output one pixel short of the canvas: an 801-wide canvas
            // gives an ideal width of 776, a margin of 12 and a width of 800.
            mWidthScaled = (int) (idealWidth + 2 * horizontalOffset);
            mHeightScaled = (int) (idealHeight + 2 * verticalOffset);
            horizontalOffset += (idealWidth - scaledWidth) / 2;
            verticalOffset += (idealHeight - scaledHeight) / 2;
        }

        // The center follows the vertex formula, so a center of (200,100) in the example maps to
        // 200 * 1.94 + 12 = 400 and 100 * 1.94 + 206 = 400.
        mCenterXScaled = mCenterX * scaleFactor + horizontalOffset;
        mCenterYScaled = mCenterY * scaleFactor + verticalOffset;

        // The same factor is passed for both axes, which keeps the aspect ratio.
        initShapeFromPoints(scaleFactor, scaleFactor, horizontalOffset, verticalOffset);
    }


    /**
     * Replaces mShape and mScaledPoints wholesale, with one entry per polygon in the same order,
     * so index i refers to the same polygon in both.
     */
    private void initShapeFromPoints(float horizontalScale, float verticalScale, float horizontalOffset, float verticalOffset) {
        Timber.tag(TAG).e(": inti Shaoe From Points called");
        mShape = new Path[mPoints.length];
        mScaledPoints = new Point[mPoints.length][];

        for (int i = 0; i < mPoints.length; i++) {
            Point[] points = mPoints[i];
            mScaledPoints[i] = new Point[points.length];
            Path path = new Path();

            for (int j = 0; j < points.length; j++) {
                Point point = points[j];
                float newX = horizontalScale * point.x + horizontalOffset;
                float newY = verticalScale * point.y + verticalOffset;
                // Truncation toward zero lets the point test differ from the float Path by under a
                // pixel.
                mScaledPoints[i][j] = new Point((int) newX, (int) newY);
                // The first vertex starts a new contour and the rest are joined by straight
                // segments.
                if (j == 0) {
                    path.moveTo(newX, newY);
                } else {
                    path.lineTo(newX, newY);
                }
            }

            mShape[i] = path;
        }
    }

    /**
     * Returns true as soon as one polygon accepts the rectangle and false if none does.
     * Coordinates are in the scaled space produced by initShape.
     */
    public boolean isWordWithin(int left, int top, int right, int bottom) {
        Log.e(TAG, "isWordWithin start");
        for (int i = 0; i < mShape.length; i++) {
            Log.e(TAG, "isWordWithin in loop " + i + " " + mShape.length);
            // Cheap pre-check: all four corners and the center must be inside polygon i before any
            // costlier test runs.
            boolean withinBoundaries = isPointWithin(i, left, top) &&
                    isPointWithin(i, left, top) &&
                    isPointWithin(i, right, top) &&
                    isPointWithin(i, left, bottom) &&
                    isPointWithin(i, right, bottom) &&
                    isPointWithin(i, (right - left) / 2 + left, (bottom - top) / 2 + top);


            if (withinBoundaries) {
                if (mPreciseIntersection) {
                    mWordPath.reset();
                    mWordPath.moveTo(left, top);
                    mWordPath.lineTo(right, top);
                    mWordPath.lineTo(right, bottom);
                    mWordPath.lineTo(left, bottom);
                    mWordPath.lineTo(left, top);

                    boolean intersects;
                    // Path.op needs API 19, so older versions go through Region, which works on
                    // whole pixels.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        intersects = mWordPath.op(mShape[i], Path.Op.DIFFERENCE);
                    } else {
                        Region wordRegion = new Region();
                        RectF wordRectF = new RectF();
                        mWordPath.computeBounds(wordRectF, true);
                        // Each region is clipped to its own path's bounds, truncated to int.
                        wordRegion.setPath(mWordPath, new Region(new Rect((int) wordRectF.left, (int) wordRectF.top, (int) wordRectF.right, (int) wordRectF.bottom)));

                        Region shapeRegion = new Region();
                        RectF shapeRectF = new RectF();
                        mShape[i].computeBounds(shapeRectF, true);
                        shapeRegion.setPath(mShape[i], new Region(new Rect((int) shapeRectF.left, (int) shapeRectF.top, (int) shapeRectF.right, (int) shapeRectF.bottom)));

                        // As Path.op above, mWordPath is left holding the part of the word outside
                        // the shape.
                        wordRegion.op(shapeRegion, Region.Op.DIFFERENCE);
                        wordRegion.getBoundaryPath(mWordPath);
                        intersects = true;
                    }
                    // A failed Path.op turns precise mode off for this object, so this call and
                    // all later ones fall through to edge sampling.
                    if (!intersects) {
                        mPreciseIntersection = false;
                    }
                    // An empty mWordPath means no part of the word lies outside the shape.
                    if (intersects && mWordPath.isEmpty()) {
                        return true;
                    }
                }
                // When precise mode found part of the word outside, this block is skipped, polygon
                // i is rejected and the loop moves to the next polygon.
                if (!mPreciseIntersection) {
                    boolean edgesWithin = true;
                    // if width is bigger than height, go horizontally
                    if (right - left > bottom - top) {
                        // Samples every 20 pixels from left, so the last sample can fall short of
                        // right. For example, left 0 and right 50 test x = 0, 20 and 40, while the
                        // right corners are covered by the pre-check. Points between samples are
                        // never tested.
                        for (int x = left; x <= right; x += 20) {
                            if (!(isPointWithin(i, x, top) && isPointWithin(i, x, bottom))) {
                                edgesWithin = false;
                                break;
                            } else {
                                edgesWithin = true;
                            }
                        }
                    } else {
                        for (int y = top; y <= bottom; y += 20) {
                            if (!(isPointWithin(i, left, y) && isPointWithin(i, right, y))) {
                                edgesWithin = false;
                                break;
                            } else {
                                edgesWithin = true;
                            }
                        }
                    }
                    if (edgesWithin) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Uses the truncated integer vertices of polygon i, not mShape.
     */
    private boolean isPointWithin(int i, int x, int y) {
        return GeometryHelpers.isPointWithinPolygon(mScaledPoints[i], x, y);
    }

}
