/*
 * Reads and builds android.os.WorkSource objects through Method handles looked up once by
 * reflection in the static initializer. A failed lookup leaves its handle null, and each public
 * method checks its handle and falls back. addBlame prefers the uid-and-name add over the uid-only
 * add, isEmpty falls back to size, and size, getUid and getNameAt return 0, 0 or null.
 * workSourceForPackage and chainedWorkSource resolve a package's uid through the package manager
 * and then blame it, either through addBlame or through a work chain.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Provide a wrapper for WorkSource, whose methods are looked up reflectively.
 */
public class WorkSourceUtil {
  private static final String TAG = "WorkSourceUtil";

  /**
   * This process's uid, read at class load; chainedWorkSource compares the caller against it and
   * always ends a chain with it.
   */
  private static final int MY_UID = android.os.Process.myUid();
  private static final Method addMethod;
  private static final Method addWithNameMethod;
  private static final Method sizeMethod;
  private static final Method getMethod;
  private static final Method getNameMethod;
  private static final Method createWorkChainMethod;
  private static final Method addNodeMethod;
  private static final Method isEmptyMethod;

  static {
    // Each local stays null when its lookup throws, so every final field below is assigned exactly
    // once whatever succeeds.
    Method add = null;
    Method addWithName = null;
    Method size = null;
    Method get = null;
    Method getName = null;
    Method createWorkChain = null;
    Method addNode = null;
    Method isEmpty = null;
    try {
      add = WorkSource.class.getMethod("add", int.class);
    } catch (Exception ignored) {}
    // ApiLevels.isMetadataEnabled always returns true, so this lookup is always attempted; the
    // same holds for the isTokenEnabled gates below.
    if (ApiLevels.isMetadataEnabled()) {
      try {
        addWithName = WorkSource.class.getMethod("add", int.class, String.class);
      } catch (Exception ignored) {}
    }
    try {
      size = WorkSource.class.getMethod("size");
    } catch (Exception ignored) {}
    try {
      get = WorkSource.class.getMethod("get", int.class);
    } catch (Exception ignored) {}
    if (ApiLevels.isMetadataEnabled()) {
      try {
        getName = WorkSource.class.getMethod("getName", int.class);
      } catch (Exception ignored) {}
    }
    if (ApiLevels.isTokenEnabled()) {
      try {
        createWorkChain = WorkSource.class.getMethod("createWorkChain");
      } catch (Exception e) {
        LogInstrumentation.w(TAG, "Missing WorkChain API createWorkChain", e);
      }
    }
    if (ApiLevels.isTokenEnabled()) {
      try {
        // addNode is looked up on the nested WorkChain class, loaded by name, not on WorkSource.
        addNode = Class.forName("android.os.WorkSource$WorkChain")
            .getMethod("addNode", int.class, String.class);
      } catch (Exception e) {
        LogInstrumentation.w(TAG, "Missing WorkChain class", e);
      }
    }
    if (ApiLevels.isTokenEnabled()) {
      try {
        isEmpty = WorkSource.class.getMethod("isEmpty");
        isEmpty.setAccessible(true);
      } catch (Exception ignored) {}
    }
    sizeMethod = size;
    addMethod = add;
    addWithNameMethod = addWithName;
    getMethod = get;
    getNameMethod = getName;
    createWorkChainMethod = createWorkChain;
    addNodeMethod = addNode;
    isEmptyMethod = isEmpty;
  }

  /**
   * Stays null until a call with a non-null context; after that the stored answer is returned for
   * every call, whatever context is passed.
   */
  private static Boolean cachedHasPermission = null;

  public static synchronized boolean hasUpdateDeviceStatsPermission(Context context) {
    if (cachedHasPermission != null) {
      return cachedHasPermission;
    } else {
      // A null context returns false without caching, so a later call with a real context still
      // performs the check.
      if (context == null) {
        return false;
      }
      boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.UPDATE_DEVICE_STATS") ==
          PackageManager.PERMISSION_GRANTED;
      cachedHasPermission = hasPermission;
      return hasPermission;
    }
  }

  /**
   * Synonym for {@code ws.add(packageUid, packageName)}; falls back to {@code ws.add(packageUid)}
   * when the named form is unavailable.
   */
  public static void addBlame(WorkSource ws, int packageUid, String packageName) {
    // If neither add handle was found, nothing is added and no error is reported.
    if (addWithNameMethod != null) {
      try {
        // The named form never receives null; a null package name becomes an empty string.
        if (packageName == null) {
          packageName = "";
        }
        addWithNameMethod.invoke(ws, packageUid, packageName);
      } catch (Exception e) {
        // Should be impossible.
        Log.wtf(TAG, "Unable to assign blame through WorkSource", e);
      }
    } else if (addMethod != null) {
      // Add is part of WorkSource's public API.
      try {
        addMethod.invoke(ws, packageUid);
      } catch (Exception e) {
        // Should be impossible.
        Log.wtf(TAG, "Unable to assign blame through WorkSource", e);
      }
    }
  }

