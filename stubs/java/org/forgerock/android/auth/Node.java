package org.forgerock.android.auth;

import android.content.Context;

import java.util.List;

import org.forgerock.android.auth.callback.Callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * one step of a sign-in journey: its stage name and the callbacks to answer. After the app has set
 * the callbacks' values, next() sends them to the journey service (see FRSession for the protocol)
 * and tells the listener what comes next.
 */
public class Node {
    private final String journey;
    private final String authId;
    private final String stage;
    private final List<Callback> callbacks;

    Node(String journey, String authId, String stage, List<Callback> callbacks) {
        this.journey = journey;
        this.authId = authId;
        this.stage = stage;
        this.callbacks = callbacks;
    }

    public String getStage() {
        return stage;
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }

    /** The first callback of the given type, or null. */
    public <T extends Callback> T getCallback(Class<T> type) {
        for (Callback callback : callbacks) {
            if (type.isInstance(callback)) {
                return type.cast(callback);
            }
        }
        return null;
    }

    /** Sends the answers; the listener is called before this returns. */
    public void next(Context context, NodeListener<FRSession> listener) {
        FRSession.answer(journey, authId, stage, callbacks, listener);
    }
}
