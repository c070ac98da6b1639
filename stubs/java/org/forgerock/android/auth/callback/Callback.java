package org.forgerock.android.auth.callback;

import java.io.Serializable;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * base of the callbacks a journey node carries. getType() is the name the journey protocol uses
 * (see FRSession). Serializable because the app passes callbacks in fragment arguments.
 */
public abstract class Callback implements Serializable {

    public String getType() {
        return getClass().getSimpleName();
    }
}
