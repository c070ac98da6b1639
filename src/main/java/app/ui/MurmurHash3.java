/*
 * Hashes len bytes of data from offset into a 32-bit int under seed: whole 4-byte little-endian
 * blocks first, then the 0 to 3 leftover bytes, then a final mix of the length with shifts and
 * multiplies.
 */
package app.ui;

public class MurmurHash3 {

  public static int hash(byte[] data, int offset, int len, int seed) {
    int h1 = seed;
    // Clearing the low two bits gives the block span; for len 7 that is 4, leaving 3 tail bytes.
    int roundedEnd = offset + (len & 0xfffffffc);

    for (int i = offset, li = 0; i < roundedEnd; i += 4) {
      li = (int) data[i] & 0xff;
      li |= ((int) data[i + 1] & 0xff) << 8;
      li |= ((int) data[i + 2] & 0xff) << 16;
      li |= (int) data[i + 3] << 24;

      // little endian
      li *= 0xcc9e2d51;
      li = (li << 15) | (li >>> 17);
      li *= 0x1b873593;

      h1 ^= li;
      h1 = (h1 << 13) | (h1 >>> 19);
      h1 = h1 * 5 + 0xe6546b64;
    }

    int k1 = 0;
    // Cases fall through, so each tail byte lands in its own byte of k1 before a single mix.
    switch (len & 0b11) {
      case 3:
        k1 = ((int) data[roundedEnd + 2] & 0xff) << 16;
        // fall through
      case 2:
        k1 |= ((int) data[roundedEnd + 1] & 0xff) << 8;
        // fall through
      case 1:
        k1 |= (int) data[roundedEnd] & 0xff;
        k1 *= 0xcc9e2d51;
        k1 = (k1 << 15) | (k1 >>> 17);
        k1 *= 0x1b873593;
        h1 ^= k1;
    }

    h1 ^= len;
    h1 ^= h1 >>> 16;
    h1 *= 0x85ebca6b;
    h1 ^= h1 >>> 13;
    h1 *= 0xc2b2ae35;
    h1 ^= h1 >>> 16;

    return h1;
  }

  private MurmurHash3() {}
}
