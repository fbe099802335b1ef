package art.wordcloud.text.collage.app;

import android.content.res.AssetManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Robolectric's asset listing names each file of a sub-folder by its path under the listed folder
 * ("Featured/Anders.ttf") and names no folder unless the apk has an entry for it. Android lists the
 * folder's own children: a file, or the sub-folder ("Featured"). Set for every test in
 * robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, isInAndroidSdk = false)
public class ShadowAssetFolderList extends ShadowArscAssetManager14 {

    /**
     * Cuts each name at its first slash, so every file under a sub-folder collapses into one entry
     * for that folder. The LinkedHashSet drops repeats and keeps first-seen order, so
     * "Featured/A.ttf" and "Featured/B.ttf" give one "Featured".
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        // A null listing passes through as null, not as an empty array.
        if (names == null) {
            return null;
        }
        LinkedHashSet<String> children = new LinkedHashSet<>();
        for (String name : names) {
            int slash = name.indexOf('/');
            children.add(slash < 0 ? name : name.substring(0, slash));
        }
        return children.toArray(new String[0]);
    }
}
