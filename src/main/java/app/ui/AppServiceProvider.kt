package app.ui

/** The app's service provider, registered with the analytics SDK's [ServiceRegistry] at start. */
class AppServiceProvider
