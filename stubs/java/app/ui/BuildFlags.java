package app.ui;

/**
 * Stand-in for the app's build configuration class, which the real (Gradle) build generates and this Maven build
 * does not. The code reaches it only through {@link ClassResolver} (its name is hidden in an encrypted table that
 * this tree lacks), so the settings {@code mobilebanking.class.<length>.<key>.<offset>} name this class, and the
 * code reads its fields by the names below. Values: the features the tests use are on.
 */
public final class BuildFlags {
    /** CIAM sign-in (DefaultFeatureFlags.isCiamEnabled); also starts the secure SDK in BankingApplication. */
    public static final Boolean RatingCompat = true;
    /** FeatureFlagDefaults.isDefaultOnlyFlagEnabled. */
    public static final Boolean access100 = true;
    /** FeatureFlagDefaults.isPinResetEnabled. */
    public static final Boolean createFullyDrawnExecutor = true;
    /** DefaultFeatureFlags.isAMLEnabled. */
    public static final Boolean MediaBrowserCompatCustomActionResultReceiver = false;
    /** DefaultFeatureFlags.isAccessCardEnabled. */
    public static final Boolean addOnContextAvailableListener = true;
    /** DefaultFeatureFlags.isActivateCardEnabled. */
    public static final Boolean read = true;
    /** DefaultFeatureFlags.isInboxEnabled. */
    public static final Boolean ResultReceiver = true;
    /** DefaultFeatureFlags.isMdcSliceEnabled. */
    public static final Boolean PlaybackStateCompatCustomAction = true;
    /** DefaultFeatureFlags.isMfaEnabled. */
    public static final Boolean ActivityViewModelLazyKtviewModels4 = true;
    /** DefaultFeatureFlags.isStatementEnabled. */
    public static final Boolean addOnMultiWindowModeChangedListener = true;
    /** DefaultFeatureFlags.isStatementPreferenceEnabled. */
    public static final Boolean addOnConfigurationChangedListener = true;
    /** DefaultFeatureFlags.isTransferFundSliceEnabled. */
    public static final Boolean addMenuProvider = true;
    /** LiveChatViewModel: how long a chat may wait, in milliseconds. */
    public static final Long ParcelableVolumeInfo = 30L * 60 * 1000;

    private BuildFlags() {
    }
}
