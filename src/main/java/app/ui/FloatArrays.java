package app.ui;

import java.util.Arrays;

public final class FloatArrays {
	public static String describe(float[] array) {
		if (array == null)
			return "(null)";
		if (array.length == 0)
			return "(empty)";

		StringBuilder sb = new StringBuilder();
		sb.append('(');
		for (int i = 0; i < array.length; i++) {
			if (i > 0)
				sb.append(',');
			sb.append(String.format("%.2f", array[i]));
		}
		sb.append(')');
		return sb.toString();
	}
	
	public static float thresholdByPercentile(float[] array, float percentile) {
		int n = array.length;
		Float[] absList = new Float[n];
		// Get abs() value of source array
		for (int i = 0; i < n; i++) {
			absList[i] = Math.abs(array[i]);
		}
		// Sort ascendingly
		Arrays.sort(absList);
		// Get floored 'percentile'th value
		int index = (int) Math.floor((n-1) * percentile);
		float threshold = absList[index];
		// Set the values whose 'abs' is below the threshold in source array to 0
		for (int i = 0; i < n; i++) {
			if (Math.abs(array[i]) < threshold)
				array[i] = 0;
		}
		// Return 'threshold'
		return threshold;
	}

	public static String toLetters(float[] array, float minAbs, float amp) {
		int n = array.length;
		StringBuilder sb = new StringBuilder();

		float divisor = (amp - minAbs) / 60;

		for (int i = 0; i < n; i++) {
			float x = (array[i] - minAbs) / divisor;
			char c = (char) (((int) (Math.floor(x))) + 'A');

			if (array[i] == amp)
				c = '}';
			if (c == '\\')
				c = '.';
			else if (c == '.')
				c = '\\';
			sb.append(c);
		}

		return sb.toString();
	}

	/**
	 * Highest one bit of the argument, or zero if the argument is zero.
	 * Bits are smeared across all 64 positions.
	 *
	 * @param n the number whose highest one bit is sought
	 *
	 * @return the highest one bit of {@code n}
	 */
	public static long highestOneBit(final long n) {
		if (n == 0) {
			return 0;
		} else {
			long i = n;
			i |= (i >>> 1);
			i |= (i >>> 2);
			i |= (i >>> 4);
			i |= (i >>> 8);
			i |= (i >>> 16);
			i |= (i >>> 32);
			return i - (i >>> 1);
		}
	}
}
