package app.ui;

/**
 * The four values {@link NormalizedQuad#of} hands over, already lowercased.
 */
final class NormalizedQuadImpl extends NormalizedQuad {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;

    NormalizedQuadImpl(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public String getFirst() {
        return first;
    }

    @Override
    public String getSecond() {
        return second;
    }

    @Override
    public String getThird() {
        return third;
    }

    @Override
    public String getFourth() {
        return fourth;
    }
}
