package app.ui;

/**
 * Character shuffling keyed by the bits of a long
 */
public class CharPermuter {

	public int length, offset;

	public static char[] permute(long val, char[] s, int expected) {
		int front = 0, back = 4, length = s.length;
		char[] res = new char[length];

		for (int i = 0; i < s.length; i++) {
			if (((val >>> i) & 1) == expected && front < 4) {
				res[front++] = s[i];
			} else if (back < length) {
				res[back++] = s[i];
			} else {
				res[front++] = s[i];
			}
		}

		return res;

	}
}
