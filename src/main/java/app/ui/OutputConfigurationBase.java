package app.ui;

/**
 * Holds the platform output configuration a subclass wraps; the subclass reads it back through
 * getOutputConfiguration and sets and reads its stream use case.
 */
abstract class OutputConfigurationBase {
    private final Object outputConfiguration;

    OutputConfigurationBase(Object outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    public Object getOutputConfiguration() {
        return outputConfiguration;
    }

    public abstract void setStreamUseCase(long useCase);

    public abstract long getStreamUseCase();
}
