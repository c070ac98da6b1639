/*
 * Static helpers for DataBuffers: hasData treats null or empty as no data, the page checks look
 * for a non-null token string in the buffer's metadata Bundle, and toList copies each row's
 * getValue into a list.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

public final class PageUtils {
	public static final String NEXT_PAGE_TOKEN = "next_page_token";
	public static final String PREV_PAGE_TOKEN = "prev_page_token";

	public static boolean hasData(DataBuffer<?> dataBuffer) {
		return dataBuffer != null && dataBuffer.getCount() > 0;
	}

	public static boolean hasNextPage(DataBuffer<?> dataBuffer) {
		Bundle metadata = dataBuffer.getMetadata();
		return metadata != null && metadata.getString(NEXT_PAGE_TOKEN) != null;
	}

	public static boolean hasPrevPage(DataBuffer<?> dataBuffer) {
		Bundle metadata = dataBuffer.getMetadata();
		return metadata != null && metadata.getString(PREV_PAGE_TOKEN) != null;
	}

	public static <T, E extends Row<T>> ArrayList<T> toList(DataBuffer<E> dataBuffer) {
		ArrayList<T> list = new ArrayList<>(dataBuffer.getCount());
		try {
			for (E e : dataBuffer) {
				list.add(e.getValue());
			}
			return list;
		} finally {
			dataBuffer.close();
		}
	}

	private PageUtils() {
	}
}
