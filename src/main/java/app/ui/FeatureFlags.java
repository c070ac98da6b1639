package app.ui;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Feature switches and tuning values; FeatureFlagDefaults holds the fallback bodies that
 * implementations delegate to.
 */
public interface FeatureFlags {
   boolean isAMLEnabled();

   boolean isAccessCardEnabled();

   boolean isActivateCardEnabled();

   boolean isCiamEnabled();

   boolean isCookieConsentEnabled();

   boolean isDefaultOnlyFlagEnabled();

   boolean isFlinksEnabled();

   boolean isInboxEnabled();

   boolean isLiveChatEnabled();

   boolean isMdcSliceEnabled();

   boolean isMfaEnabled();

   /** The after-sign-in MFA prompt (AppState.campaignState): on wherever MFA is. */
   default boolean isCampaignEnabled() {
      return isMfaEnabled();
   }

   /** No switch hides that prompt in this build. */
   default boolean isCampaignHidden() {
      return false;
   }

   /** No switch shares a loading state with form screens in this build. */
   default boolean isLoadingStateEnabled() {
      return false;
   }

   /** No switch turns on the debug review prompt in this build. */
   default boolean isDebugUiEnabled() {
      return false;
   }

   /** No switch turns on the dashboard's primary or secondary accounts banner in this build. */
   default boolean isAccountsFlagOn() {
      return false;
   }

   default boolean isSecondaryFlagOn() {
      return false;
   }

   boolean isMortgagePPDEnabled();

   boolean isNewETransferEnabled();

   boolean isNotificationPreferenceEnabled();

   /** The startup tour of notifications and alerts: on wherever notification preferences are. */
   default boolean isNotificationsTourEnabled() {
      return isNotificationPreferenceEnabled();
   }

   boolean isOffersEnabled();

   boolean isPinResetEnabled();

   boolean isRealTimeRemoteConfigurationEnabled();

   boolean isReplaceDamageCardEnabled();

   boolean isStatementEnabled();

   boolean isStatementPreferenceEnabled();

   boolean isTransferFundSliceEnabled();

   long liveChatSurveyThreshold();

   String liveChatEndChatSystemMsg();

   long minOs();

   /**
    * Static fallbacks; each takes the flags instance only to match the delegation call shape, and
    * none of them reads it.
    */
   public static final class FeatureFlagDefaults {
      // Reads the default from a static Boolean field of a class resolved at runtime.
      public static boolean isDefaultOnlyFlagEnabled(FeatureFlags flags) {
         try {
            Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(ExpandableListView.getPackedPositionType(0L) + 5, (char)(TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5)).getField("access100").get(null);
            return enabled;
         } catch (Throwable thrown) {
            // Any failure is rethrown unchecked instead of turning into false: a missing class or
            // field, a non-Boolean value, or a null field that fails when unboxed.
            throw rethrow(thrown);
         }
      }

      public static boolean isFlinksEnabled(FeatureFlags flags) {
         return false;
      }

      public static boolean isNotificationPreferenceEnabled(FeatureFlags flags) {
         return false;
      }

      public static boolean isOffersEnabled(FeatureFlags flags) {
         return false;
      }

      /**
       * Read the same way as isDefaultOnlyFlagEnabled, from a static Boolean field of a
       * runtime-resolved class, so failures propagate to the caller.
       */
      public static boolean isPinResetEnabled(FeatureFlags flags) {
         try {
            float minVolume = AudioTrack.getMinVolume();
            Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getField("createFullyDrawnExecutor").get(null);
            return enabled;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      public static String liveChatEndChatSystemMsg(FeatureFlags flags) {
         return "Thanks for reaching out, we are here for you when you need us.";
      }

      public static long liveChatSurveyThreshold(FeatureFlags flags) {
         return 30L;
      }

      public static boolean alwaysDisabled(FeatureFlags flags) {
         return false;
      }

      /**
       * Throws the given Throwable as it is, checked or not, without declaring it. The
       * RuntimeException return type only lets callers write throw rethrow(...). It never returns.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
