package app.ui;

/** Base for operations on the common API. */
abstract class StatusCallbackBase extends ApiMethods.ApiMethodImpl {

  /**
   * Binds every subclass operation to CommonApis.API.
   */
  public StatusCallbackBase(ApiClient client) {
    super(CommonApis.API, client);
  }
}
