package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Why a consent screen was or was not shown; the SDK's events carry none yet.
 */
public final class OTUIDisplayReason {
}
