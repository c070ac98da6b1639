package app.ui;

public final class Murmur3Mixer {
    // Murmur3 key mixing step: multiply, rotate left by 15, multiply.
    public static int mix(int k) {
        int k2 = (int) (k * -862048943);
        int rotateLeft = Integer.rotateLeft(k2, 15);
        return (int) (rotateLeft * 461845907);
    }
}
