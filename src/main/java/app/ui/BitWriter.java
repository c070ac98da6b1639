package app.ui;

/**
 * Where {@link HuffmanTables.BitCode#writeTo} puts a code, one bit at a time, first bit first.
 */
public interface BitWriter {
    void writeBit(int bit);
}
