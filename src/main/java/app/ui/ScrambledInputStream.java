package app.ui;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that descrambles fixed-size blocks with a key stream; the last
 * byte of the final block holds the padding length.
 */
public class ScrambledInputStream extends FilterInputStream {

	private int periodIndex = 1;
	private final int period;
	private final int maxPeriod;

	private int nextHeader = Integer.MAX_VALUE;
	private final int blockSize;

	private short step;
	private byte[] buffer;
	private long[] keyA;
	private long[] keyB;

	private int pos;
	private int limit;

	public ScrambledInputStream(InputStream in, int h, int i, short j, int s, int salt, int p, int mp) throws IOException {
		super(new BufferedInputStream(in, 4096));

		blockSize = Math.min(Math.max(j, 4), 8);
		buffer = new byte[blockSize];
		keyA = new long[4];
		keyB = new long[4];

		pos = blockSize;
		limit = blockSize;

		keyA = SeedGenerator.seed(h ^ salt, blockSize ^ salt);
		keyB = SeedGenerator.seed(i ^ salt, s ^ salt);

		period = p;
		maxPeriod = mp;
	}

	public ScrambledInputStream(InputStream in, int h, int i, short j, int s, int salt) throws IOException {
		this(in, h, i, j, s, salt, 100, 100);
	}

	/**
	 * @see FilterInputStream#read()
	 */
	@Override
	public int read() throws IOException {
		int current = fill();

		if (pos >= current) {
			return -1;
		}

		return (buffer[pos++] & 0xff);
	}

	/**
	 * @see FilterInputStream#read(byte[], int, int)
	 */
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int value = off + len,
			i = off;

		for (; i < value; i++) {
			int current = fill();

			if (pos >= current) {
				return (i == off) ? -1 : len - (value - i);
			}

			b[i] = buffer[pos++];
		}

		return len;
	}

	/**
	 * Skip bytes input stream, but do not close this stream.
	 *
	 */
	@Override
	public long skip(long n) throws IOException {
		long skipped = 0;
		while (skipped < n) {
			int x = read();
			if (x == -1) {
				break;//eof reached
			}
			skipped++;
		}
		return skipped;
	}

	/**
	 * @see FilterInputStream#available()
	 */
	@Override
	public int available() throws IOException {
		return fill() - pos;
	}

	/**
	 * @return false
	 */
	@Override
	public boolean markSupported() {
		return false;
	}

	private void mix() {
		SeedGenerator.step(keyA, keyB, step);

		for (int i = 0; i < blockSize; i++) {
			buffer[i] ^= (keyA[step] >> (i * 8) & 0xff);
		}

		step = (short) ((step + 1) % 4);
	}

	private int fill() throws IOException {
		if (nextHeader == Integer.MAX_VALUE) {
			// throws IOException
			nextHeader = in.read();
		}
		if (pos == blockSize) {
			buffer[0] = (byte) nextHeader;

			if (nextHeader < 0) {
				throw new IllegalStateException("unexpected block size");
			}

			int previousLength = 1;
			do {
				int read = in.read(buffer, previousLength, blockSize - previousLength);
				if (read <= 0) {
					break;
				}

				previousLength += read;
			} while (previousLength < blockSize);

			int length = previousLength;
			if (length < blockSize) { // End of stream.
				throw new IllegalStateException("unexpected block size");
			}

			if (period == maxPeriod) {
				mix();
			} else {
				if (periodIndex <= period) {
					mix();
				}
				advancePeriod();
			}

			nextHeader = in.read();

			pos = 0;
			if (nextHeader >= 0) {
				limit = blockSize;
			} else {
				limit = blockSize - (buffer[blockSize - 1] & 0xff);
			}
		}

		return limit;
	}

	private void advancePeriod() {
		if (periodIndex < maxPeriod) {
			periodIndex++;
		} else {
			periodIndex = 1;
		}
	}

}
