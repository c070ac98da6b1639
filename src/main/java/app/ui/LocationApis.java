package app.ui;

/**
 * The location services API ("LocationServices.API"): its LocationClient is built by
 * LocationClientFactory and stored under CLIENT_KEY.
 */
final class LocationApis {
    static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();
    static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", new LocationClientFactory(), CLIENT_KEY);

    private LocationApis() {
    }
}
