/*
 * Closed set of four singleton sign-in results, matchable exhaustively with when.
 */
package app.ui

sealed class SignInOutcome {
    object Success : SignInOutcome()

    object Cancelled : SignInOutcome()

    object Failure : SignInOutcome()

    object Unknown : SignInOutcome()
}
