package app.ui;

import androidx.collection.FloatSet;
import androidx.collection.MutableFloatSet;

/**
 * Factory functions for float vectors.
 */
public final class VectorsKt {

    /**
     * These instances are shared by every caller, so writing to either one would affect all of
     * them.
     */
    private final static MutableFloatSet EMPTY_VECTOR = new MutableFloatSet(0);
    private final static float[] EMPTY_FLOATS = new float[0];

    /**
     * Returns an empty array of floats. This array should never be written to.
     *
     * @return an empty array of floats
     */
    public static final float[] getEmptyFloats() {
        return EMPTY_FLOATS;
    }

    /**
     * Returns the shared empty [FloatSet].
     *
     * @return the shared empty [FloatSet]
     */
    public static final FloatSet emptyVector() {
        return EMPTY_VECTOR;
    }

    /**
     * Returns the shared empty [FloatSet].
     *
     * @return the shared empty [FloatSet]
     */
    public static final FloatSet zeroVector() {
        // Returns the same shared empty vector, not a vector filled with zeros.
        return emptyVector();
    }

    /**
     * Creates a new vector with the specified value.
     *
     * @param v1 the value to initialize the vector with
     * @return a new vector with the specified value
     */
    public static final FloatSet vectorOf(float v1) {
        return createVector(v1);
    }

    /**
     * Creates a new vector with the specified values.
     *
     * @param v1 the first value to initialize the vector with
     * @param v2 the second value to initialize the vector with
     * @return a new vector with the specified values
     */
    public static final FloatSet vectorOf(float v1, float v2) {
        return createVector(v1, v2);
    }

    /**
     * Creates a new vector with the specified values.
     *
     * @param v1 the first value to initialize the vector with
     * @param v2 the second value to initialize the vector with
     * @param v3 the third value to initialize the vector with
     * @return a new vector with the specified values
     */
    public static final FloatSet vectorOf(float v1, float v2, float v3) {
        return createVector(v1, v2, v3);
    }

    /**
     * Creates a new vector with the specified values.
     *
     * @param values the values to initialize the vector with
     * @return a new vector with the specified values
     */
    public static final FloatSet vectorOf(float... values) {
        // Capacity equals the argument count. An empty call creates a new zero-capacity vector,
        // not the shared empty one.
        MutableFloatSet floatVector = new MutableFloatSet(values.length);
        floatVector.plusAssign(values);
        return floatVector;
    }

    /**
     * Creates a new vector with zero dimensions.
     *
     * @return a new vector with zero dimensions
     */
    public static  final MutableFloatSet createVector() {
        return new MutableFloatSet();
    }

    /**
     * Creates a new vector with a single dimension.
     *
     * @param v1 the value to initialize the vector with
     * @return a new vector with a single dimension
     */
    public static final MutableFloatSet createVector(float v1) {
        // Capacity is preset so the add calls below fill it exactly.
        MutableFloatSet floatVector = new MutableFloatSet(1);
        floatVector.add(v1);
        return floatVector;
    }

    public static final MutableFloatSet createVector(float v1, float v2) {
        MutableFloatSet floatVector = new MutableFloatSet(2);
        floatVector.add(v1);
        floatVector.add(v2);
        return floatVector;
    }

    public static final MutableFloatSet createVector(float v1, float v2, float v3) {
        MutableFloatSet floatVector = new MutableFloatSet(3);
        floatVector.add(v1);
        floatVector.add(v2);
        floatVector.add(v3);
        return floatVector;
    }

    public static  final MutableFloatSet createVector(float... values) {
        MutableFloatSet floatVector = new MutableFloatSet(values.length);
        floatVector.plusAssign(values);
        return floatVector;
    }

    // Mixes the bits of the float's hash code.
    public static final int floatHash(float value) {
        // Float.hashCode yields the raw bit pattern. Multiplication wraps on overflow, and the XOR
        // pushes the low 16 bits into the high half while leaving the low half unchanged. For
        // example, 1.0f (0x3F800000) gives 0x97800000.
        int bits = Float.hashCode(value);
        int result = bits * -862048943;
        return result ^ (result << 16);
    }

}
