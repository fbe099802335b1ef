/*
 * Holds an outline, built either from integer polygons or from SVG path strings, fits it to a
 * canvas and tests whether a word rectangle lies within it. It can also be stored by Room,
 * serialized by Gson and written to a Parcel. A constructor or the parcel reader sets the source
 * geometry and its extent. initShape then computes the scale and offsets and builds mShape,
 * together with either scaled points or per-path Regions; polygons take precedence when both
 * exist. isWordWithin walks the paths, skipping indexes listed in skippable, and accepts the word
 * on the first path that contains it.
 */
package art.wordcloud.text.collage.app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import art.wordcloud.text.collage.app.database.converter.GenreStringListConverter;
import art.wordcloud.text.collage.app.word.GeometryHelpers;

import com.caverock.androidsvg.SVGAndroidRenderer;
import com.caverock.androidsvg.utils.SVGUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.larvalabs.svgandroid.SVGPath;
import com.larvalabs.svgandroid.SVGPathArrayConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Word cloud shape.
 */
@Entity(tableName = "word_shapes")

public class PathShape implements Parcelable {

    /**
     * Required by Parcelable. It rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<PathShape> CREATOR = new Creator<PathShape>() {
        @Override
        public PathShape createFromParcel(Parcel in) {
            return new PathShape(in);
        }

        @Override
        public PathShape[] newArray(int size) {
            return new PathShape[size];
        }
    };
    public String TAG = PathShape.class.getSimpleName();
    @Expose
    @SerializedName("icon")
    public String mIcon;
    @Expose
    @SerializedName("centerX")
    public float mCenterX;
    @Expose
    @SerializedName("centerXScaled")
    public float mCenterXScaled;
    @Expose
    @SerializedName("centerY")
    public float mCenterY;
    @Expose
    @SerializedName("centerYScaled")
    public float mCenterYScaled;
    @Expose
    @SerializedName("height")
    public float mHeight;
    /**
     * Room assigns the id on insert. It is not written to the Parcel, so an unparcelled copy has
     * id 0.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @NonNull
    @ColumnInfo(name = "id")
    public long id;
    @Expose
    @SerializedName("width")
    public float mWidth;
    @Expose
    @SerializedName("heightScaled")
    public int mHeightScaled;
    @Ignore
    public Point[][] mPoints;
    /**
     * Enables the exact Path difference in isWordWithin. It is cleared permanently when Path.op
     * fails.
     */
    @Expose
    @SerializedName("mPreciseIntersection")
    public boolean mPreciseIntersection;
    /**
     * Per-path Regions built by initShapeFromSvg. isPointWithin uses them when mScaledPoints is
     * null.
     */
    @Ignore
    public Region[] mRegions;
    @Expose
    @SerializedName("mScaleCanvas")
    public boolean mScaleCanvas;
    /**
     * Raw SVG path data, the stored source from which mSvgs is parsed.
     */
    @Expose
    @SerializedName("svgPaths")
    @TypeConverters({GenreStringListConverter.class})
    public ArrayList<String> svgPaths;
    /**
     * Scaled integer vertices, set only for point shapes. Their presence selects the vertex test
     * in isPointWithin.
     */
    @Ignore
    public Point[][] mScaledPoints;
    @Ignore
    public Path[] mShape;
    /**
     * Parsed SVG paths in unscaled coordinates, the input to initShapeFromSvg.
     */
    @Ignore
    public Path[] mSvgs;
    /**
     * Parsed SVG paths with fill colours. initShapeFromSvg reads them only to fill skippable.
     */
    @Expose
    @SerializedName("shape_svg_paths")
    @TypeConverters({SVGPathArrayConverter.class})
    public SVGPath[] svgs;
    /**
     * Indexes into mShape that isWordWithin ignores. initShapeFromSvg rebuilds the list, so values
     * read from a Parcel or Gson last only until then.
     */
    @Expose
    @SerializedName("skippable")
    public List<Integer> skippable;
    @Expose
    @SerializedName("widthScaled")
    public int mWidthScaled;
    /**
     * Scratch path shared by all isWordWithin calls on this object.
     */
    @Ignore
    public Path mWordPath;

