package app.ui;

/**
 * Runs transformers in the given order, each one getting the previous one's output.
 */
public final class TransformChain {
    private final Transformer[] transformers;

    private TransformChain(Transformer[] transformers) {
        this.transformers = transformers;
    }

    public static TransformChain of(Transformer... transformers) {
        return new TransformChain(transformers);
    }

    @SuppressWarnings("unchecked")
    public <T> T apply(Object input) {
        Object result = input;
        for (Transformer transformer : transformers) {
            result = transformer.transform(result);
        }
        return (T) result;
    }
}
