/*
 * Hands out font sizes from four tiers, taken in constructor order: init sets each tier's word
 * quota from a count and rewinds to the first tier, then each getSize call returns the current
 * tier's size and moves on once that tier's quota is used up. The first tier's quota is the
 * biggest-word count, the two middle tiers share an average, and the last tier takes every
 * remaining word. The position lives in two fields, so init must run before the first getSize of
 * each new word set.
 */
package art.wordcloud.text.collage.app.word;

import java.util.HashMap;

public class BucketSizeFactory implements ISizeFactory {

    private int mMaxBiggestWords;
    /**
     * Quotas are keyed by size value, not tier index, so if two tiers hold the same size the later
     * put overwrites the earlier quota and both tiers read it.
     */
    private HashMap<Integer, Integer> mSizesBuckets = new HashMap<>();
    private int[] mSizes;
    private int mCurrentBucket = 0;
    private int mCurrentBucketCount = 0;


    public BucketSizeFactory(int maxBiggestWords, int biggest, int believable, int meh, int fewest) {

        mMaxBiggestWords = maxBiggestWords;

        mSizes = new int[4];
        mSizes[0] = biggest;
        mSizes[1] = believable;
        mSizes[2] = meh;
        mSizes[3] = fewest;
    }

    @Override
    public int getSize() {

        // Before any init the map is empty, so this lookup yields null and unboxing it throws a
        // NullPointerException.
        int bucketMaxCount = mSizesBuckets.get(mSizes[mCurrentBucket]);

        mCurrentBucketCount++;
        // The counter is checked after it is incremented: with a first-tier quota of 3, calls one
        // to three return mSizes[0] and the fourth already returns mSizes[1]. Later tiers restart
        // at 0, so each serves its quota plus one word. The length check keeps getSize on the last
        // tier once it is reached.
        if (mCurrentBucketCount > bucketMaxCount && mCurrentBucket < mSizes.length -1){
            mCurrentBucketCount = 0;
            mCurrentBucket++;
        }

        return mSizes[mCurrentBucket];
    }

    @Override
    public int getBiggestSizeCount() {
        return mMaxBiggestWords;
    }

    @Override
    public void setBiggestSizeCount(int maxBiggestWords) {
        // Takes effect only at the next init, which copies it into the first tier's quota.
        mMaxBiggestWords = maxBiggestWords;
    }

    @Override
    public int getBucketsCount() {
        return mSizes.length;
    }

    @Override
    public void setSize(int index, int fontSize) {
        // Only the array changes, not the quota map, so init must run again before getSize reaches
        // this tier; otherwise the lookup by the new size may find no entry.
        mSizes[index] = fontSize;
    }

    @Override
    public int getSize(int index) {
        return mSizes[index];
    }

    @Override
    public void init(int maxCount) {

        mCurrentBucket = 0;
        mCurrentBucketCount = 0;

        // the middle buckets are sized from at least 10 words
        int averageCount = (maxCount < 10 ? 10 : maxCount)/mSizes.length;

        mSizesBuckets.clear();

        mSizesBuckets.put(mSizes[0], mMaxBiggestWords);

        for (int i = 1 ; i < mSizes.length - 1 ; i++){
            mSizesBuckets.put(mSizes[i], averageCount);
        }

        // getSize never leaves the last tier, so this quota only matters if the last size equals
        // an earlier tier's key and overwrites that tier's quota.
        mSizesBuckets.put(mSizes[mSizes.length - 1], maxCount);
    }
}
