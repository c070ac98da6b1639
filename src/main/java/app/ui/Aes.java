package app.ui;

/**
 * AES S-box, round constants and key schedule for 128-bit keys.
 */
public class Aes {

	static final byte[] SBOX = new byte[256];
	static final byte[] INV_SBOX = new byte[256];
	static final int[] TE0 = new int[256];
	static final int[] TE1 = new int[256];
	static final int[] TE2 = new int[256];
	static final int[] TE3 = new int[256];
	static final int[] RCON = new int[10];

	/**
	 * Calculate Sbox, its inversion, the key inversion tables and the round constants
	 */
	static {
		initSbox();

		for (int i = 0; i < 256; i++) {
			int s = SBOX[i] & 0xff;
			INV_SBOX[s] = (byte) i;

			// i * 2, i * 4 and i * 8 in the field GF(2^8)
			int x2 = i << 1;
			if (x2 >= 256) {
				x2 ^= 0x11b;
			}
			int x4 = x2 << 1;
			if (x4 >= 256) {
				x4 ^= 0x11b;
			}
			int x8 = x4 << 1;
			if (x8 >= 256) {
				x8 ^= 0x11b;
			}
			int x9 = x8 ^ i;

			// inverse MixColumns coefficients 0e, 09, 0d, 0b of i, indexed by its S-box value
			int t0 = ((x2 ^ (x4 ^ x8)) << 24) | (x9 << 16) | ((x9 ^ x4) << 8) | (x9 ^ x2);

			TE0[s] = t0;
			TE1[s] = (t0 >>> 8) | (t0 << 24);
			TE2[s] = (t0 >>> 16) | (t0 << 16);
			TE3[s] = (t0 << 8) | (t0 >>> 24);
		}

		initRcon(283);
	}

	static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}

		int len = (rounds + 1) << 2;
		int[] schedule = new int[len];

		for (int i = 0, k = 0; i < 4;) {
			schedule[i++] = key[k++] << 24 | (key[k++] & 0xff) << 16 | (key[k++] & 0xff) << 8 | key[k++] & 0xff;
		}

		// every fourth word gets RotWord, SubWord and the next round constant
		for (int i = 4, k = 0, r = 0; i < len; i++) {
			int t = schedule[i - 1];

			if (k == 0) {
				int u = (SBOX[t >>> 16 & 0xff] << 24) | ((SBOX[t >>> 8 & 0xff] & 0xff) << 16) | ((SBOX[t & 0xff] & 0xff) << 8);
				t = (SBOX[t >>> 24] & 0xff | u) ^ RCON[r++];
				k = 4;
			}

			schedule[i] = t ^ schedule[i - 4];
			k--;
		}

		return schedule;
	}

	static int[] invertKey(byte[] key, int rounds) throws IllegalArgumentException {
		int[] schedule = expandKey(key, rounds);

		return transformKey(key, schedule, rounds);
	}

	private static int[] transformKey(byte[] key, int[] schedule, int rounds) throws IllegalArgumentException {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}

		int k = 0, i = 4, t,
			iSchedule[] = new int[(rounds + 1) * 4];

		for (t = rounds << 2, k = 0; k < 4;) {
			iSchedule[k++] = schedule[t++];
		}

		t -= 8;

		for (k = 1; k < rounds;) {
			iSchedule[i++] = TE0[SBOX[schedule[t] >>> 24 & 0xff] & 0xff] ^ TE1[SBOX[schedule[t] >>> 16 & 0xff] & 0xff] ^ TE2[SBOX[schedule[t] >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[schedule[t] & 0xff] & 0xff];
			iSchedule[i++] = TE0[SBOX[schedule[t + 1] >>> 24 & 0xff] & 0xff] ^ TE1[SBOX[schedule[t + 1] >>> 16 & 0xff] & 0xff] ^ TE2[SBOX[schedule[t + 1] >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[schedule[t + 1] & 0xff] & 0xff];
			iSchedule[i++] = TE0[SBOX[schedule[t + 2] >>> 24 & 0xff] & 0xff] ^ TE1[SBOX[schedule[t + 2] >>> 16 & 0xff] & 0xff] ^ TE2[SBOX[schedule[t + 2] >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[schedule[t + 2] & 0xff] & 0xff];
			iSchedule[i++] = TE0[SBOX[schedule[t + 3] >>> 24 & 0xff] & 0xff] ^ TE1[SBOX[schedule[t + 3] >>> 16 & 0xff] & 0xff] ^ TE2[SBOX[schedule[t + 3] >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[schedule[t + 3] & 0xff] & 0xff];
			k++;
			t -= 4;
		}
		for (k = 0; k < 4;) {
			iSchedule[i++] = schedule[t++];
		}

		return iSchedule;
	}

	public static byte[][] splitWord(int word) {
		byte result[][] = new byte[4][];

		for (int i = 0; i < 4; i++) {
			int w = word >>> (i * 8);
			byte a = (byte) (w & 0x3);
			byte b = (byte) (w >> 2 & 0x3);
			byte c = (byte) (w >> 4 & 0x3);
			byte d = (byte) (w >> 6 & 0x3);

			result[i] = new byte[]{a, b, c, d};
		}

		return result;
	}

	private static void initSbox() {
		byte p = 1, q = 1;

		/* loop invariant: p * q == 1 in the Galois field */
		do {
			/* multiply p by 3 */
			p = (byte) (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0));

			/* divide q by 3 (equals multiplication by 0xf6) */
			q ^= q << 1;
			q ^= q << 2;
			q ^= q << 4;
			q ^= ((q & 0x80) != 0 ? 0x09 : 0);

			/* compute the affine transformation */
			int xf1 = rotl8(q, 1);
			int xf2 = rotl8(q, 2);
			int xf3 = rotl8(q, 3);
			int xb4 = rotl8(q, 4);

			byte xf = (byte) (q ^ xf1 ^ xf2 ^ xf3 ^ xb4 ^ 0x63);

			SBOX[p & 0xff] = xf;
		} while ((p & 0xff) != 1);

		SBOX[0] = 99;
	}

	private static void initRcon(int polynom) {
		RCON[0] = 0x1 << 24;

		for (int i = 1, r = 1; i < 10; i++) {
			// multiply in the field GF(2^8)
			r <<= 1;
			if (r >= 256) {
				r ^= polynom;
			}

			RCON[i] = r << 24;
		}
	}

	private static int rotl8(byte b, int shift) {
		int value = (b & 0xff);
		return (value << shift) | (value >> (8 - shift));
	}

}
