package app.ui;

public class ResultHolder<T extends Result3> {
  private Result3 result;

  public void setResult(T value) {
    result = value;
  }

  /**
   * Unchecked cast; returns null when the no-argument constructor was used and nothing set.
   */
  protected T getResult() {
    return (T) result;
  }

  public ResultHolder(T value) {
    result = value;
  }

  public ResultHolder() {
  }
}
