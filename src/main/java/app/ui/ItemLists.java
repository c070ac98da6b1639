/*
 * Static helpers that turn an array, ArrayList or Iterable of Row objects into a new ArrayList of
 * their getValue results in source order, without consulting isValid. The array and ArrayList
 * forms presize the result to the source length.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemLists {
	public static <T, E extends Row<T>> ArrayList<T> fromArray(E[] rows) {
		ArrayList<T> arrayList = new ArrayList<>(rows.length);
		for (E e : rows) {
			arrayList.add(e.getValue());
		}
		return arrayList;
	}

	public static <T, E extends Row<T>> ArrayList<T> fromArrayList(ArrayList<E> arrayList) {
		ArrayList<T> values = new ArrayList<>(arrayList.size());
		for (int i = 0; i < arrayList.size(); i++) {
			values.add(arrayList.get(i).getValue());
		}
		return values;
	}

	public static <T, E extends Row<T>> ArrayList<T> fromIterable(Iterable<E> iterable) {
		ArrayList<T> arrayList = new ArrayList<>();
		Iterator<E> it = iterable.iterator();
		while (it.hasNext()) {
			arrayList.add(it.next().getValue());
		}
		return arrayList;
	}
}
