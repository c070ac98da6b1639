/*
 * Holds one mutable int; the marker constructor calls the private one.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class ValueHolder {

  int value;

  private ValueHolder() {}

  ValueHolder(DefaultConstructorMarker constructorTag) {
    this();
  }
}
