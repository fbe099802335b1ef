/*
 * Single-method contract: implementers answer isOnline with a boolean and take no arguments.
 */
package art.wordcloud.text.collage.app.di.intefaces;

public interface OnlineChecker {

    public boolean isOnline();
}
