/*
 * Builds a new list on each call, with a CameraProvider and then a FallbackProvider for each one
 * that reports itself available; the list may be empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ProviderRegistry {

    private ProviderRegistry() {
    }

    static List<BaseComponent> getProviders() {
        final List<BaseComponent> providers = new ArrayList<>();
        if ( CameraProvider.isAvailable() )
            providers.add(new CameraProvider());
        if ( FallbackProvider.isAvailable() )
            providers.add(new FallbackProvider());

        return providers;
    }
}
