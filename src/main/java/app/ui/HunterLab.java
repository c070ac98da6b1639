/*
 * Immutable Hunter Lab value with L, a and b parts, several named constants, and value equality.
 */
package app.ui;

public final class HunterLab {
    public final double l;
    public final double a;
    public final double b;

    public static final HunterLab BLACK = new HunterLab(0, 0, 0);
    public static final HunterLab REFERENCE_WHITE = new HunterLab(100, -5.336, 5.433);
    public static final HunterLab SAMPLE_ONE = new HunterLab(46.109, 78.962, 29.794);
    public static final HunterLab SAMPLE_TWO = new HunterLab(84.569, -72.518, 50.842);
    public static final HunterLab SAMPLE_THREE = new HunterLab(26.870, 72.885, -190.923);

    public HunterLab(double l, double a, double b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "{" + "L: " + l + ", a: " + a + ", b: " + b + "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Uses Double.compare, so NaN equals NaN while 0.0 and −0.0 differ, matching hashCode's
        // bit-based hashing.
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        HunterLab hunterLab = (HunterLab)obj;
        if (Double.compare(hunterLab.l, l) != 0) return false;
        if (Double.compare(hunterLab.a, a) != 0) return false;
        return Double.compare(hunterLab.b, b) == 0;
    }

    @Override
    public int hashCode() {
        // Folds each component's 64 bits into 32 by XOR of its halves and combines them with
        // factor 31.
        long lBits = Double.doubleToLongBits(l);
        long aBits = Double.doubleToLongBits(a);
        long bBits = Double.doubleToLongBits(b);
        int result = (int)(lBits ^(lBits >>> 32));
        result = 31*result +(int)(aBits ^(aBits >>> 32));
        result = 31*result +(int)(bBits ^(bBits >>> 32));
        return result;
    }
}
