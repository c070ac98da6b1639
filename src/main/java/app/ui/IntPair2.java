/*
 * Immutable holder of two int values fixed at construction and read through accessors.
 */
package app.ui;

public class IntPair2{
    private final int first;
    private final int second;

    public int first() { return first; }
    public int second() { return second; }

    public IntPair2(int first, int second){
        this.first = first;
        this.second = second;
    }
}
