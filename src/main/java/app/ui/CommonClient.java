package app.ui;

/** Enqueues operations on the common service. */
public final class CommonClient {

  /**
   * Returns the pending result of the operation queued on client.
   */
  public final PendingResult execute(ApiClient client) {
    return client.enqueue(new CommonOperation(this, client));
  }
}
