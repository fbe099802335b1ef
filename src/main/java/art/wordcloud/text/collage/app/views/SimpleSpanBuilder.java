package art.wordcloud.text.collage.app.views;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * Builds styled text piece by piece: each appended text gets its spans and is followed by a space.
 */
public class SimpleSpanBuilder {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public SimpleSpanBuilder() {
    }

    /**
     * Appends text with the given spans over it (the space after it stays unstyled).
     */
    public SimpleSpanBuilder appendWithSpace(String text, CharacterStyle... spans) {
        int start = mBuilder.length();
        mBuilder.append(text);
        int end = mBuilder.length();
        for (CharacterStyle span : spans) {
            // Exclusive at both ends, so text appended later never joins these spans. Empty text
            // makes setSpan throw, because exclusive spans cannot have zero length.
            mBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilder.append(' ');
        return this;
    }

    public CharSequence build() {
        // This returns the builder itself, not a copy, so later appends change text already handed
        // out.
        return mBuilder;
    }
}
