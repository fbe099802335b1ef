/*
 * Keeps one bit per cell of a width-by-height grid, packed row by row into ints, so that areas can
 * be marked taken and runs of cells tested. A cell (x, y) lives at bit offset y * width + x, where
 * offset / 32 picks the int and offset % 32 the bit inside it. The point, line and rectangle
 * methods share this offset math. When an index falls past the array, reads report empty and
 * writes do nothing.
 */
package art.wordcloud.text.collage.app.cloud;

/**
 * class Array2d
 * Bitwise-array class (Used for storing the map of word-cloud)
 */
public class Array2d {

    private int[] mArray;
    private int mColumnCount;
    private int mRowCount;

    public Array2d(int width, int height) {
        mColumnCount = width;
        mRowCount = height;
        // One int holds 32 cells and the extra int covers the remainder; for example, 10 by 10
        // gives 100 / 32 + 1 = 4 ints.
        mArray = new int[(mColumnCount * mRowCount / 32) + 1];
    }

    public int getWidth() {
        return mColumnCount;
    }

    public int getHeight() {
        return mRowCount;
    }

    public boolean isFull(int x, int y) {
        int offset = y * mColumnCount + x;
        int index = offset / 32;
        int bit_index = offset % 32;
        if (index < 0 || index >= mArray.length)
            return false;
        int val = mArray[index];
        return ((val >> bit_index) & 0x1) != 0;
    }

    /**
     * Walks the run one int at a time: the first chunk starts at bit_index and later ones start at
     * bit 0. It returns true as soon as any chunk has a set bit, so a single taken cell makes the
     * whole run count.
     */
    public boolean isLineFull(int x, int y, int len) {
        int offset = y * mColumnCount + x;
        int index = offset / 32;
        int bit_index = offset % 32;
        if (index < 0 || index >= mArray.length)
            return false;
        // Clamps the run at the row's end so it never spills into the next row.
        if ((x + len) >= mColumnCount)
            len = mColumnCount - x;
        while (len > 0) {
            int wlen = 32 - bit_index;
            if (len < wlen) wlen = len;
            if (checkLineIsFull(index, bit_index, wlen))
                return true;
            len -= wlen;
            if (++index < 0 || index >= mArray.length)
                return false;
            bit_index = 0;
        }
        return false;
    }

    /**
     * Rows y1 to y2 are both included, while each row covers x2 - x1 cells from x1, so column x2
     * itself stays clear.
     */
    public void setRectangleFull(int x1, int y1, int x2, int y2) {
        int l = x2 - x1;
        for (int i = y1; i <= y2; ++i)
            setLineFull(x1, i, l);
    }

    public void setLineFull(int x, int y, int l) {
        int offset = y * mColumnCount + x;
        int index = offset / 32;
        int bit_index = offset % 32;
        if (index < 0 || index >= mArray.length)
            return;
        if ((x + l) >= mColumnCount)
            l = mColumnCount - x;
        while (l > 0) {
            int wlen = 32 - bit_index;
            if (l < wlen) wlen = l;
            paintSeveralFull(index, bit_index, wlen);
            l -= wlen;
            bit_index = 0;
            if (++index < 0 || index >= mArray.length)
                return;
        }
    }

    public void setOnePointFull(int x, int y) {
        int offset = y * mColumnCount + x;
        int index = offset / 32;
        int bit_index = offset % 32;
        if (index < 0 || index >= mArray.length)
            return;
        mArray[index] = mArray[index] | (1 << bit_index);
    }

    /**
     * Masks bits start_bit to start_bit + len - 1; for example, start 4 with len 3 keeps bits 4, 5
     * and 6, which is 0x70. Java uses only the low five bits of a shift count, so a shift by 32
     * would leave all ones, and the two 32 cases therefore use 0 explicitly.
     */
    private boolean checkLineIsFull(int index, int start_bit, int len) {
        int before = 32 - start_bit;
        int val = mArray[index];
        int end_bit = start_bit + len;
        // mask of the bits from start_bit (inclusive) to end_bit (exclusive)
        int mask = ~(end_bit == 32 ? 0 : 0xffffffff << end_bit)
                & ~(before == 32 ? 0 : 0xffffffff >>> before);
        return (val & mask) != 0;
    }

    /**
     * Sets the same bit range that checkLineIsFull masks, by OR-ing it into the int.
     */
    private void paintSeveralFull(int index, int start_bit, int len) {
        int before = 32 - start_bit;
        int val = mArray[index];
        int far_left = 0xffffffff >>> before;
        if (before == 32)
            far_left = 0;
        int end_bit = start_bit + len;
        int far_right = 0xffffffff << end_bit;
        if (end_bit == 32)
            far_right = 0;
        val = val | (~far_right & ~far_left);
        mArray[index] = val;
    }
}
