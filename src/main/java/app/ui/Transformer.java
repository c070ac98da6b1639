package app.ui;

/**
 * One step of a {@link TransformChain}: turns an input into an output.
 *
 * @param <I> The input type.
 * @param <O> The output type.
 */
public interface Transformer<I, O> {
    O transform(I input);
}