    /**
     * Leaves every field at its default, so mPoints, mSvgs and mWordPath are null and initShape
     * builds nothing until they are set.
     */
    public PathShape() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other. mSvgs is rebuilt from svgPaths, so initShape can rebuild mShape and the
     * scaled points or regions.
     */
    protected PathShape(Parcel in) {
        mCenterX = in.readFloat();
        mCenterXScaled = in.readFloat();
        mCenterY = in.readFloat();
        mCenterYScaled = in.readFloat();
        mHeight = in.readFloat();
        mHeightScaled = in.readInt();
        mIcon = in.readString();
        mPreciseIntersection = in.readByte() != 0;
        // Regions come back as written, but mShape and mScaledPoints are not in the parcel.
        mRegions = in.createTypedArray(Region.CREATOR);
        mScaleCanvas = in.readByte() != 0;
        svgPaths = in.createStringArrayList();
        svgs = in.createTypedArray(SVGPath.CREATOR);
        skippable = new ArrayList<>();
        in.readList(skippable, Integer.class.getClassLoader());
        mWidth = in.readFloat();
        mWidthScaled = in.readInt();
        // -1 marks a shape with no polygons and leaves mPoints null, which sends initShape to the
        // SVG branch.
        int polygons = in.readInt();
        if (polygons >= 0) {
            mPoints = new Point[polygons][];
            for (int j = 0; j < polygons; j++)
                mPoints[j] = in.createTypedArray(Point.CREATOR);
        }
        if (svgPaths != null) {
            mSvgs = new Path[svgPaths.size()];
            for (int i = 0; i < svgPaths.size(); i++)
                mSvgs[i] = new SVGAndroidRenderer.PathConverter(SVGUtils.parsePath(svgPaths.get(i))).getPath();
        }
        mWordPath = new Path();
    }

    /**
     * Keeps the caller's array and Point objects, so flipping changes them in place. The extent is
     * the largest x and y.
     */
    public PathShape(Point[][] points, int centerX, int centerY, String iconName, boolean flipYAxis, boolean scaleCanvas) {
        mPoints = points;
        mCenterX = centerX;
        mCenterY = centerY;
        mIcon = iconName;
        mScaleCanvas = scaleCanvas;
        mWidth = 0;
        mHeight = 0;
        for (int j = 0; j < mPoints.length; j++) {
            for (Point point : mPoints[j]) {
                if (point.x > mWidth)
                    mWidth = point.x;
                if (point.y > mHeight)
                    mHeight = point.y;
            }
        }
        // Mirrors y about the extent so that y grows upward. With height 100, a point at y 30
        // moves to 70 and a center y of 20 becomes 80, while mHeight itself is unchanged.
        if (flipYAxis) {
            mCenterY = mHeight - mCenterY;
            for (int j = 0; j < mPoints.length; j++) {
                for (Point point : mPoints[j]) {
                    point.y = (int) (mHeight - point.y);
                }
            }
        }


        mWordPath = new Path();
    }

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException. Each string is parsed
     * with AndroidSVG into a Path in its own coordinates.
     */
    public PathShape(List<String> svgPathStrings, int centerX, int centerY, String iconName, boolean scaleCanvas, float pWidth, float pHeight) {
        Timber.tag(TAG).e("init: ");
        svgPaths = (ArrayList<String>) svgPathStrings;
        mSvgs = new Path[svgPathStrings.size()];
        mWidth = pWidth;
        mHeight = pHeight;
        for (int i = 0; i < svgPathStrings.size(); i++) {
            Path path = new SVGAndroidRenderer.PathConverter(SVGUtils.parsePath(svgPathStrings.get(i))).getPath();
            // A non-positive width or height asks for measurement: any path whose right or bottom
            // edge, truncated to int, exceeds the current extent raises it. For example, a right
            // edge of 120.7 with pWidth 0 gives a width of 120.
            if (pWidth <= 0 || pHeight <= 0) {
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                if ((rectF.left + rectF.width()) > mWidth) {
                    mWidth = (int) (rectF.left + rectF.width());
                }
                if ((rectF.top + rectF.height()) > mHeight) {
                    mHeight = (int) (rectF.top + rectF.height());
                }
            }
            mSvgs[i] = path;
        }
        // Zero or negative centers fall back to the middle of the extent, for example 256 for a
        // 512 extent.
        if (centerX > 0) {
            mCenterX = centerX;
        } else {
            mCenterX = mWidth / 2;
        }
        if (centerY > 0) {
            mCenterY = centerY;
        } else {
            mCenterY = mHeight / 2;
        }
        mIcon = iconName;
        mScaleCanvas = scaleCanvas;


        mWordPath = new Path();
    }

