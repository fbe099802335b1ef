/*
 * Holds the app's custom permission name as a string constant.
 */
package art.wordcloud.text.collage;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "art.wordcloud.text.collage.permission.C2D_MESSAGE";
  }
}
