/*
 * Supplies the fixed CCITT Group 3 code words as shared static BitCode instances: the
 * one-dimensional run-length codes and the two-dimensional mode codes. Each BitCode keeps its code
 * as a string of '0' and '1' characters, and writeTo pushes it to a BitWriter one bit at a time,
 * first character first. Terminating arrays are ordered so that the index equals the run length
 * (0-63). The make-up arrays hold 64*(i+1) at index i, and the extended array holds 1792+64*i.
 * Under T.4 a white run of 200 is sent as make-up 192 (whiteMakeupCodes[2], "010111") followed by
 * terminating 8 (whiteTerminatingCodes[8], "10011").
 */
package app.ui;

/**
 * Bit-code tables for CCITT Group 3 (T.4) run-length coding.
 */
class HuffmanTables {

    /**
     * A variable-length code (MSB-first) and the run length it encodes.
     * For makeup codes the value is the full run length (64, 128, 192, …); for the
     * terminating tables it is 0-63.
     */
    public static class BitCode {
        /**
         * The code word as text: its length is the code length in bits and its first character is
         * the first bit written, so the black code "11" for a run of 2 takes exactly two bits.
         */
        String bits;
        /**
         * Run length carried by the code, boxed from the int constructor argument. EOL and 2D mode
         * codes store 0, which is also the value of both terminating codes for a zero run, so the
         * value alone does not tell which code an entry is.
         */
        Integer value;

        /**
         * Stores both arguments as given, with no check on the characters or length of bits; the
         * int value is autoboxed into the Integer field.
         */
        BitCode(String bits, int value) {
            this.bits = bits;
            this.value = value;
        }

        /** Write this code MSB-first into {@code out}. */
        public void writeTo(BitWriter out) {
            // Makes one writeBit call per character in string order, so the code goes out most
            // significant bit first; an empty string would write nothing.
            for (int i = 0; i < bits.length(); i++) {
                // Only the character '0' produces a 0 bit and every other character produces a 1;
                // for example "0111" (white run 2) writes 0, 1, 1, 1.
                if (bits.charAt(i) == '0')
                    out.writeBit(0);
                else
                    out.writeBit(1);
            }
        }
    }

    /** White run-length codes for lengths 0-63 (terminating codes). */
    public static final BitCode[] whiteTerminatingCodes =
          new BitCode[]{new BitCode("00110101", 0),
                new BitCode("000111", 1),
                new BitCode("0111", 2),
                new BitCode("1000", 3),
                new BitCode("1011", 4),
                new BitCode("1100", 5),
                new BitCode("1110", 6),
                new BitCode("1111", 7),
                new BitCode("10011", 8),
                new BitCode("10100", 9),
                new BitCode("00111", 10),
                new BitCode("01000", 11),
                new BitCode("001000", 12),
                new BitCode("000011", 13),
                new BitCode("110100", 14),
                new BitCode("110101", 15),
                new BitCode("101010", 16),
                new BitCode("101011", 17),
                new BitCode("0100111", 18),
                new BitCode("0001100", 19),
                new BitCode("0001000", 20),
                new BitCode("0010111", 21),
                new BitCode("0000011", 22),
                new BitCode("0000100", 23),
                new BitCode("0101000", 24),
                new BitCode("0101011", 25),
                new BitCode("0010011", 26),
                new BitCode("0100100", 27),
                new BitCode("0011000", 28),
                new BitCode("00000010", 29),
                new BitCode("00000011", 30),
                new BitCode("00011010", 31),
                new BitCode("00011011", 32),
                new BitCode("00010010", 33),
                new BitCode("00010011", 34),
                new BitCode("00010100", 35),
                new BitCode("00010101", 36),
                new BitCode("00010110", 37),
                new BitCode("00010111", 38),
                new BitCode("00101000", 39),
                new BitCode("00101001", 40),
                new BitCode("00101010", 41),
                new BitCode("00101011", 42),
                new BitCode("00101100", 43),
                new BitCode("00101101", 44),
                new BitCode("00000100", 45),
                new BitCode("00000101", 46),
                new BitCode("00001010", 47),
                new BitCode("00001011", 48),
                new BitCode("01010010", 49),
                new BitCode("01010011", 50),
                new BitCode("01010100", 51),
                new BitCode("01010101", 52),
                new BitCode("00100100", 53),
                new BitCode("00100101", 54),
                new BitCode("01011000", 55),
                new BitCode("01011001", 56),
                new BitCode("01011010", 57),
                new BitCode("01011011", 58),
                new BitCode("01001010", 59),
                new BitCode("01001011", 60),
                new BitCode("00110010", 61),
                new BitCode("00110011", 62),
                new BitCode("00110100", 63)};

