/*
 * An empty marker type taken as the last parameter of VerificationResult's six-argument
 * constructor.
 */
package app.ui;

public final class PlaceholderTag2 {
}
