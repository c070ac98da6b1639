package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * the app names this callback type only as the type of one of its screens; the bank server
 * stand-in's journeys never send it.
 */
public class DeviceSigningVerifierCallback extends Callback {
}
