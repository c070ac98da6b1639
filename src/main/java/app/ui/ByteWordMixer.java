package app.ui;

/**
 * Word reversal and the S-box round function of the key schedule
 *
 */
public class ByteWordMixer {

	/**
	 * Helper utility method to reverse a word[]
	 *
	 * @param word array reversed in place
	 */
	public static void reverse(int[] word) {
		for (int i = 0; i < word.length / 2; i++) {
			int tmp = word[i];
			word[i] = word[word.length - i - 1];
			word[word.length - i - 1] = tmp;
		}
	}

	public static int mix(int t) {
		int a, b, c, d;
		CipherKeySchedule schedule = CipherKeySchedule.instance;

		a = schedule.sBoxes[0][t >>> 24 & 0xff];
		b = schedule.sBoxes[1][t >>> 16 & 0xff];
		c = schedule.sBoxes[2][t >>> 8 & 0xff];
		d = schedule.sBoxes[3][t & 0xff];

		return (a + b ^ c) + d;
	}

	public int first, second, third;

	/** BankingApplication's decoder names its block position and halves so. */
	public int position, left, right;

	/** CoreClientProvider's decoder names its block position so. */
	public int index;

	/** The key reversal under the name BankingApplication's decoder calls it by. */
	public static void expandKey(int[] key) {
		reverse(key);
	}

	/** The round function under the name BankingApplication's decoder calls it by. */
	public static int substitute(int t) {
		return mix(t);
	}

}
