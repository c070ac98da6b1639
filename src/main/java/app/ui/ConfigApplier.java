/*
 * Sets the credential from CredentialStore2.INSTANCE on the given FlagPair and returns that same
 * object, changed in place.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigApplier {

    public static final FlagPair apply(FlagPair flagPair) {
        Intrinsics.checkNotNullParameter(flagPair, "");
        flagPair.setCredential(CredentialStore2.INSTANCE.getCredential());
        return flagPair;
    }
}
