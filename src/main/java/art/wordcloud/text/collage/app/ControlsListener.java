/*
 * Callbacks a host implements to switch between sizes, word sizes, palette, home, text, fonts and
 * shapes.
 */
package art.wordcloud.text.collage.app;

public interface ControlsListener {

  void showSizes();

  void showWordSizes();

  void goPalette();

  void goHome();

  void goText();

  void goFonts();

  void goShapes();
}
