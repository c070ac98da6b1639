package app.ui;

import android.util.Log;

public final class Logger3 {
	public static final Logger3 INSTANCE = new Logger3();

	public int minLevel = 5;

	public static void info(String tag, String msg, Throwable... vararg) {
		INSTANCE.log(4, tag, msg, vararg);
	}

	public static void debug(String tag, String msg, Throwable... vararg) {
		INSTANCE.log(3, tag, msg, vararg);
	}

	public static void warn(String tag, String msg, Throwable... vararg) {
		INSTANCE.log(5, tag, msg, vararg);
	}

	public static void error(String tag, String msg, Throwable... vararg) {
		INSTANCE.log(6, tag, msg, vararg);
	}

	private void log(int level, String tag, String msg, Throwable... vararg) {
		String msgBuilder;
		if (level < minLevel) {
			return;
		}
		if (vararg.length > 0) {
			msgBuilder = msg + "\n" + Log.getStackTraceString(vararg[0]);
			printChunked(level, tag, msgBuilder);
		} else {
			printChunked(level, tag, msg);
		}
	}

	private static void printChunked(int level, String tag, String msg) {
		String fullTag = "BMP:".concat(String.valueOf(tag));

		if (msg.length() > 4000) {
			int totalParts = (msg.length() / 4000) + 1;
			for (int i = 0; i < totalParts; i++) {
				int start = i * 4000;
				int end = (i + 1) * 4000;
				if (end >= msg.length()) {
					Log.println(level, fullTag, "Part " + i + ": " + msg.substring(start));
				} else {
					Log.println(level, fullTag, "Part " + i + ": " + msg.substring(start, end));
				}
			}
		} else {
			Log.println(level, fullTag, msg);
		}
	}
}
