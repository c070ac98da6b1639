/*
 * Mutable holder for one Result. The no-argument constructor leaves it null until setResult is
 * called.
 */
package app.ui;

import com.google.android.gms.common.api.Result;

public class ResultHolder<T extends Result> {
  private Result result;

  public void setResult(T value) {
    result = value;
  }

  protected T getResult() {
    return (T) result;
  }

  public ResultHolder(T value) {
    result = value;
  }

  public ResultHolder() {
  }
}
