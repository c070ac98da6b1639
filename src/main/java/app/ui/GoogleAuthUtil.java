/*
 * Gives static entry points for token, account-data and account-change operations against the Play
 * services auth service. Most public methods check their arguments, call ensurePlayServices with a
 * minimum value, and then hand a RemoteCall2 to callService. callService binds to one fixed
 * component, runs the call on the binder and unbinds in a finally block. Token requests funnel
 * through fetchTokenData, and the name-only overloads wrap the name in an Account of the Google
 * type.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public class GoogleAuthUtil {
  public static final String ACCOUNT_TYPE_GOOGLE = "com.google";
  public static final String ACCOUNT_TYPE_GOOGLE_WORK = "com.google.work";
  /**
   * Only these three account types pass validateAccount. The match is exact string equality, so a
   * differently cased type or a null type is rejected.
   */
  private static final String[] ALLOWED_ACCOUNT_TYPES = {"com.google", "com.google.work",
          "cn.google"};
  public static final String ANDROID_PACKAGE_NAME_KEY = "androidPackageName";
  public static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  public static final String CALLER_UID_KEY = "callerUid";
  private static final String GOOGLE_AUTH_SERVICE_ACTION = "com.google.android.gms.auth.GetToken";
  private static final ComponentName GOOGLE_AUTH_SERVICE_COMPONENT = new ComponentName("com.google.android.gms", GOOGLE_AUTH_SERVICE_ACTION);
  /**
   * getAccountId passes this value in place of a scope to the token path.
   */
  private static final String GOOGLE_ACCOUNT_ID_POSTFIX = "^^_account_id_^^";
  static final TaggedLogger2 LOGGER = new TaggedLogger2("Auth", new String[]{"GoogleAuthUtil"});
  static final String LOG_TAG = "GoogleAuthUtil";
  public static final String SUPPRESS_PROGRESS_SCREEN_KEY = "suppressProgressScreen";

  public static List<AccountChangeEvent> getAccountChangeEvents(Context context, int eventIndex, String accountName) throws GoogleAuthException, IOException {
    Preconditions.checkNotEmpty(accountName, "accountName must be provided");
    // These checks all run before any binding, so a bad argument or a main-thread caller fails
    // without touching the service.
    Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
    ensurePlayServices(context, 8400000);
    return (List) callService(context, GOOGLE_AUTH_SERVICE_COMPONENT, new AccountChangeEventsCall(accountName, eventIndex));
  }

  public static Bundle getAccountInfo(Context context, Account account) throws GoogleAuthException, IOException {
    Preconditions.checkNotNull(context);
    validateAccount(account);
    ensurePlayServices(context, 8400000);
    return (Bundle) callService(context, GOOGLE_AUTH_SERVICE_COMPONENT, new GetAccountInfoCall(account));
  }

  public static String getAccountId(Context context, String accountName) throws GoogleAuthException, IOException {
    Preconditions.checkNotEmpty(accountName, "accountName must be provided");
    Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
    ensurePlayServices(context, 8400000);
    // Routes through the deprecated name-based overload, which builds a Google-type Account from
    // accountName, with empty extras.
    return getTokenWithExtras(context, accountName, GOOGLE_ACCOUNT_ID_POSTFIX, new Bundle());
  }

  public static Boolean isGoogleAppWhitelisted(Context context) throws GoogleAuthException, IOException {
    Preconditions.checkNotNull(context);
    ensurePlayServices(context, 11400000);
    // Only the caller's own package name is sent, and callService's result is cast to Boolean.
    return (Boolean) callService(context, GOOGLE_AUTH_SERVICE_COMPONENT, new PackageWhitelistCall(context.getApplicationInfo().packageName));
  }

  /**
   * Rejects, in order, a null account, an empty name, and a type outside ALLOWED_ACCOUNT_TYPES;
   * each case throws IllegalArgumentException.
   */
  private static void validateAccount(Account account) {
    if (account == null) {
      throw new IllegalArgumentException("Account cannot be null");
    } else if (TextUtils.isEmpty(account.name)) {
      throw new IllegalArgumentException("Account name cannot be empty!");
    } else {
      boolean isAllowed = false;
      for (String allowedType : ALLOWED_ACCOUNT_TYPES) {
        if (allowedType.equals(account.type)) {
          isAllowed = true;
          break;
        }
      }

      if (!isAllowed) {
        throw new IllegalArgumentException("Account type not supported");
      }
    }
  }

  @Deprecated
  public static String getToken(Context context, String accountName, String scope) throws IOException, UserRecoverableAuthException, GoogleAuthException {
    // The bare name always becomes an Account of type ACCOUNT_TYPE_GOOGLE, so work accounts cannot
    // be reached through this overload.
    return getToken(context, new Account(accountName, ACCOUNT_TYPE_GOOGLE), scope);
  }

  public static String getToken(Context context, Account account, String scope) throws IOException, UserRecoverableAuthException, GoogleAuthException {
    return getTokenWithAccountExtras(context, account, scope, new Bundle());
  }

  @Deprecated
  public static String getTokenWithExtras(Context context, String accountName, String scope, Bundle extras) throws IOException, UserRecoverableAuthException, GoogleAuthException {
    return getTokenWithAccountExtras(context, new Account(accountName, ACCOUNT_TYPE_GOOGLE), scope, extras);
  }

  public static String getTokenWithAccountExtras(Context context, Account account, String scope, Bundle extras) throws IOException, UserRecoverableAuthException, GoogleAuthException {
    validateAccount(account);
    return fetchTokenData(context, account, scope, extras).read();
  }

  public static TokenData fetchTokenData(Context context, Account account, String scope, Bundle extras) throws IOException, UserRecoverableAuthException, GoogleAuthException {
    Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
    Preconditions.checkNotEmpty(scope, "Scope cannot be empty or null.");
    validateAccount(account);
    ensurePlayServices(context, 8400000);
    // The caller's bundle is copied so that the keys added below do not appear in it; null extras
    // become an empty bundle.
    Bundle extras1 = (extras == null) ? new Bundle() : new Bundle(extras);
    String str = context.getApplicationInfo().packageName;
    // clientPackageName is always overwritten with the caller's package. androidPackageName is
    // filled in only when it is null or empty, so extras carrying androidPackageName "x" keep "x".
    extras1.putString("clientPackageName", str);

    String androidPackageName = extras1.getString("androidPackageName");
    if (TextUtils.isEmpty(androidPackageName)) {
      extras1.putString("androidPackageName", str);
    }
    // Stamps the monotonic elapsedRealtime clock just before binding, not wall-clock time.
    extras1.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime());
    return (TokenData) callService(context, GOOGLE_AUTH_SERVICE_COMPONENT, new TokenCall(account, scope, extras1));
  }

  @Deprecated
  public static void invalidateToken(Context context, String token) {
    // Works only through the local AccountManager with the ACCOUNT_TYPE_GOOGLE type, with no Play
    // services check and no service binding.
    AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE_GOOGLE, token);
  }

  public static void clearToken(Context context, String token) throws GooglePlayServicesAvailabilityException, GoogleAuthException, IOException {
    Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
    ensurePlayServices(context, 8400000);
    Bundle extras = new Bundle();
    String packageName = context.getApplicationInfo().packageName;
    extras.putString("clientPackageName", packageName);
    if (!extras.containsKey("androidPackageName")) {
      extras.putString("androidPackageName", packageName);
    }

    // The result is discarded. ClearTokenCall returns null on success and throws
    // GoogleAuthException otherwise, and that exception propagates from here.
    callService(context, GOOGLE_AUTH_SERVICE_COMPONENT, new ClearTokenCall(token, extras));
  }

  /**
   * A repairable problem keeps its status code and intent in a
   * GooglePlayServicesAvailabilityException. An unavailable service becomes a plain
   * GoogleAuthException carrying the same message.
   */
  private static void ensurePlayServices(Context context, int availabilityStatus) throws GoogleAuthException {
    try {
      AvailabilityUtils.ensurePlayServicesAvailable(context.getApplicationContext(), availabilityStatus);
    } catch (GooglePlayServicesRepairableException e) {
      throw new GooglePlayServicesAvailabilityException(e.getConnectionStatusCode(), e.getMessage(), e.getIntent());
    } catch (GooglePlayServicesNotAvailableException e2) {
      throw new GoogleAuthException(e2.getMessage());
    }
  }

  /**
   * The shown RemoteCall2 implementations pass their raw binder reply through here, so a null
   * reply logs a warning and surfaces as IOException "Service unavailable.".
   */
  static <T> T checkNotNullResult(T result) throws IOException {
    if (result != null) {
      return result;
    }

    LOGGER.warn(LOG_TAG, "Binder call returned null.");
    throw new IOException("Service unavailable.");
  }

  /**
   * A failed bind throws IOException before anything runs, and no unbind follows in that case.
   * Once bound, the finally block unbinds whether execute returns or throws.
   */
  private static <T> T callService(Context context, ComponentName componentName, RemoteCall2<T> remoteCall2) throws IOException, GoogleAuthException {
    ClientManager clientMgr = ClientManager.getInstance(context);
    ServiceConnectionHolder connectionHolder = new ServiceConnectionHolder();

    // 服务连接
    if (!clientMgr.bindService(componentName, connectionHolder, LOG_TAG)) {
      throw new IOException("Could not bind to service.");
    } else {
      try {
        // 执行远程调用
        return remoteCall2.execute(connectionHolder.getBinder());
      } catch (RemoteException | InterruptedException e) {
        LOGGER.error(LOG_TAG, "Error on service connection.", e);
        throw new IOException("Error on service connection.", e);
      } finally {
        clientMgr.unbindService(componentName, connectionHolder, LOG_TAG);
      }
    }
  }

  GoogleAuthUtil() {
  }
}
