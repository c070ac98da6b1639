/*
 * A class with only a private constructor, so it can't be instantiated.
 */
package app.ui;

public class EmptyHolder {

  private EmptyHolder() {}
}
