/*
 * Declares an empty package-private class with no members and no behaviour.
 */
package app.ui;

final class SignInBuildHelper {}
