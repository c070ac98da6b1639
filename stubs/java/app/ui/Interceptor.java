package app.ui;

/**
 * Stand-in for the sign-in SDK's (ForgeRock) interceptor of its own HTTP requests, under the name
 * the app gave it: process gets each request with the step it is for and returns the request to
 * send.
 */
public interface Interceptor<T> extends SdkModule {
    Request process(Request request, T step);
}
