/*
 * Hands out font sizes from ten buckets: after each init, the first mMaxBiggestWords calls to
 * getSize() get bucket 0, and each later call gets a random bucket. init only resets the counter,
 * so it must run before each new layout for the biggest words to come back. The setters change
 * buckets and the limit in place.
 */
package art.wordcloud.text.collage.app.word;

import java.util.Random;

public class RandomSizeFactory implements ISizeFactory
{
    private Random mRandom;
    private int mMaxBiggestWords;
    private int[] mSizes;
    /**
     * Counts bucket-0 sizes handed out since the last init, compared against mMaxBiggestWords.
     */
    private int mBiggestCurrentCount = 0;

    public RandomSizeFactory(
        int maxBiggestWords,
        int size0, int size1, int size2, int size3, int size4,
        int size5, int size6, int size7, int size8, int size9)
    {
        mMaxBiggestWords = maxBiggestWords;

        mSizes = new int[]
                {
                        size0, size1, size2, size3, size4,
                        size5, size6, size7, size8, size9
                };

        mRandom = new Random();
    }

    @Override
    public int getSize()
    {
        // With a limit of 0 the first branch never runs, so every word gets a random bucket.
        if (mBiggestCurrentCount < mMaxBiggestWords)
        {
            mBiggestCurrentCount++;
            return mSizes[0];
        }

        // Picks bucket 1 to 9 uniformly, so later words never get bucket 0. With maxBiggestWords
        // 3, only the first three words get size0.
        int rand = mRandom.nextInt(mSizes.length - 1) + 1;
        return mSizes[rand];
    }

    @Override
    public int getBiggestSizeCount() { return mMaxBiggestWords; }

    @Override
    public void setBiggestSizeCount(int count) { mMaxBiggestWords = count; }

    @Override
    public int getBucketsCount() { return mSizes.length; }

    @Override
    public void setSize(int bucket, int size) {  mSizes[bucket] = size; }

    @Override
    public int getSize(int bucket) { return mSizes[bucket]; }

    @Override
    public void init(int wordsCount) { mBiggestCurrentCount = 0; }
}
