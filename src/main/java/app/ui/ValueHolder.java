package app.ui;

final class ValueHolder {

  int value;

  private ValueHolder() {}

  /**
   * The tag is ignored, and value starts at 0.
   */
  ValueHolder(ConstructorTag constructorTag) {
    this();
  }
}