    /**
     * The two-dimensional point arrays print as inner array identities, not coordinates.
     */
    @Override
    public String toString() {
        return "PathShape{" +
                "id=" + id +
                ", mCenterX=" + mCenterX +
                ", mCenterXScaled=" + mCenterXScaled +
                ", mCenterY=" + mCenterY +
                ", mCenterYScaled=" + mCenterYScaled +
                ", mHeight=" + mHeight +
                ", mHeightScaled=" + mHeightScaled +
                ", mIcon='" + mIcon + '\'' +
                ", mPoints=" + Arrays.toString(mPoints) +
                ", mPreciseIntersection=" + mPreciseIntersection +
                ", mRegions=" + Arrays.toString(mRegions) +
                ", mScaleCanvas=" + mScaleCanvas +
                ", mScaledPoints=" + Arrays.toString(mScaledPoints) +
                ", mShape=" + Arrays.toString(mShape) +
                ", mSvgs=" + Arrays.toString(mSvgs) +
                ", svgPaths=" + svgPaths +
                ", svgs=" + Arrays.toString(svgs) +
                ", skippable=" + skippable +
                ", mWidth=" + mWidth +
                ", mWidthScaled=" + mWidthScaled +
                ", mWordPath=" + mWordPath +
                ", TAG='" + TAG + '\'' +
                '}';
    }

    /**
     * Scaled paths. They stay null until initShape has built them.
     */
    public Path[] getPath() {
        return mShape;
    }

    /**
     * Get icon name.
     *
     * @return Icon name
     */
    public String getIconName() {
        return mIcon;
    }


    /**
     * Center in canvas coordinates after initShape's scale and offset.
     */
    public float centerX() {
        return mCenterXScaled;
    }


    public float centerY() {
        return mCenterYScaled;
    }

    /**
     * Get scaled shape width.
     *
     * @return Scaled width
     */
    public int getWidth() {
        return mWidthScaled;
    }

    /**
     * Get scaled shape height.
     *
     * @return Scaled height
     */
    public int getHeight() {
        return mHeightScaled;
    }

