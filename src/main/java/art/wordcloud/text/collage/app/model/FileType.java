/*
 * Maps each file kind to a fixed integer code and back; a static table built once from values()
 * serves fromInt, and any code missing from that table resolves to FILE.
 */
package art.wordcloud.text.collage.app.model;

import java.util.HashMap;
import java.util.Map;

public enum FileType {

    IMAGE(1001),
    AUDIO(1002),
    VIDEO(1003),
    ZIP(1004),
    APK(1005),
    DOC(1006),
    DOWNLOAD(1007),
    CONTACT(1008),
    OTHER(1009),
    FILE(1010),
    FOLDER(1011),
    NONE(1000);

    private int value;
    private static Map map = new HashMap<>();

    FileType(int value) {
        this.value = value;
    }

    static {
        for (FileType pageType : FileType.values()) {
            map.put(pageType.value, pageType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Example: fromInt(1003) gives VIDEO, while an unknown code such as 999 gives FILE rather than
     * NONE.
     */
    public static FileType fromInt(int pageType) {
        FileType type = (FileType) map.get(pageType);
        if (type == null) {
            type = FILE;
        }
        return type;
    }

}
