/*
 * An immutable width and height pair that parses from text, prints as "<width>x<height>" and
 * compares by both numbers.
 */
package app.ui;

public final class Size2 {


	private static NumberFormatException invalidSize(String invalid) {
		StringBuilder sb = new StringBuilder();
		sb.append("Invalid Size: \"");
		sb.append(invalid);
		sb.append("\"");
		throw new NumberFormatException(sb.toString());
	}

	// Accepts "<width>*<height>" or "<width>x<height>"
	public static Size2 parseSize(String string) throws NumberFormatException {
		if (string == null) {
			throw new IllegalArgumentException("string must not be null");
		} else {
			// '*' is looked for before 'x', so "3*4x5" splits at '*' and fails on "4x5", while
			// "640x480" gives 640 by 480 and signed values like "-1x2" parse.
			int indexOf = string.indexOf('*');
			if (indexOf < 0) {
				indexOf = string.indexOf('x');
			}
			if (indexOf < 0) {
				throw invalidSize(string);
			}
			try {
				return new Size2(Integer.parseInt(string.substring(0, indexOf)), Integer.parseInt(string.substring(indexOf + 1)));
			} catch (NumberFormatException unused) {
				throw invalidSize(string);
			}
		}
	}

	private final int height;
	private final int width;

	public Size2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if ((obj instanceof Size2)) {
			Size2 size = (Size2) obj;
			if (width == size.width && height == size.height) {
				return true;
			}
		}
		return false;
	}

	public final int getHeight() {
		return height;
	}

	public final int getWidth() {
		return width;
	}

	/**
	 * Rotates width by 16 bits and XORs in height: width 1, height 2 gives 65538, while width 2,
	 * height 1 gives 131073.
	 */
	public final int hashCode() {
		return height ^ ((width << 16) | (width >>> 16));
	}

	public final String toString() {
		return width + "x" + height;
	}
}
