/*
 * Contract for font-size tiers: init sets quotas from a count, then getSize yields successive
 * sizes.
 */
package art.wordcloud.text.collage.app.word;

public interface ISizeFactory
{
    void init(int maxBucketSize);
    int getSize();
    int getBiggestSizeCount();
    void setBiggestSizeCount(int count);
    int getBucketsCount();
    void setSize(int bucketIndex, int fontSize);
    int getSize(int bucketIndex);
}
