/*
 * Empty final class with no members, so it provides nothing to use.
 */
package app.ui;

public final class PaymentConstants {}
