/*
 * A row that reports whether it is valid and yields a value of type T.
 */
package app.ui;

public interface Row<T> {
	boolean isValid();

	T getValue();
}
