/*
 * A single-method check on a value of type T, returning true or false.
 */
package app.ui;

public interface Predicate<T> {
  boolean test(T t);
}
