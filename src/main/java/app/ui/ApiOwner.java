package app.ui;

/**
 * Implemented by objects that expose the key for their API options.
 */
public interface ApiOwner<O extends Api.ApiOptions> {
    ApiKey2<O> getApiKey();
}
