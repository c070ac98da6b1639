package app.ui;

/**
 * Implemented by objects that expose the key for their API options (the library's HasApiKey).
 */
public interface ApiOwner<O extends Api.ApiOptions> extends com.google.android.gms.common.api.HasApiKey<O> {
}
