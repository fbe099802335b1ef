/*
 * Shrinks or grows a bitmap so that its longer side matches a limit derived from the display, then
 * encodes it as PNG and returns the bytes as Base64 text.
 */
package art.wordcloud.text.collage.app.cloud;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;

public class BitmapToBase64Converter {

    public static String convert(Bitmap bitmapOrg, DisplayMetrics dm) {

        int width = bitmapOrg.getWidth();
        int height = bitmapOrg.getHeight();

        int maxSize = getMaxImageSize(dm);
        int newWidth = maxSize;
        int newHeight = maxSize;

        // Keeps the aspect ratio: with a limit of 300, a 600 by 800 bitmap becomes 225 by 300, and
        // a smaller bitmap is scaled up to the limit.
        if (height > width) {
            newHeight = maxSize;
            newWidth = (width * maxSize) / height;
        } else {
            newHeight = (height * maxSize) / width;
        }

        // Resize the bitmap so that its longer side is maxSize
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapOrg, newWidth,
                newHeight, false);

        // Convert the bitmap to Base64 PNG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100,
                byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT breaks the output into lines.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Takes a third of the shorter screen side, capped at 300; a 1080 by 1920 display gives
     * min(360, 300) = 300.
     */
    public static int getMaxImageSize(DisplayMetrics dm) {
        int width =  dm.widthPixels;
        int height = dm.heightPixels;

        return Math.min(width < height ? width / 3 : height / 3, 300) ;
    }
}
