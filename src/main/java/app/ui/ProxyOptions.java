/*
 * Options type for the proxy API; it carries no values.
 */
package app.ui;

public final class ProxyOptions implements Api.ApiOptions.NotRequiredOptions {
}
