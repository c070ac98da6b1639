package app.ui;

/**
 * Owner of a listener's ApiCall holder (the library's zzdr): the listener transports read the
 * holder through it, and registrations swap or release it.
 */
interface MapController {
    ApiCall getHolder();

    void updateHolder(ApiCall apiCall);

    void unregister();
}