    /** Black run-length codes for lengths 0-63 (terminating codes). */
    public static final BitCode[] blackTerminatingCodes =
          new BitCode[]{new BitCode("0000110111", 0),
                new BitCode("010", 1),
                new BitCode("11", 2),
                new BitCode("10", 3),
                new BitCode("011", 4),
                new BitCode("0011", 5),
                new BitCode("0010", 6),
                new BitCode("00011", 7),
                new BitCode("000101", 8),
                new BitCode("000100", 9),
                new BitCode("0000100", 10),
                new BitCode("0000101", 11),
                new BitCode("0000111", 12),
                new BitCode("00000100", 13),
                new BitCode("00000111", 14),
                new BitCode("000011000", 15),
                new BitCode("0000010111", 16),
                new BitCode("0000011000", 17),
                new BitCode("0000001000", 18),
                new BitCode("00001100111", 19),
                new BitCode("00001101000", 20),
                new BitCode("00001101100", 21),
                new BitCode("00000110111", 22),
                new BitCode("00000101000", 23),
                new BitCode("00000010111", 24),
                new BitCode("00000011000", 25),
                new BitCode("000011001010", 26),
                new BitCode("000011001011", 27),
                new BitCode("000011001100", 28),
                new BitCode("000011001101", 29),
                new BitCode("000001101000", 30),
                new BitCode("000001101001", 31),
                new BitCode("000001101010", 32),
                new BitCode("000001101011", 33),
                new BitCode("000011010010", 34),
                new BitCode("000011010011", 35),
                new BitCode("000011010100", 36),
                new BitCode("000011010101", 37),
                new BitCode("000011010110", 38),
                new BitCode("000011010111", 39),
                new BitCode("000001101100", 40),
                new BitCode("000001101101", 41),
                new BitCode("000011011010", 42),
                new BitCode("000011011011", 43),
                new BitCode("000001010100", 44),
                new BitCode("000001010101", 45),
                new BitCode("000001010110", 46),
                new BitCode("000001010111", 47),
                new BitCode("000001100100", 48),
                new BitCode("000001100101", 49),
                new BitCode("000001010010", 50),
                new BitCode("000001010011", 51),
                new BitCode("000000100100", 52),
                new BitCode("000000110111", 53),
                new BitCode("000000111000", 54),
                new BitCode("000000100111", 55),
                new BitCode("000000101000", 56),
                new BitCode("000001011000", 57),
                new BitCode("000001011001", 58),
                new BitCode("000000101011", 59),
                new BitCode("000000101100", 60),
                new BitCode("000001011010", 61),
                new BitCode("000001100110", 62),
                new BitCode("000001100111", 63)};

    /** White run-length make-up codes for 64-1728 (multiples of 64). */
    public static final BitCode[] whiteMakeupCodes =
          new BitCode[]{new BitCode("11011", 64),
                new BitCode("10010", 128),
                new BitCode("010111", 192),
                new BitCode("0110111", 256),
                new BitCode("00110110", 320),
                new BitCode("00110111", 384),
                new BitCode("01100100", 448),
                new BitCode("01100101", 512),
                new BitCode("01101000", 576),
                new BitCode("01100111", 640),
                new BitCode("011001100", 704),
                new BitCode("011001101", 768),
                new BitCode("011010010", 832),
                new BitCode("011010011", 896),
                new BitCode("011010100", 960),
                new BitCode("011010101", 1024),
                new BitCode("011010110", 1088),
                new BitCode("011010111", 1152),
                new BitCode("011011000", 1216),
                new BitCode("011011001", 1280),
                new BitCode("011011010", 1344),
                new BitCode("011011011", 1408),
                new BitCode("010011000", 1472),
                new BitCode("010011001", 1536),
                new BitCode("010011010", 1600),
                new BitCode("011000", 1664),
                new BitCode("010011011", 1728)};

