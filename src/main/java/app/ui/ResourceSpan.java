/*
 * Immutable Coil image-source metadata holding a path plus a start and an end integer. All three
 * are set once in the constructor and read back through getters.
 */
package app.ui;

import coil.decode.ImageSource;

public final class ResourceSpan extends ImageSource.Metadata {
    private final String path;
    private final int start;
    private final int end;

    public ResourceSpan(String path, int start, int end) {
        this.path = path;
        this.start = start;
        this.end = end;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }
}
