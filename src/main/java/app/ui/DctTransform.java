package app.ui;

public final class DctTransform {
	// n must be power of 2
	static void transform(float[] data, int off, int n, float[] temp) {
		if (n == 1)
			return;

		int half = n / 2;
		for (int i = 0; i < half; i++) {
			float x = data[off + i];
			float y = data[off + n - 1 - i];
			temp[off + i] = x + y;
			temp[off + i + half] = (float) (x - y) / (float) (2 * Math.cos((i + 0.5) * Math.PI / n));
		}

		transform(temp, off, half, data);
		transform(temp, off + half, half, data);

		for (int i = 0; i < half - 1; i++) {
			data[off + 2 * i] = temp[off + i];
			data[off + 2 * i + 1] = temp[off + i + half] + temp[off + i + half + 1];
		}
		data[off + n - 2] = temp[off + half - 1];
		data[off + n - 1] = temp[off + n - 1];
	}
}