    /** Black run-length make-up codes for 64-1728 (multiples of 64). */
    public static final BitCode[] blackMakeupCodes =
          new BitCode[]{new BitCode("0000001111", 64),
                new BitCode("000011001000", 128),
                new BitCode("000011001001", 192),
                new BitCode("000001011011", 256),
                new BitCode("000000110011", 320),
                new BitCode("000000110100", 384),
                new BitCode("000000110101", 448),
                new BitCode("0000001101100", 512),
                new BitCode("0000001101101", 576),
                new BitCode("0000001001010", 640),
                new BitCode("0000001001011", 704),
                new BitCode("0000001001100", 768),
                new BitCode("0000001001101", 832),
                new BitCode("0000001110010", 896),
                new BitCode("0000001110011", 960),
                new BitCode("0000001110100", 1024),
                new BitCode("0000001110101", 1088),
                new BitCode("0000001110110", 1152),
                new BitCode("0000001110111", 1216),
                new BitCode("0000001010010", 1280),
                new BitCode("0000001010011", 1344),
                new BitCode("0000001010100", 1408),
                new BitCode("0000001010101", 1472),
                new BitCode("0000001011010", 1536),
                new BitCode("0000001011011", 1600),
                new BitCode("0000001100100", 1664),
                new BitCode("0000001100101", 1728)};

    /** Make-up codes shared by white and black: 1792-2560 (extended make-up). */
    public static final BitCode[] extendedMakeupCodes =
          new BitCode[]{new BitCode("00000001000", 1792),
                new BitCode("00000001100", 1856),
                new BitCode("00000001101", 1920),
                new BitCode("000000010010", 1984),
                new BitCode("000000010011", 2048),
                new BitCode("000000010100", 2112),
                new BitCode("000000010101", 2176),
                new BitCode("000000010110", 2240),
                new BitCode("000000010111", 2304),
                new BitCode("000000011100", 2368),
                new BitCode("000000011101", 2432),
                new BitCode("000000011110", 2496),
                new BitCode("000000011111", 2560)};

    /** EOL code (11 zeros followed by a 1). */
    public static final BitCode eol = new BitCode("000000000001", 0);

    /** EOL codes with fill bits: 12 to 18 zeros followed by a 1 (13 to 19 bits). */
    public static final BitCode eolBits13 = new BitCode("0000000000001", 0);
    /**
     * Each eolBitsN has N-1 zeros and then a 1, so it equals eol preceded by N-12 zero fill bits;
     * eolBits14, for instance, is two fill zeros followed by the 12-bit EOL.
     */
    public static final BitCode eolBits14 = new BitCode("00000000000001", 0);
    public static final BitCode eolBits15 = new BitCode("000000000000001", 0);
    /**
     * Written from the start of a byte, these 16 bits end exactly on a byte boundary, with the
     * closing 1 as the last bit of the second byte; from bit offset 4 the plain 12-bit eol would
     * end on a boundary instead (4 + 12 = 16).
     */
    public static final BitCode eolBits16 = new BitCode("0000000000000001", 0);
    public static final BitCode eolBits17 = new BitCode("00000000000000001", 0);
    public static final BitCode eolBits18 = new BitCode("000000000000000001", 0);
    /**
     * The longest fill variant, with seven fill zeros ahead of the standard EOL for 19 bits in
     * all; no longer form is defined here.
     */
    public static final BitCode eolBits19 = new BitCode("0000000000000000001", 0);

    /** 2D (MR) mode codes. */
    public static final BitCode passMode = new BitCode("0001", 0);
    /**
     * Under T.4 the horizontal mode prefix is followed by two one-dimensional run codes from the
     * tables above, the first for the current color and the second for the opposite color; its
     * value is 0 because the prefix itself carries no run.
     */
    public static final BitCode horizontalMode = new BitCode("001", 0);
    /**
     * Vertical mode with no offset means the changing element on the coding line sits directly
     * under the one on the reference line, and it gets the shortest code, a single 1 bit.
     */
    public static final BitCode verticalZero = new BitCode("1", 0);
    /**
     * A right offset means the coding-line change lies that many pixels to the right of the
     * reference-line change; an offset of 1 costs three bits.
     */
    public static final BitCode verticalRight1 = new BitCode("011", 0);
    /**
     * Offsets 2 and 3 cost six and seven bits; under T.4, vertical mode covers offsets only up to
     * 3, so larger ones need horizontal or pass mode.
     */
    public static final BitCode verticalRight2 = new BitCode("000011", 0);
    public static final BitCode verticalRight3 = new BitCode("0000011", 0);
    /**
     * Left counterpart of verticalRight1, also three bits; "010" differs from "011" only in its
     * last bit.
     */
    public static final BitCode verticalLeft1 = new BitCode("010", 0);
    /**
     * Left offset 2, which differs from verticalRight2 ("000011") only in its last bit.
     */
    public static final BitCode verticalLeft2 = new BitCode("000010", 0);
    /**
     * Left offset 3, which differs from verticalRight3 ("0000011") only in its last bit.
     */
    public static final BitCode verticalLeft3 = new BitCode("0000010", 0);
}
