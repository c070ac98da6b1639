/*
 * Two ints held together as a pair that cannot be changed.
 */
package app.ui;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
