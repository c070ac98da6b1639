/*
 * Supplies feature flag values when no remote source overrides them. A few getters return fixed
 * constants, and some delegate to the static helpers in FeatureFlags.FeatureFlagDefaults. The rest
 * build three arguments from platform calls, resolve a class through ClassResolver, and read a
 * named public static Boolean field from it by reflection. Any failure along that chain goes to
 * rethrow, which throws it unchanged. RemoteConfigFeatureFlags extends this class and replaces
 * most of these getters with remote lookups.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

// Local flag values; several are read from static Boolean fields of classes resolved at runtime.
public class DefaultFeatureFlags implements FeatureFlags {
   public static final int READ_VALUE = 0;

   /**
    * Public no-argument constructor so a javax.inject container can build the class; there is no
    * instance state to set up, and RemoteConfigFeatureFlags reaches it through super().
    */
   @javax.inject.Inject
   public DefaultFeatureFlags() {
   }

   @Override
   public boolean isAMLEnabled() {
      try {
         // The shift keeps only bits from 65536 upward, so any key repeat delay below 65536
         // contributes 0 and the first argument stays 5.
         int first = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // Each ternary chain maps a value to its sign (1, 0 or -1), so the third argument is 3, 4
         // or 5. getField finds only public fields, and get(null) reads a static field; an
         // instance field would fail here with NullPointerException.
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(first, (char)(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4)).getField("MediaBrowserCompatCustomActionResultReceiver").get(null);
         // Unboxing happens inside the try, so a null field value throws NullPointerException and
         // reaches the catch, as a ClassCastException from a non-Boolean value would.
         return enabled;
      } catch (Throwable thrown) {
         // Writing throw before the call lets the compiler see that the method ends here; rethrow
         // itself already throws.
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isAccessCardEnabled() {
      try {
         // The second argument keeps only the touch slop bits from 256 upward, so a slop below 256
         // gives char 0.
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(4 - TextUtils.lastIndexOf("", '0', 0, 0), (char)(ViewConfiguration.getTouchSlop() >> 8), 5 - KeyEvent.normalizeMetaState(0))).getField("addOnContextAvailableListener").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isDefaultOnlyFlagEnabled() {
      // Delegates to the shared default helper, passing this, which itself reads a field by
      // reflection.
      return FeatureFlags.FeatureFlagDefaults.isDefaultOnlyFlagEnabled(this);
   }

   @Override
   public boolean isActivateCardEnabled() {
      try {
         int first = 5 - (ViewConfiguration.getTouchSlop() >> 8);
         char second = (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16);
         long elapsedRealtime = SystemClock.elapsedRealtime();
         // Here the sign is subtracted from 6, so the third argument is 5, 6 or 7 as the elapsed
         // time is positive, zero or negative.
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(first, second, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getField("read").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isCiamEnabled() {
      try {
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, (char)KeyEvent.normalizeMetaState(0), 5 - Color.alpha(0))).getField("RatingCompat").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isCookieConsentEnabled() {
      // Fixed off at this level; the remote subclass reads the isCookieConsentEnabled key instead.
      return false;
   }

   @Override
   public boolean isFlinksEnabled() {
      return FeatureFlags.FeatureFlagDefaults.isFlinksEnabled(this);
   }

   @Override
   public boolean isInboxEnabled() {
      try {
         int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
         char second = (char)ExpandableListView.getPackedPositionGroup(0L);
         long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(first, second, (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4)).getField("ResultReceiver").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isLiveChatEnabled() {
      // The only constant flag that is fixed on here; the remote subclass reads isLiveChatEnabled
      // instead.
      return true;
   }

   @Override
   public boolean isMdcSliceEnabled() {
      try {
         int first = Color.green(0) + 5;
         long threadTime = SystemClock.currentThreadTimeMillis();
         // The char argument compares thread time with -1 rather than 0, so it is 2 below -1, 1 at
         // exactly -1 and 0 above.
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(first, (char)(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), TextUtils.lastIndexOf("", '0', 0) + 6)).getField("PlaybackStateCompatCustomAction").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isMfaEnabled() {
      try {
         int first = (KeyEvent.getMaxKeyCode() >> 16) + 5;
         char second = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(first, second, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5)).getField("ActivityViewModelLazyKtviewModels4").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isMortgagePPDEnabled() {
      return false;
   }

   @Override
   public boolean isNewETransferEnabled() {
      return false;
   }

   @Override
   public boolean isNotificationPreferenceEnabled() {
      return FeatureFlags.FeatureFlagDefaults.isNotificationPreferenceEnabled(this);
   }

   @Override
   public boolean isOffersEnabled() {
      return FeatureFlags.FeatureFlagDefaults.isOffersEnabled(this);
   }

   @Override
   public boolean isPinResetEnabled() {
      return FeatureFlags.FeatureFlagDefaults.isPinResetEnabled(this);
   }

   @Override
   public boolean isRealTimeRemoteConfigurationEnabled() {
      // The remote subclass overrides this with its own key, so this constant does not decide
      // whether that class adds its update listener.
      return false;
   }

   @Override
   public boolean isReplaceDamageCardEnabled() {
      return false;
   }

   @Override
   public boolean isStatementEnabled() {
      try {
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(5 - (ViewConfiguration.getEdgeSlop() >> 16), (char)(KeyEvent.getMaxKeyCode() >> 16), 6 + ImageFormat.getBitsPerPixel(0))).getField("addOnMultiWindowModeChangedListener").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isStatementPreferenceEnabled() {
      try {
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(5 - KeyEvent.getDeadChar(0, 0), (char)(ViewConfiguration.getLongPressTimeout() >> 16), AndroidCharacter.getMirror('0') - 43)).getField("addOnConfigurationChangedListener").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean isTransferFundSliceEnabled() {
      try {
         Boolean enabled = (Boolean)((Class)ClassResolver.resolveClass(4 - MotionEvent.axisFromString(""), (char)TextUtils.getOffsetAfter("", 0), 5 - TextUtils.indexOf("", "", 0))).getField("addMenuProvider").get(null);
         return enabled;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public long liveChatSurveyThreshold() {
      // Both live chat values come from FeatureFlagDefaults as fixed values: a threshold of 30 and
      // a closing message.
      return FeatureFlags.FeatureFlagDefaults.liveChatSurveyThreshold(this);
   }

   @Override
   public String liveChatEndChatSystemMsg() {
      return FeatureFlags.FeatureFlagDefaults.liveChatEndChatSystemMsg(this);
   }

   @Override
   public long minOs() {
      // Fixed minimum OS level; the remote subclass reads the min_android_os key instead.
      return 29L;
   }

   /**
    * Because of erasure, the cast to T does nothing, so a checked exception such as
    * NoSuchFieldException leaves the getter unwrapped and without a throws clause. The declared
    * RuntimeException is never returned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
