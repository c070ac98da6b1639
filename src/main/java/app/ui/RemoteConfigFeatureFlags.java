/*
 * Backs the feature flags with Firebase Remote Config: most getters inherited from
 * DefaultFeatureFlags read a key from the shared FirebaseRemoteConfig, while
 * isDefaultOnlyFlagEnabled keeps the inherited lookup. The constructor registers XML defaults,
 * starts an asynchronous fetch-and-activate and submits the fetch settings. When the real-time
 * flag is on at that moment, it also adds a listener that activates pushed changes. Getters read
 * whatever values are active when called, so results can change once a fetch or update completes.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.Set;

import kotlin.Unit;

public final class RemoteConfigFeatureFlags extends DefaultFeatureFlags {
   public static final int VERSION = 8;
   /**
    * Every getter reads from this instance, and it is the one that receives the defaults, settings
    * and listener.
    */
   private final FirebaseRemoteConfig remoteConfig;
   private final FirebaseRemoteConfigSettings settings;

   public RemoteConfigFeatureFlags(FirebaseRemoteConfig remoteConfig) {
      super();
      this.remoteConfig = remoteConfig;
      // The settings are built first so the same object can be submitted below; the builder lambda
      // only sets the fetch interval.
      this.settings = RemoteConfigKt.remoteConfigSettings(builder -> configureSettings(builder));
      // The defaults give keys a value before any fetch succeeds; a key missing from both the
      // defaults and the fetched config reads as false or 0.
      remoteConfig.setDefaultsAsync(ca.teldelor.MobileBanking.R.xml.remote_config_defaults);
      // The fetch starts before the settings call below; fetchAndActivate returns at once, and
      // onFetchComplete handles completion.
      this.fetchRemoteConfig();
      remoteConfig.setConfigSettingsAsync(this.settings);
      // Evaluated once, against the values active right now, which may still be the defaults while
      // the fetch runs. Turning the key on later adds no listener to this instance.
      if (this.isRealTimeRemoteConfigurationEnabled()) {
         this.addUpdateListener();
      }

   }

   /**
    * Reads each listed getter live. Some labels differ from the method names (isResetPinEnabled
    * for isPinResetEnabled, isToggleCardEnabled for isAccessCardEnabled, isActivateCard for
    * isActivateCardEnabled), and isFlinksEnabled and isDefaultOnlyFlagEnabled are not listed.
    */
   private final String buildConfigSummary() {
      StringBuilder builder = new StringBuilder();
      builder.append("Configurations: \n");
      builder.append("isMfaEnabled " + this.isMfaEnabled());
      builder.append('\n');
      builder.append("isInboxEnabled " + this.isInboxEnabled());
      builder.append('\n');
      builder.append("isCiamEnabled " + this.isCiamEnabled());
      builder.append('\n');
      builder.append("isMdcSliceEnabled " + this.isMdcSliceEnabled());
      builder.append('\n');
      builder.append("isTransferFundSliceEnabled " + this.isTransferFundSliceEnabled());
      builder.append('\n');
      builder.append("isAMLEnabled " + this.isAMLEnabled());
      builder.append('\n');
      builder.append("isResetPinEnabled " + this.isPinResetEnabled());
      builder.append('\n');
      builder.append("isStatementEnabled " + this.isStatementEnabled());
      builder.append('\n');
      builder.append("isStatementPreferenceEnabled " + this.isStatementPreferenceEnabled());
      builder.append('\n');
      builder.append("isLiveChatEnabled " + this.isLiveChatEnabled());
      builder.append('\n');
      builder.append("isToggleCardEnabled " + this.isAccessCardEnabled());
      builder.append('\n');
      builder.append("minOs " + this.minOs());
      builder.append('\n');
      builder.append("isRealTimeRemoteConfigurationEnabled " + this.isRealTimeRemoteConfigurationEnabled());
      builder.append('\n');
      builder.append("isActivateCard " + this.isActivateCardEnabled());
      builder.append('\n');
      builder.append("isOffersEnabled " + this.isOffersEnabled());
      builder.append('\n');
      builder.append("liveChatSurveyThreshold " + this.liveChatSurveyThreshold());
      builder.append('\n');
      builder.append("liveChatEndChatSystemMsg " + this.liveChatEndChatSystemMsg());
      builder.append('\n');
      builder.append("isNotificationPreferenceEnabled " + this.isNotificationPreferenceEnabled());
      builder.append('\n');
      builder.append("isReplaceDamageCardEnabled " + this.isReplaceDamageCardEnabled());
      builder.append('\n');
      builder.append("isNewETransferEnabled " + this.isNewETransferEnabled());
      builder.append('\n');
      builder.append("isCookieConsentEnabled " + this.isCookieConsentEnabled());
      builder.append('\n');
      builder.append("isMortgagePPDEnabled " + this.isMortgagePPDEnabled());
      builder.append('\n');
      String summary = builder.toString();
      return summary;
   }

   private static final Unit configureSettings(FirebaseRemoteConfigSettings.Builder builder) {
      // 43200 seconds is 12 hours; fetches within that window after a successful one are served
      // from the cache.
      builder.setMinimumFetchIntervalInSeconds(43200L);
      // Returns Unit because remoteConfigSettings takes a Kotlin builder function.
      return Unit.INSTANCE;
   }

   private final void addUpdateListener() {
      this.remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
         @Override
         public void onError(FirebaseRemoteConfigException error) {
            // Errors are only logged; the active values stay as they were.
            Logger logger = Logger.Companion.get();
            FirebaseRemoteConfigException.Code code = error.getCode();
            // Inside the anonymous class, this is the listener, so the message starts with the
            // listener's toString, not the flags object's.
            logger.error("remote", this + " Config update error with code: " + code, error);
         }

         @Override
         public void onUpdate(ConfigUpdate update) {
            Logger logger = Logger.Companion.get();
            Set updatedKeys = update.getUpdatedKeys();
            logger.info("remote", this + " Updated keys: " + updatedKeys);
            // Pushed values arrive inactive, and activate makes them visible to the getters. Its
            // Task is not awaited, so getters may return old values for a moment.
            RemoteConfigFeatureFlags.this.remoteConfig.activate();
         }
      });
   }

   /**
    * Public so callers can ask for a refresh; each call logs the summary on completion, subject to
    * the 12-hour cache window.
    */
   public final void fetchRemoteConfig() {
      final RemoteConfigFeatureFlags self = this;
      this.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(self, task));
   }

   private static final void onFetchComplete(RemoteConfigFeatureFlags flags, Task<Boolean> task) {
      // The summary is logged before the success check, so after a failed fetch it shows the
      // defaults or values activated earlier.
      Logger.Companion.get().info("remote", flags.buildConfigSummary());
      if (task.isSuccessful()) {
         // True when this call activated newly fetched values, false when nothing new was
         // activated.
         Boolean fetched = (Boolean)task.getResult();
         Logger.Companion.get().info("remote", "Fetched new configuration " + fetched);
      } else {
         Logger.Companion.get().info("remote", "Failed to fetch configuration");
      }

   }

   @Override
   public boolean isAMLEnabled() {
      return this.remoteConfig.getBoolean("isAMLEnabled");
   }

   @Override
   public boolean isAccessCardEnabled() {
      return this.remoteConfig.getBoolean("isAccessCardEnabled");
   }

   @Override
   public boolean isActivateCardEnabled() {
      return this.remoteConfig.getBoolean("isActivateCardEnabled");
   }

   @Override
   public boolean isCiamEnabled() {
      return this.remoteConfig.getBoolean("isCiamEnabled");
   }

   @Override
   public boolean isCookieConsentEnabled() {
      return this.remoteConfig.getBoolean("isCookieConsentEnabled");
   }

   @Override
   public boolean isFlinksEnabled() {
      return this.remoteConfig.getBoolean("isFlinksEnabled");
   }

   @Override
   public boolean isInboxEnabled() {
      return this.remoteConfig.getBoolean("isInboxEnabled");
   }

   @Override
   public boolean isLiveChatEnabled() {
      return this.remoteConfig.getBoolean("isLiveChatEnabled");
   }

   @Override
   public boolean isMdcSliceEnabled() {
      return this.remoteConfig.getBoolean("isMdcSliceEnabled");
   }

   @Override
   public boolean isMfaEnabled() {
      return this.remoteConfig.getBoolean("isMfaEnabled");
   }

   @Override
   public boolean isMortgagePPDEnabled() {
      return this.remoteConfig.getBoolean("isMortgagePPDEnabled");
   }

   @Override
   public boolean isNewETransferEnabled() {
      return this.remoteConfig.getBoolean("isNewETransferEnabled");
   }

   @Override
   public boolean isNotificationPreferenceEnabled() {
      return this.remoteConfig.getBoolean("isNotificationPreferenceEnabled");
   }

   @Override
   public boolean isOffersEnabled() {
      return this.remoteConfig.getBoolean("isOffersEnabled");
   }

   @Override
   public boolean isPinResetEnabled() {
      return this.remoteConfig.getBoolean("isPinResetEnabled");
   }

   @Override
   public boolean isRealTimeRemoteConfigurationEnabled() {
      // The constructor reads this once to decide on the update listener; later calls only report
      // the current value.
      return this.remoteConfig.getBoolean("isRealTimeRemoteConfigurationEnabled");
   }

   @Override
   public boolean isReplaceDamageCardEnabled() {
      return this.remoteConfig.getBoolean("isReplaceDamageCardEnabled");
   }

   @Override
   public boolean isStatementEnabled() {
      return this.remoteConfig.getBoolean("isStatementEnabled");
   }

   @Override
   public boolean isStatementPreferenceEnabled() {
      return this.remoteConfig.getBoolean("isStatementPreferenceEnabled");
   }

   @Override
   public boolean isTransferFundSliceEnabled() {
      return this.remoteConfig.getBoolean("isTransferFundSliceEnabled");
   }

   @Override
   public long liveChatSurveyThreshold() {
      return this.remoteConfig.getLong("liveChatSurveyThreshold");
   }

   @Override
   public String liveChatEndChatSystemMsg() {
      String message = this.remoteConfig.getString("liveChatEndChatSystemMsg");
      return message;
   }

   @Override
   public long minOs() {
      // The key name breaks the pattern of the other getters: min_android_os, not minOs.
      return this.remoteConfig.getLong("min_android_os");
   }
}
