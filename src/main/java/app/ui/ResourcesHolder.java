package app.ui;

import android.content.res.Resources;

/**
 * Implements the resource-manager contract by returning the Resources given at construction. The
 * public field can also be reassigned directly.
 */
public class ResourcesHolder implements PresenterContracts.ResourceManager {
        public Resources resources;

        public ResourcesHolder(Resources res) {
            resources = res;
        }

        public Resources getResources() {
            return resources;
        }

    }