    /**
     * Fits the extent into 97% of the canvas, then builds geometry from mPoints if present,
     * otherwise from mSvgs. Must run before isWordWithin and after any canvas size change.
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
        // Wide shapes use the shorter ideal side over the width. Tall or square ones use the
        // tighter of the two axis ratios.
        if (mWidth > mHeight) {
            scaleFactor = Math.min(idealWidth, idealHeight) / Math.max(mWidth, mHeight);
        } else {
            scaleFactor = Math.min(idealWidth / mWidth, idealHeight / mHeight);
        }
        scaledWidth = mWidth * scaleFactor;
        scaledHeight = mHeight * scaleFactor;
        float horizontalOffset = horizontalMargin;
        float verticalOffset = verticalMargin;
        // Example for a 512x512 SVG on a 1000x600 canvas: ideal 970x582, margins 15 and 9, scale
        // min(970/512, 582/512) = 1.1367, scaled size 582x582. Without mScaleCanvas the output is
        // 1000x600 and the offsets are 15 + 194 = 209 and 9. The center (256,256) maps to
        // (500,300).
        if (mScaleCanvas) {
            mWidthScaled = (int) (scaledWidth + 2 * horizontalOffset);
            mHeightScaled = (int) (scaledHeight + 2 * verticalOffset);
        } else {
            mWidthScaled = (int) (idealWidth + 2 * horizontalOffset);
            mHeightScaled = (int) (idealHeight + 2 * verticalOffset);

            horizontalOffset += (idealWidth - scaledWidth) / 2;
            verticalOffset += (idealHeight - scaledHeight) / 2;
        }

        mCenterXScaled = mCenterX * scaleFactor + horizontalOffset;
        mCenterYScaled = mCenterY * scaleFactor + verticalOffset;


        // With neither source, mShape keeps its previous value, which is null on a fresh instance.
        if (mPoints != null) {
            initShapeFromPoints(scaleFactor, scaleFactor, horizontalOffset, verticalOffset);
        } else {
            if (mSvgs != null) {
                initShapeFromSvg(scaleFactor, scaleFactor, horizontalOffset, verticalOffset);
            }
        }
        Timber.tag(TAG).e("initShape: called  " + mSvgs);
    }

    private void initShapeFromPoints(float horizontalScale, float verticalScale, float horizontalOffset, float verticalOffset) {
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
                mScaledPoints[i][j] = new Point((int) newX, (int) newY);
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
     * Produces one Path and one Region per SVG path, in order, and rebuilds skippable from the
     * fill colours in svgs.
     */
    private void initShapeFromSvg(float horizontalScale, float verticalScale, float horizontalOffset, float verticalOffset) {

        mShape = new Path[mSvgs.length];
        mRegions = new Region[mSvgs.length];
        Matrix scaleMatrix = new Matrix();
        Matrix translateMatrix = new Matrix();
        for (int i = 0; i < mSvgs.length; i++) {
            // Copies the source path so that repeated initShape calls always start from unscaled
            // coordinates.
            Path path = new Path(mSvgs[i]);
            RectF rectF = new RectF();
            path.computeBounds(rectF, true);

            // Scaling about the origin and then translating gives x' = scale * x + offset, the
            // same mapping used for point polygons.
            scaleMatrix.setScale(horizontalScale, verticalScale, 0f, 0f);
            path.transform(scaleMatrix);
            translateMatrix.setTranslate(horizontalOffset, verticalOffset);

            path.transform(translateMatrix);
            mShape[i] = path;
            // clip region uses the bounds of the transformed path
            path.computeBounds(rectF, true);
            Region region = new Region();
            // The clip is the transformed bounds truncated to int, so the region is a pixel mask
            // of the path and a partial pixel at the right or bottom edge can be dropped.
            region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            mRegions[i] = region;
        }
        skippable = new ArrayList<>();

        // Index i of svgs is taken to name the same path as index i of mShape, so svgs and
        // svgPaths must list the same paths in the same order. When svgs is null, skippable stays
        // empty and every path can take words.
        if (svgs != null) {
            for (int i = 0, svgsLength = svgs.length; i < svgsLength; i++) {
                String fillColor = svgs[i].fillColor;

                // A path is skipped when its fill is set and is not exactly the string #000000,
                // compared case-sensitively. Paths with no fill and black paths take words.
                if (fillColor != null && !fillColor.equals("#000000"))
                    skippable.add(i);

            }
            Timber.tag(TAG).e("initShapeFromSvg: this.svgs " + svgs.length + " skippable " + skippable.size());
        } else {
            Timber.tag(TAG).e("initShapeFromSvg: svgs were null ");
        }
    }

