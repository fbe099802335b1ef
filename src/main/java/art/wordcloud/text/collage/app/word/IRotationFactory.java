/*
 * Contract for picking each word's angle, set up once with the word count.
 */
package art.wordcloud.text.collage.app.word;

public interface IRotationFactory
{
    void init(int wordsCount);
    int getAngle(String word);
}
