/*
 * Feeds words to the layout in list order, wrapping back to the start, and fills in each word's
 * font, color, size and rotation from the four factories. Miss counts are kept per word length:
 * setWasPlaced resets a length's count when a word is placed and retires the length after 10 or 20
 * misses in a row. getNextWord skips retired lengths and returns null once none are left. setWords
 * must come first, since it resets all state and the factories. Words are changed in place, so the
 * caller's objects carry the chosen styling.
 */
package art.wordcloud.text.collage.app.word;

import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WordProvider
{
    protected IColorFactory mColorProvider;
    protected IFontFactory mFontProvider;
    protected ISizeFactory mSizeProvider;
    protected IRotationFactory mRotationProvider;

    protected boolean mOverflow = false;
    protected int mPos = 0;
    /**
     * Starts at 8 and drops to the shortest word length below 8, if any; words no longer than this
     * get the higher miss limit.
     */
    protected int mShortestLength = 8;
    /**
     * A length is offered only while it is a key here. Keys come only from words in mWords, so
     * while the map is non-empty, at least one word can still be returned.
     */
    protected HashMap<Integer, Integer> mMissesByLength = new HashMap<>();
    protected HashMap<String, Integer> mWasPlacedTimesDebug = new HashMap<>();
    protected ArrayList<Word> mWords = new ArrayList<>();

    public WordProvider(IColorFactory colorFactory, IFontFactory fontFactory, ISizeFactory sizeFactory, IRotationFactory rotationFactory)
    {
        mColorProvider = colorFactory;
        mFontProvider = fontFactory;
        mSizeProvider = sizeFactory;
        mRotationProvider = rotationFactory;
    }

    /**
     * Factory init runs after the list is filled because both factories take the new word count.
     */
    public void setWords(final List<Word> words)
    {
        mWords.clear();
        mColorProvider.init();
        mMissesByLength.clear();
        mShortestLength = 8;
        mWasPlacedTimesDebug.clear();
        mPos = 0;
        mOverflow = false;

        // fill out with new words
        mWords.addAll(words);

        mSizeProvider.init(mWords.size());
        mRotationProvider.init(mWords.size());

        for (Word word: mWords)
        {
            if (word.getWord() == null)
                continue;

            if (!mMissesByLength.containsKey(word.getWord().length()))
            {
                mMissesByLength.put(word.getWord().length(), 0);

                if (word.getWord().length() < mShortestLength)
                    mShortestLength = word.getWord().length();
            }
        }
    }

    public Word getNextWord(boolean allowFill)
    {
        if (mMissesByLength.size() == 0)
            return null;

        // After one full pass, only callers passing allowFill true keep getting words.
        if (!allowFill && mOverflow)
            return null;

        // This loop ends within one pass over the list, because any remaining key belongs to a
        // non-null word in mWords.
        Word word = mWords.get(mPos);

        while (word.getWord() == null || !mMissesByLength.containsKey(word.getWord().length()))
        {
            incPos();
            word = mWords.get(mPos);
        }

        if (mWasPlacedTimesDebug.containsKey(word.getWord()))
            mWasPlacedTimesDebug.put(word.getWord(), mWasPlacedTimesDebug.get(word.getWord()) + 1);
        else
            mWasPlacedTimesDebug.put(word.getWord(), 1);

        // User-edited words keep any font or color already set and get only the missing ones.
        // Other words get a fresh font and color on every pass.
        if (word.isUserEdited())
        {
            if (word.getFont() == null)
            {
                FontProperties fp = mFontProvider.getFont();
                if (word.getColor() == null)
                    word.mColor = mColorProvider.getColor(word.getWord(), fp);
                word.mFont = fp;
            }
            else
            {
                if (word.getColor() == null)
                    word.mColor = mColorProvider.getColor(word.getWord(), word.mFont);
            }
        }
        else
        {
            FontProperties localFont = mFontProvider.getFont();
            word.mColor = mColorProvider.getColor(word.getWord(), localFont);
            word.mFont = localFont;
        }

        // -1 means unset. A value once assigned sticks on later passes because the word is changed
        // in place, until WordContentLiveData sets it back to -1 when the sizes or the vertical
        // setting change.
        if (word.getSize() == -1)
            word.mSize = mSizeProvider.getSize();

        if (word.getRotationAngle() == -1)
            word.setmRotationAngle(mRotationProvider.getAngle(word.getWord()));

        // The flag is set before incPos, so the word that triggers the wrap is not marked; words
        // handed out after it are marked.
        word.setmAdditionalFill(mOverflow);
        incPos();
        return word;
    }

    /**
     * Reaching the end wraps to index 0 and sets mOverflow permanently until the next setWords.
     */
    private void incPos()
    {
        mPos++;
        if (mPos >= mWords.size())
        {
            mPos = 0;
            mOverflow = true;
        }
    }

    /**
     * Success resets the count for the whole length, not just this word.
     */
    public void setWasPlaced(Word word, boolean placed)
    {
        int misses = mMissesByLength.get(word.getWord().length());
        if (placed)
            misses = 0;
        else
            misses++;

        mMissesByLength.put(word.getWord().length(), misses);

        // Too many misses in a row: stop offering words of this length
        int maxMisses = word.getWord().length() > mShortestLength ? 10 : 20;

        // The equality test retires a length once, at exactly the limit; after that, words of that
        // length are skipped and no longer reach this method through getNextWord.
        if (misses == maxMisses)
            mMissesByLength.remove(word.getWord().length());
    }

    public void printDebug()
    {
    }
}
