/*
 * Creates or wraps a camera2 OutputConfiguration and reads or writes its stream use case through
 * the object the base class returns from getOutputConfiguration.
 */
package app.ui;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationApi33Impl extends OutputConfigurationBase {
    OutputConfigurationApi33Impl(Surface surface) {
        super(new OutputConfiguration(surface));
    }

    OutputConfigurationApi33Impl(int surfaceGroupId, Surface surface) {
        // Resolves to the Object constructor, which passes the new platform object to the base
        // class.
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    OutputConfigurationApi33Impl(Object config) {
        super(config);
    }

    static OutputConfigurationApi33Impl wrap(OutputConfiguration config) {
        return new OutputConfigurationApi33Impl(config);
    }

    @Override
    public void setStreamUseCase(long useCase) {
        // -1 means no stream use case is set
        if (useCase == -1L) return;

        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(useCase);
    }

    @Override
    public long getStreamUseCase() {
        return ((OutputConfiguration) getOutputConfiguration()).
                getStreamUseCase();
    }
}
