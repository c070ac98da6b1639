package app.ui;

public final class RunLengthEncoder {
	public static String encode(String expr) {
		int n = expr.length();
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < n) {
			char c = expr.charAt(i);
			i++;
			// Count k of c
			int count = 1;
			while (i < n) {
				if (c == expr.charAt(i)) {
					count++;
					i++;
				} else {
					break;
				}
			}
			if (count > 1) {
				sb.append(String.valueOf(count));
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