    /**
     * Check if word is placed within shape boundaries.
     *
     * @param left   Left word coordinate
     * @param top    Top word coordinate
     * @param right  Right word coordinate
     * @param bottom Bottom word coordinate
     * @return True if word is within shape
     */
    public boolean isWordWithin(int left, int top, int right, int bottom) {
        for (int i = 0; i < mShape.length; i++) {

            // skippable holds boxed Integers, so contains(i) boxes i and compares by value.
            if (skippable != null && skippable.contains(i)) {
                continue;
            }

            // Pre-check: the four corners and the center must all be inside path i before a
            // costlier test runs.
            boolean withinBoundaries = isPointWithin(i, left, top) &&
                    isPointWithin(i, left, top) &&
                    isPointWithin(i, right, top) &&
                    isPointWithin(i, left, bottom) &&
                    isPointWithin(i, right, bottom) &&
                    isPointWithin(i, (right - left) / 2 + left, (bottom - top) / 2 + top);

            if (withinBoundaries) {
                // Builds the word rectangle and subtracts path i. An empty remainder means the
                // word lies wholly inside.
                if (mPreciseIntersection) {
                    mWordPath.reset();
                    mWordPath.moveTo(left, top);
                    mWordPath.lineTo(right, top);
                    mWordPath.lineTo(right, bottom);
                    mWordPath.lineTo(left, bottom);
                    mWordPath.lineTo(left, top);

                    boolean intersects;
                    // Path.op needs API 19. Older versions subtract Regions clipped to each path's
                    // integer bounds instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        intersects = mWordPath.op(mShape[i], Path.Op.DIFFERENCE);
                    } else {
                        Region wordRegion = new Region();
                        RectF wordRectF = new RectF();
                        mWordPath.computeBounds(wordRectF, true);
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
                    // One failure of Path.op switches this object to edge sampling for this call
                    // and all later ones.
                    if (!intersects) {
                        mPreciseIntersection = false;
                    }
                    // No part of the word lies outside path i.
                    if (intersects && mWordPath.isEmpty()) {
                        return true;
                    }
                }
                // A non-empty remainder in precise mode skips this block, so path i is rejected
                // and the next one is tried.
                if (!mPreciseIntersection) {
                    boolean edgesWithin = true;
                    // if width is bigger than height, go horizontally
                    if (right - left > bottom - top) {
                        // Samples the top and bottom edges every 20 pixels from left. The last
                        // sample can fall short of right; those corners were already checked.
                        for (int x = left; x <= right; x += 20) {
                            if (!(isPointWithin(i, x, top) && isPointWithin(i, x, bottom))) {
                                edgesWithin = false;
                                break;
                            } else {
                                edgesWithin = true;
                            }
                        }
                    } else {
                        // Same sampling on the left and right edges for rectangles at least as
                        // tall as they are wide.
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
     * Point shapes use their truncated vertices, and SVG shapes use Region.contains on the pixel
     * mask. Both need initShape to have run first.
     */
    private boolean isPointWithin(int i, int x, int y) {
        if (mScaledPoints != null) {

            return GeometryHelpers.isPointWithinPolygon(mScaledPoints[i], x, y);
        } else {

            return mRegions[i].contains(x, y);
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mCenterX);
        dest.writeFloat(mCenterXScaled);
        dest.writeFloat(mCenterY);
        dest.writeFloat(mCenterYScaled);
        dest.writeFloat(mHeight);
        dest.writeInt(mHeightScaled);
        dest.writeString(mIcon);
        dest.writeByte((byte) (mPreciseIntersection ? 1 : 0));
        dest.writeTypedArray(mRegions, flags);
        dest.writeByte((byte) (mScaleCanvas ? 1 : 0));
        dest.writeStringList(svgPaths);
        dest.writeTypedArray(svgs, flags);
        dest.writeList(skippable);
        dest.writeFloat(mWidth);
        dest.writeInt(mWidthScaled);
        // The polygons of a point shape follow their count, -1 when there are none.
        dest.writeInt(mPoints == null ? -1 : mPoints.length);
        for (int j = 0; mPoints != null && j < mPoints.length; j++)
            dest.writeTypedArray(mPoints[j], flags);
    }
}
