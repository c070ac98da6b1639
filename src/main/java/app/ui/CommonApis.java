package app.ui;

/** Holds the API definition and client for the common service. */
public final class CommonApis {
  /** Client key for {@link #API}. */
  public static final Api.ClientKey<CommonServiceClient> CLIENT_KEY = new Api.ClientKey<>();

  /**
   * Declared before API because static fields initialise in textual order. Otherwise API would
   * receive null.
   */
  private static final Api.AbstractClientBuilder<
          CommonServiceClient, Api.ApiOptionsHolder.ApiOptions>
      BUILDER = new CommonClientBuilder();

  /** API for common services. */
  public static final Api<Api.ApiOptionsHolder.ApiOptions> API =
      new Api<>("Common.API", BUILDER, CLIENT_KEY);

  /** Client for services API. */
  public static final CommonClient CLIENT = new CommonClient();
}
