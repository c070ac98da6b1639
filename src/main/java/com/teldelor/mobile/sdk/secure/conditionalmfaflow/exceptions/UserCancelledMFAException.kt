/*
 * Another exception subclass with no message, cause or fields of its own.
 */
package com.teldelor.mobile.sdk.secure.conditionalmfaflow.exceptions

class UserCancelledMFAException : Exception()
