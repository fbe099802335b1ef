/*
 * Chooses an angle of 0 or -90 degrees for each word. The first word after init stays horizontal,
 * and so does any word shorter than 3 or longer than 10 characters; the others turn vertical with
 * odds of one in the ratio.
 */
package art.wordcloud.text.collage.app.word;

import java.util.Random;

public class VerticalRotationFactory implements IRotationFactory
{
    public static int DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO = 6;

    private int mHorizontalToVerticalRatio;
    private Random mRandom;
    /**
     * Counts first words served since init; once it reaches 1, the remaining rules decide.
     */
    private int mBiggestCurrentCount = 0;

    public  VerticalRotationFactory(int horizontalToVerticalRatio)
    {
        mHorizontalToVerticalRatio = horizontalToVerticalRatio;
        mRandom = new Random();
    }

    public void setHorizontalToVerticalRatio(int ratio) { mHorizontalToVerticalRatio = ratio; }
    public int getHorizontalToVerticalRatio() { return mHorizontalToVerticalRatio; }

    @Override
    public int getAngle(String word)
    {
        if (mBiggestCurrentCount < 1)
        {
            mBiggestCurrentCount++;
            return 0;
        }

        if (word.length() > 10)
            return 0;


        if (word.length() <= 2)
            return 0;

        // With a ratio of 6, nextInt(6) returns 0 one time in six. The ratio > 0 test keeps a
        // ratio of 0 or below from reaching nextInt, which rejects a non-positive bound, so no
        // word rotates.
        boolean use = mHorizontalToVerticalRatio > 0 && mRandom.nextInt(mHorizontalToVerticalRatio) == 0;

        return use ? -90 : 0;
    }

    @Override
    public void init(int wordCount) { mBiggestCurrentCount = 0; }
}