  /**
   * Returns null for a null context, package manager or name, an unknown package or a null
   * ApplicationInfo; otherwise a new WorkSource blamed on that package's uid and name.
   */
  public static WorkSource workSourceForPackage(Context context, String packageName) {
    if (context == null || context.getPackageManager() == null || packageName == null) {
      return null;
    }

    ApplicationInfo info;
    try {
      info = Wrappers.packageManager(context)
          .getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      LogInstrumentation.e(TAG, "Could not find package: " + packageName);
      return null;
    }

    int callingUid = -1;

    if (info != null) {
      callingUid = info.uid;
    } else {
      LogInstrumentation.e(TAG, "Could not get applicationInfo from package: " + packageName);
      return null;
    }

    WorkSource workSource = new WorkSource();
    addBlame(workSource, callingUid, packageName);
    return workSource;
  }

  /**
   * Builds a WorkSource blaming {@code callingPackage}, chained with this process under
   * {@code tag} when work chains are available.
   */
  public static WorkSource chainedWorkSource(Context context, String callingPackage, String tag) {
    // Any null argument or missing package manager is logged and gives null.
    if (context == null || context.getPackageManager() == null || tag == null || callingPackage == null) {
      LogInstrumentation.w(TAG, "Unexpected null arguments");
      return null;
    }

    ApplicationInfo info;
    try {
      info = Wrappers.packageManager(context)
          .getApplicationInfo(callingPackage, 0);
    } catch (PackageManager.NameNotFoundException e) {
      LogInstrumentation.e(TAG, "Could not find package: " + callingPackage);
      return null;
    }

    int callingUid = -1;

    if (info != null) {
      callingUid = info.uid;
    } else {
      LogInstrumentation.e(TAG, "Could not get applicationInfo from package: " + callingPackage);
    }

    // callingUid stays -1 when info is null, so that case returns null here.
    if (callingUid < 0) {
      return null;
    }

    WorkSource workSource = new WorkSource();

    // Without both work-chain handles, only the caller is blamed and tag goes unused.
    if (createWorkChainMethod == null || addNodeMethod == null) {
      addBlame(workSource, callingUid, callingPackage);
    } else {
      try {
        Object workChain = createWorkChainMethod.invoke(workSource);
        // A caller sharing this process's uid adds no node of its own: it gives a chain of just
        // (MY_UID, tag); any other caller gives (callingUid, callingPackage) then (MY_UID, tag).
        if (callingUid != MY_UID) {
          addNodeMethod.invoke(workChain, callingUid, callingPackage);
        }
        addNodeMethod.invoke(workChain, MY_UID, tag);
      } catch (Exception e) {
        // A reflective failure is only logged; the WorkSource is still returned, possibly with no
        // nodes.
        LogInstrumentation.w(TAG, "Unable to assign chained blame through WorkSource", e);
      }
    }

    return workSource;
  }

  /**
   * Returns the uid at index, or 0 when the handle is missing or the invoke throws, so 0 also
   * signals failure.
   */
  public static int getUid(WorkSource ws, int index) {
    if (getMethod != null) {
      try {
        Object uid = getMethod.invoke(ws, index);
        Preconditions.checkNotNull(uid);
        return (Integer) uid;
      } catch (Exception e) {
        // Should be impossible.
        Log.wtf(TAG, "Unable to assign blame through WorkSource", e);
      }
    }
    return 0;
  }

  /**
   * Returns null when the handle is missing or the invoke throws.
   */
  public static String getNameAt(WorkSource ws, int index) {
    if (getNameMethod != null) {
      try {
        return (String) getNameMethod.invoke(ws, index);
      } catch (Exception e) {
        // Should be impossible.
        Log.wtf(TAG, "Unable to assign blame through WorkSource", e);
      }
    }
    return null;
  }

  /**
   * Collects names at indices 0 to size minus 1, skipping null, empty and whitespace-only ones; a
   * null WorkSource or size 0 gives an empty list that can still be added to.
   */
  public static List<String> getNames(WorkSource workSource) {
    List<String> result = new ArrayList<>();
    int size = (workSource == null) ? 0 : size(workSource);
    if (size == 0) {
      return result;
    }

    for (int i = 0; i < size; i++) {
      String name = getNameAt(workSource, i);
      if (!StringUtils.isBlank(name)) {
        Preconditions.checkNotNull(name);
        result.add(name);
      }
    }

    return result;
  }

  /**
   * When the reflective isEmpty is missing or throws, falls back to size == 0, which is also true
   * when the size handle is missing.
   */
  public static boolean isEmpty(WorkSource ws) {
    if (isEmptyMethod != null) {
      try {
        Object empty = isEmptyMethod.invoke(ws);
        Preconditions.checkNotNull(empty);
        return (Boolean) empty;
      } catch (Exception e) {
        LogInstrumentation.e(TAG, "Unable to check WorkSource emptiness", e);
      }
    }

    return size(ws) == 0;
  }

  /**
   * Returns 0 when the handle is missing or the invoke fails, so callers can't tell a failure from
   * an empty WorkSource.
   */
  public static int size(WorkSource ws) {
    if (sizeMethod != null) {
      try {
        Object size = sizeMethod.invoke(ws);
        Preconditions.checkNotNull(size);
        return (Integer) size;
      } catch (Exception e) {
        // Should be impossible.
        Log.wtf(TAG, "Unable to assign blame through WorkSource", e);
      }
    }
    return 0;
  }

  private WorkSourceUtil() {}
}
