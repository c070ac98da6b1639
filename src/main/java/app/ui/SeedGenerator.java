package app.ui;

/**
 * Key stream state: seeding and stepping of two 4-word states.
 */
public class SeedGenerator {

	static long[] seed(int w, int z) {
		long tmp, b = 0x0;

		long[] s = new long[4];

		b = (long) z;
		tmp = (long) w;

		b &= 0xFFFFFFFFL;
		tmp &= 0xFFFFFFFFL;

		s[0] = tmp << 32 | b;

		for (int i = 1; i < 4; ++i) {
			s[i] = nextValue(s[i - 1], i);
		}

		return s;
	}

	private static long nextValue(long state, int i) {
		return mix(state, 1812433253L, 30, i);
	}

	static void step(long[] s, long[] t, int stride) {
		long f1 = (s[(0 + stride) % 4] * (2147483085L));
		long f, t0, t1;

		f1 += t[(2 + stride) % 4];
		f = f1 % (2147483647L);
		t0 = (s[(3 + stride) % 4] * (2147483085L));
		t0 += t[(2 + stride) % 4];
		t1 = t0 / (2147483647L);
		t[(3 + stride) % 4] = t1;
		s[(3 + stride) % 4] = f;
	}

	private static long mix(long val, long b, int mixture, int offset) {
		return b *  (val ^ (val  >>  mixture)) + offset;
	}

}
