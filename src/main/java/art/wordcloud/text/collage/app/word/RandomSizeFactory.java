package art.wordcloud.text.collage.app.word;

import java.util.Random;

/**
 * Hands out font sizes from ten buckets. Bucket 0 goes only to the first maxBiggestWords words
 * after init.
 */
public class RandomSizeFactory implements ISizeFactory
{
    private Random mRandom;
    private int mMaxBiggestWords;
    private int[] mSizes;
    private int mBiggestCurrentCount = 0;

    public RandomSizeFactory(
        int maxBiggestWords,
        int s4, int s5, int s6, int s7, int s8,
        int s9, int s10, int s11, int s12, int s13)
    {
        mMaxBiggestWords = maxBiggestWords;

        mSizes = new int[]
                {
                        s4, s5, s6, s7, s8,
                        s9, s10, s11, s12, s13
                };

        mRandom = new Random();
    }

    @Override
    public int getSize()
    {
        if (mBiggestCurrentCount < mMaxBiggestWords)
        {
            mBiggestCurrentCount++;
            return mSizes[0];
        }

        // Picks bucket 1 to 9 uniformly, so later words never get bucket 0. With maxBiggestWords
        // 3, only the first three words get s4.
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
