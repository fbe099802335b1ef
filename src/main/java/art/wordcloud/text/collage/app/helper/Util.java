package art.wordcloud.text.collage.app.helper;

import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Archive extensions the file lists look for, each with its leading dot, and their MIME types.
 */
public class Util {

    private Util() {
    }

    public static List<String> getZipExtensions() {
        // Returns a new list on each call, so callers may change it.
        return new ArrayList<>(Arrays.asList(".zip", ".rar", ".7z"));
    }

    /**
     * Takes an extension without the dot, e.g. "txt" gives "text/plain"; null when unknown.
     */
    public static String getMimeTypeFromExtension(String extension) {
        // Entries from getZipExtensions need their leading dot removed before they are passed
        // here.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
