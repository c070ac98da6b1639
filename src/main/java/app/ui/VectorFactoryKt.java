package app.ui;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;

import java.util.Objects;

/**
 * Factory and copy helpers for [AnimationVector]s.
 */
public final class VectorFactoryKt {

    /**
     * Creates a 1-dimensional [AnimationVector] with the specified initial value.
     */
    public static final AnimationVector1D vectorOf(float v1) {
        return new AnimationVector1D(v1);
    }

    /**
     * Creates a 2-dimensional [AnimationVector] with the specified initial values.
     */
    public static final AnimationVector2D vectorOf(float v1, float v2) {
        return new AnimationVector2D(v1, v2);
    }

    /**
     * Creates a 3-dimensional [AnimationVector] with the specified initial values.
     */
    public static final AnimationVector3D vectorOf(float v1, float v2, float v3) {
        return new AnimationVector3D(v1, v2, v3);
    }

    /**
     * Creates a 4-dimensional [AnimationVector] with the specified initial values.
     */
    public static final AnimationVector4D vectorOf(float v1, float v2, float v3, float v4) {
        return new AnimationVector4D(v1, v2, v3, v4);
    }

    /**
     * Creates a new [AnimationVector] instance of the same dimensions as the given vector.
     */
    @SuppressWarnings("unchecked")
    public static final <T extends AnimationVector> T newVectorInstance(T vector) {
        // newVector must not return null. Its result must also match the caller's type, because
        // the unchecked cast below only fails later, at the caller.
        AnimationVector newVector = vector.newVector$animation_core();
        Objects.requireNonNull(newVector, "");

        return (T) newVector;
    }

    /**
     * Returns a deep copy of [AnimationVector].
     */
    public static final <T extends AnimationVector> T copyVector(T vector) {
        T t = newVectorInstance(vector);
        int size = t.getSize$animation_core();
        // The new vector's size bounds the loop, so the source needs at least that many
        // components.
        for (int i = 0; i < size; i++) t.set$animation_core(i, vector.get$animation_core(i));
        return t;
    }

    /**
     * Copies every component of [t] into [object].
     */
    public static final <T extends AnimationVector> void setFrom(T object, T t) {
        // The loop uses object's size, so t must have at least as many components.
        int size = object.getSize$animation_core();
        for (int i = 0; i < size; i++)
            object.set$animation_core(i, t.get$animation_core(i));
    }
}
