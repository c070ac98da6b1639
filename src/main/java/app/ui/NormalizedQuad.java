/*
 * Holds four strings. The of factory lowercases each one with the default locale before storing it
 * in a NormalizedQuadImpl, so a null argument throws NullPointerException.
 */
package app.ui;

abstract class NormalizedQuad {
    public static NormalizedQuad of(String first, String second, String third, String fourth) {
        return new NormalizedQuadImpl(
                first.toLowerCase(),
                second.toLowerCase(),
                third.toLowerCase(),
                fourth.toLowerCase()
        );
    }
    
    public abstract String getFirst();
    public abstract String getSecond();
    public abstract String getThird();
    public abstract String getFourth();
}
