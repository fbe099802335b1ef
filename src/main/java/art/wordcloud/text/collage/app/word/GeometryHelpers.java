/*
 * Plane geometry on integer coordinates: a ray-crossing test for whether a point lies in a
 * polygon, and a cross-product test for whether two line segments share a point.
 */
package art.wordcloud.text.collage.app.word;

import android.graphics.Point;

public class GeometryHelpers {
    public static boolean isPointWithinPolygon(Point[] polygonPoints, int x, int y) {
        int i, j;
        boolean inside = false;

        // j trails i and starts at the last vertex, so each pass checks the edge from j to i,
        // including the edge that closes the polygon.
        for (i = 0, j = polygonPoints.length - 1;
             i < polygonPoints.length;
             j = i++) {

            // Toggles for each edge that straddles y and whose crossing lies right of x; an odd
            // count means inside. For square (0,0),(10,0),(10,10),(0,10) and point (5,5), only the
            // edge at x = 10 qualifies, so the result is true. Edges with equal y fail the first
            // test, so the divisor is never zero; the division is integer and truncates the
            // crossing x.
            if ((polygonPoints[i].y > y) != (polygonPoints[j].y > y) &&
                    (x < (polygonPoints[j].x - polygonPoints[i].x) * (y - polygonPoints[i].y) / (polygonPoints[j].y - polygonPoints[i].y) + polygonPoints[i].x)) {
                inside = !inside;
            }
        }
        return inside;
    }


    public static boolean segmentsIntersect(int ax, int ay, int bx, int by, int cx, int cy, int dx, int dy)
    {
        float acX = cx - ax;
        float acY = cy - ay;
        float abX = bx - ax;
        float abY = by - ay;
        float cdX = dx - cx;
        float cdY = dy - cy;

        // The crosses of AC with AB and of AC with CD give the positions along each segment, and
        // the cross of AB with CD is their common divisor.
        float acCrossAb = acX * abY - acY * abX;
        float acCrossCd = acX * cdY - acY * cdX;
        float abCrossCd = abX * cdY - abY * cdX;

        // C lies on the line through A and B: check whether C falls between A and B
        if (acCrossAb == 0.0f)
        {
            return (acX < 0.0f) != (cx - bx < 0.0f) || (acY < 0.0f) != (cy - by < 0.0f);
        }

        // Parallel segments
        if (abCrossCd == 0.0f)
        {
            return false;
        }

        float inverse = 1.0f / abCrossCd;
        // r is the crossing's position along AB and s its position along CD; both within 0..1
        // means the crossing lies on both segments, touching endpoints included.
        float r = acCrossCd * inverse;
        float s = acCrossAb * inverse;
        return r >= 0.0f && r <= 1.0f && s >= 0.0f && s <= 1.0f;
    }
}
