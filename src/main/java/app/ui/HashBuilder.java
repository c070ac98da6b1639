/*
 * Builds a hash code by multiplying by 31 and adding each value. The hash starts at 1; a null
 * object adds 0 and a true boolean adds 1. For example, appendBoolean(true) on a new builder gives
 * 1*31+1 = 32.
 */
package app.ui;

public class HashBuilder {
    private int hash = 1;

    public HashBuilder append(Object obj) {
        this.hash = (this.hash * 31) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    public final HashBuilder appendBoolean(boolean z) {
        this.hash = (this.hash * 31) + (z ? 1 : 0);
        return this;
    }

    public int build() {
        return this.hash;
    }
}
