package org.forgerock.android.auth;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * receives the outcome of each journey step: the next node to answer, the end result, or the
 * failure.
 */
public interface NodeListener<T> {

    void onCallbackReceived(Node node);

    void onSuccess(T result);

    void onException(Exception e);
}
