/*
 * A mutable complex number made of two double parts. Each arithmetic method changes this object in
 * place and returns it, so calls can be chained. equals and hashCode read the current parts, so
 * their results change after any arithmetic call. copy builds a new instance from its arguments
 * and ignores this object's values.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

public final class ComplexDouble {
    private double _real;
    private double _imaginary;
    public static final int SIZE = 8;

    public ComplexDouble(double _real, double _imaginary) {
        super();
        this._real = _real;
        this._imaginary = _imaginary;
    }

    public final double getReal() {
        return _real;
    }

    public final double getImaginary() {
        return _imaginary;
    }

    @NotNull
    public final ComplexDouble add(double value) {
        this._real += value;
        return this;
    }

    @NotNull
    public final ComplexDouble add(@NotNull ComplexDouble l) {
        this._real += l._real;
        this._imaginary += l._imaginary;
        return this;
    }

    @NotNull
    public final ComplexDouble multiply(double value) {
        this._real *= value;
        this._imaginary *= value;
        return this;
    }

    @NotNull
    public final ComplexDouble multiply(@NotNull ComplexDouble l) {
        // Both operands are read before either part is overwritten
        double real = _real;
        double otherReal = l._real;
        // Example: (1, 2).multiply((3, 4)) gives real 1*3 - 2*4 = -5 and imaginary 1*4 + 3*2 = 10.
        // Passing this object itself also works, because l._imaginary is read before it is
        // overwritten.
        _real = real * otherReal - _imaginary * l._imaginary;
        _imaginary = real * l._imaginary + otherReal * _imaginary;
        return this;
    }

    @NotNull
    public final ComplexDouble negate() {
        this._real *= (-1.d);
        this._imaginary *= (-1.d);
        return this;
    }

    @NotNull
    public final ComplexDouble divide(double divider) {
        // Dividing by zero follows IEEE double rules and gives infinities or NaN rather than an
        // exception.
        this._real /= divider;
        this._imaginary /= divider;
        return this;
    }

    @NotNull
    public final ComplexDouble subtract(double subtractor) {
        // Only the real part changes; the imaginary part stays as it was.
        this._real -= subtractor;
        return this;
    }

    // Subtracts the argument's parts; the argument is left unchanged
    @NotNull
    public final ComplexDouble subtract(@NotNull ComplexDouble subtractor) {
        this._real -= subtractor._real;
        this._imaginary -= subtractor._imaginary;
        return this;
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + _real + ", _imaginary=" + _imaginary + ")";
    }

    @Override
    public int hashCode() {
        // This agrees with equals, which compares through Double.compare. As a result 0.0 and -0.0
        // count as different, and NaN counts as equal to NaN.
        return Double.hashCode(_real) * 31 + Double.hashCode(_imaginary);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complex = (ComplexDouble) other;
        if (Double.compare(_real, complex._real) != 0) {
            return false;
        }
        return Double.compare(_imaginary, complex._imaginary) == 0;
    }

    @NotNull
    public final ComplexDouble copy(double real, double imaginary) {
        return new ComplexDouble(real, imaginary);
    }
}
