/*
 * Holds a single private delay constant of 800 milliseconds and nothing else.
 */
package app.ui;

public final class TransferTimeouts {

    private static final long DELAY_MS = 800L;
}
