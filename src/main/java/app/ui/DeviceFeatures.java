/*
 * Answers which kind of Android device the app runs on, using PackageManager system features, the
 * screen Configuration, the sensor service and API-level checks in ApiLevels. Each answer is
 * computed on its first call and stored in a static Boolean. In that field, null means the answer
 * is not yet computed. Later calls return the stored value whatever Context or Resources they
 * pass. isPhone builds on most of the other checks, so it fills their caches as a side effect.
 * isLargeScreenLayout fills the tablet cache through isTabletLayout in the same way.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.Build;

public final class DeviceFeatures {
   /**
    * Each of these Booleans stays null until its check first runs, then keeps that result for the
    * life of the process.
    */
   private static Boolean largeScreen;
   private static Boolean phone;
   private static Boolean servicesUpdater;
   private static Boolean automotive;
   private static Boolean cnGoogle;
   private static Boolean iotOrEmbedded;
   private static Boolean chromeArc;
   private static Boolean television;
   private static Boolean xrImmersive;
   private static Boolean amati;
   private static Boolean hpeExperience;
   private static Boolean tablet;
   private static Boolean hingeSensor;
   private static Boolean watch;

   public static boolean isHpeExperience(Context context) {
      if (hpeExperience == null) {
         boolean result;
         // Both the API-level gate and the feature must hold; below that level the feature is
         // never queried and the cached answer is false.
         if (ApiLevels.isAtLeastHingeLevel() && context.getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")) {
            result = true;
         } else {
            result = false;
         }

         hpeExperience = result;
      }

      return hpeExperience;
   }

   public static boolean hasServicesUpdater(Context context) {
      if (servicesUpdater == null) {
         PackageManager packageManager = context.getPackageManager();
         boolean result = packageManager.hasSystemFeature("com.google.android.feature.services_updater");
         // Both the services updater feature and the cn.google.services feature must be present;
         // if either is missing, the result is false.
         if (result && packageManager.hasSystemFeature("cn.google.services")) {
            result = true;
         } else {
            result = false;
         }

         servicesUpdater = result;
      }

      return servicesUpdater;
   }

   public static boolean isLargeScreen(Context context) {
      return isLargeScreenLayout(context.getResources());
   }

   public static boolean isTablet(Context context) {
      return isTabletLayout(context.getResources());
   }

   public static boolean isWatch(Context context) {
      return isWatchFeature(context.getPackageManager());
   }

   public static boolean isIotOrEmbedded(Context context) {
      if (iotOrEmbedded == null) {
         boolean isIot = context.getPackageManager().hasSystemFeature("android.hardware.type.iot");
         boolean result = true;
         // Either the iot or the embedded hardware type is enough; the embedded feature is only
         // queried when iot is absent.
         if (!isIot && !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            result = false;
         }

         iotOrEmbedded = result;
      }

      return iotOrEmbedded;
   }

   public static boolean isTelevision(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (television == null) {
         boolean googleTv = packageManager.hasSystemFeature("com.google.android.tv");
         boolean result = true;
         // Any one of the three television-related features gives true; only when all three are
         // absent is the result false.
         if (!googleTv && !packageManager.hasSystemFeature("android.hardware.type.television") && !packageManager.hasSystemFeature("android.software.leanback")) {
            result = false;
         }

         television = result;
      }

      return television;
   }

   public static boolean isGoogleDevice(Context context) {
      // Reads the cnGoogle cache, so it always returns the same answer as hasCnGoogle.
      return hasCnGoogle(context);
   }

   public static boolean hasXrImmersive(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (xrImmersive == null) {
         xrImmersive = packageManager.hasSystemFeature("android.software.xr.immersive");
      }

      return xrImmersive;
   }

   public static boolean hasCnGoogle(Context context) {
      if (cnGoogle == null) {
         boolean result;
         if (ApiLevels.isAtLeastCnGoogleLevel() && context.getPackageManager().hasSystemFeature("cn.google")) {
            result = true;
         } else {
            result = false;
         }

         cnGoogle = result;
      }

      return cnGoogle;
   }

   public static boolean isLimitedDevice(Context context) {
      // This result is not cached and is recomputed on each call, while the watch and cnGoogle
      // checks it uses are cached.
      boolean watchDevice = isWatch(context);
      boolean result = true;
      // False only when both halves hold: the device is not a watch or has reached the
      // standalone-watch level, and cn.google is absent or the level is at least automotive but
      // below hinge. For example, a watch below the standalone-watch level gives true whatever
      // cn.google says.
      if ((!watchDevice || ApiLevels.isAtLeastStandaloneWatchLevel()) && (!hasCnGoogle(context) || ApiLevels.isAtLeastAutomotiveLevel() && !ApiLevels.isAtLeastHingeLevel())) {
         result = false;
      }

      return result;
   }

   public static boolean isUserBuild() {
      int versionCode = AvailabilityUtils.versionCode;
      // Only the exact build type user passes, so other build types such as eng or userdebug give
      // false.
      return "user".equals(Build.TYPE);
   }

   public static boolean isAutomotive(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (automotive == null) {
         boolean result;
         // Below the automotive level the feature is not consulted, and false is cached.
         if (ApiLevels.isAtLeastAutomotiveLevel() && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            result = true;
         } else {
            result = false;
         }

         automotive = result;
      }

      return automotive;
   }

   public static boolean isTabletLayout(Resources resources) {
      // A null Resources returns false without touching the cache, so a later call with real
      // Resources still computes and stores it.
      if (resources == null) {
         return false;
      } else {
         if (tablet == null) {
            Configuration configuration = resources.getConfiguration();
            boolean result = true;
            // Mask 15 selects the screen-size bits (Configuration.SCREENLAYOUT_SIZE_MASK). A
            // tablet needs a size class of at most large (3) and a smallestScreenWidthDp of at
            // least 600. So an xlarge layout (4) is excluded, and so is a large layout at 599dp.
            if ((configuration.screenLayout & 15) > 3 || configuration.smallestScreenWidthDp < 600) {
               result = false;
            }

            tablet = result;
         }

         return tablet;
      }
   }

   public static boolean isWatchFeature(PackageManager packageManager) {
      if (watch == null) {
         boolean levelSupported = ApiLevels.isAtLeastWatchLevel();
         boolean result = true;
         // If the watch API gate fails, the result is false before any feature lookup.
         if (!levelSupported || !packageManager.hasSystemFeature("android.hardware.type.watch")) {
            result = false;
         }

         watch = result;
      }

      return watch;
   }

   public static boolean isPhone(Context context) {
      if (phone == null) {
         // The order of these checks decides the answer: a hinge sensor makes the device a phone
         // even if it also reports a large screen or any later feature.
         if (hasHingeSensor(context)) {
            phone = true;
         } else if (isLargeScreen(context)) {
            phone = false;
         } else if (isWatch(context)) {
            phone = false;
         } else if (isIotOrEmbedded(context)) {
            phone = false;
         } else {
            // The chromeArc cache is filled inline here, because no other method reads or sets it.
            if (chromeArc == null) {
               boolean hasArc = context.getPackageManager().hasSystemFeature("org.chromium.arc");
               boolean result;
               if (hasArc) {
                  result = true;
               } else {
                  result = false;
               }

               chromeArc = result;
            }

            // ARC, automotive and television each rule out a phone. Because of short-circuiting,
            // isAutomotive and isTelevision run only when ARC is absent, so their caches may stay
            // empty.
            if (!chromeArc && !isAutomotive(context) && !isTelevision(context)) {
               if (amati == null) {
                  amati = context.getPackageManager().hasSystemFeature("com.google.android.feature.AMATI_EXPERIENCE");
               }

               // Once no earlier signal has matched, the device counts as a phone unless the
               // AMATI, HPE or XR immersive feature is present.
               if (amati) {
                  phone = false;
               } else {
                  boolean result;
                  if (!isHpeExperience(context) && !hasXrImmersive(context)) {
                     result = true;
                  } else {
                     result = false;
                  }

                  phone = result;
               }
            } else {
               phone = false;
            }
         }
      }

      return phone;
   }

   public static boolean hasHingeSensor(Context context) {
      if (hingeSensor == null) {
         SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
         boolean result;
         // Type 36 is Sensor.TYPE_HINGE_ANGLE. The sensor is only looked up on the hinge API
         // level, and a missing sensor service or sensor yields false.
         if (ApiLevels.isAtLeastHingeLevel() && sensorManager != null && sensorManager.getDefaultSensor(36) != null) {
            result = true;
         } else {
            result = false;
         }

         hingeSensor = result;
      }

      return hingeSensor;
   }

   public static boolean isLargeScreenLayout(Resources resources) {
      if (resources == null) {
         return false;
      } else {
         if (largeScreen == null) {
            boolean result;
            compute: {
               Configuration configuration = resources.getConfiguration();
               boolean largeResult = true;
               boolean largeLayout;
               // Size bits above 3 mean the xlarge class; any other class can still qualify
               // through the tablet test below.
               if ((configuration.screenLayout & 15) > 3) {
                  largeLayout = true;
               } else {
                  largeLayout = false;
               }

               // If isTabletLayout runs here, it fills the tablet cache as well; the labeled block
               // exits early only in the false case.
               if (!(largeLayout || isTabletLayout(resources))) {
                  result = false;
                  break compute;
               }

               // largeResult is never changed from true, so reaching this line stores true.
               result = largeResult;
            }

            largeScreen = result;
         }

         return largeScreen;
      }
   }

   private DeviceFeatures() {
   }
}
