/*
 * Final class with no members, so it holds no state and defines no behaviour.
 */
package app.ui;

public final class ConstantsHolder {
}
