/*
 * Source-only annotation grouping four int font styles from 0 to 3, with BOLD_ITALIC as 3, the sum
 * of BOLD and ITALIC; it does not exist at runtime.
 */
package art.wordcloud.text.collage.app.database.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FontStyle {
    public static final int NORMAL = 0;
    public static final int BOLD = 1;
    public static final int ITALIC = 2;
    public static final int BOLD_ITALIC = 3;}
