/*
 * Checks whether Google Play services is usable on the device and, when it is not, reports the
 * problem to the user as a dialog, a notification or a pending task. Status codes, resolution
 * intents and strings come from ServiceAvailability and ErrorStrings. Dialogs go through
 * createErrorDialog and then showDialogFragment, and notifications go through
 * postErrorNotification. getInstance returns one eagerly built instance, so channelId, guarded by
 * LOCK, is shared by every caller, and makeGooglePlayServicesAvailable must run on the main
 * thread.
 */
package app.ui;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RestrictedInheritance(
    allowedOnPath = ".*java.*/com/google/android/gms.*",
    allowlistAnnotations = {
      InheritedMarker.class,
      ExperimentalMarker.class
    },
    link = "go/gmscore-restrictedinheritance",
    explanation =
        "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.")
public class AvailabilityChecker extends ServiceAvailability {

  public static final String GOOGLE_PLAY_SERVICES_PACKAGE =
      "com.google.android.gms";

  // Guards channelId, which setDefaultNotificationChannelId writes and postErrorNotification
  // reads, possibly on different threads.
  private static final Object LOCK = new Object();

  private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE =
      ServiceAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  // The caller's chosen channel. While it is null, postErrorNotification on Android O and later
  // uses its own default channel, creating or renaming that channel as needed.
  private String channelId;

  // The signature requires at least one API, and checkNotNull rejects any null element before
  // ApiClientManager is called, so a bad argument throws here instead of failing the returned
  // task.
  public static final Task requestApis(ApiOwner api, ApiOwner... apis) {
    Preconditions.checkNotNull(api, "Requested API must not be null.");
    for (final ApiOwner next : apis) {
      Preconditions.checkNotNull(next, "Requested API must not be null.");
    }
    List list = new ArrayList(apis.length + 1);
    list.add(api);
    list.addAll(Arrays.asList(apis));
    return ApiClientManager.getInstance()
        .makeAvailable(list);
  }

  @Override
  public int getAvailability(Context context) {
    return super.getAvailability(context);
  }

  /**
   * Returns a completed task if Google Play services is available, otherwise a task that is
   * completed once the error has been resolved.
   */
  public Task<Void> makeGooglePlayServicesAvailable(final Activity activity) {
    Preconditions.checkMainThread("makeGooglePlayServicesAvailable must be called from the main"
        + " thread");
    // Any status other than SUCCESS goes to the resolution helper below; no failed task is
    // returned here.
    int availabilityStatus =
        getErrorStatus(activity, GOOGLE_PLAY_SERVICES_VERSION_CODE);

    if (availabilityStatus == ConnectionResult.SUCCESS) {
      // If we're successful, return completed task
      return Tasks.forResult(null);
    }

    // The helper bound to the activity receives the failing status as a ConnectionResult with no
    // resolution PendingIntent, and its task is what the caller waits on.
    ErrorResolutionHelper error = ErrorResolutionHelper.forActivity(activity);
    error.setResult(new ConnectionResult(availabilityStatus, null), 0);
    return error.getTask();
  }

  /**
   * Posts an error notification for the given error code without a tag.
   */
  public void showErrorNotification(Context context, int errorCode) {
    // createPendingIntent gets request code 0 and the fixed string n. If it yields null,
    // postErrorNotification posts nothing unless the code is SERVICE_UPDATING.
    PendingIntent pendingIntent = createPendingIntent(context, errorCode, 0, "n");
    postErrorNotification(context, errorCode, null /*tag*/, pendingIntent);
  }

  // Posts a notification that resolves connectionResult when tapped and returns true. It returns
  // false without posting for instant apps or when getResolutionIntent finds no PendingIntent. For
  // SERVICE_UPDATING, postErrorNotification schedules a timeout instead of posting, yet this
  // method still returns true.
  public final boolean handleResolution(Context context, ConnectionResult connectionResult,
      int fragmentTransaction) {
    if (!InstantAppChecker.isInstantApp(context)) {
      PendingIntent pendingIntent = getResolutionIntent(context, connectionResult);
      if (pendingIntent != null) {
        // Wraps the resolution PendingIntent in an Intent together with fragmentTransaction and a
        // true flag, so the notification can launch it through a regular activity PendingIntent.
        Intent resultIntent =
            ResolutionIntentHelper.wrapIntent(
                context,
                pendingIntent,
                fragmentTransaction,
                true);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call replaces the extras of an
        // earlier matching PendingIntent instead of reusing the old ones.
        PendingIntent notificationPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntentFlags.FLAG_BASE
                    | PendingIntent.FLAG_UPDATE_CURRENT);
        postErrorNotification(
            context,
            connectionResult.getErrorCode(),
            null /*tag*/,
            notificationPendingIntent);
        return true;
      }
    }

    return false;
  }

  @Override
  public final String getErrorString(int connectionResult) {
    return super.getErrorString(connectionResult);
  }

  /**
   * Requests that the given API clients are made available on this device.
   *
   * @param api The client for a requested API on this platform.
   * @param apis Additional clients to request simultaneous availability of.
   */
  public Task<Void> makeApiClientsAvailable(
      ApiClient2<?> api, ApiClient2<?>... apis) {
    // continueWith turns the availability task into a Task<Void> through
    // MapResultTransform.TO_VOID. Null arguments throw synchronously in requestApis, not through
    // the task.
    return requestApis(api, apis).continueWith(MapResultTransform.TO_VOID);
  }

  public void setDefaultNotificationChannelId(Context context, String channelId) {
    // On Android O and later the channel must already exist: checkNotNull throws when the
    // NotificationManager has no channel with this id, and the stored id stays unchanged. Older
    // versions store any id without checking.
    if (ApiLevels.isAtLeastO()) {
      Preconditions.checkNotNull(
          ((NotificationManager) Preconditions.checkNotNull(context.getSystemService(
                  Context.NOTIFICATION_SERVICE)))
              .getNotificationChannel(channelId));
    }
    synchronized (LOCK) {
      this.channelId = channelId;
    }
  }

  // Registers and binds a package-added receiver for signInTask. If the services package is not
  // installed at the time of the check, it runs signInTask at once, unbinds the receiver and
  // returns null; otherwise it returns the bound receiver.
  @ResultIgnorabilityUnspecified
  public final ServiceBinding bindPackageAdded(
      Context context, SignInTask signInTask) {
    IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    // Package-added broadcasts carry a package: data URI, and an IntentFilter with no data scheme
    // matches only intents with no data, so without this scheme the receiver would never fire.
    filter.addDataScheme("package");
    ServiceBinding receiver = new ServiceBinding(signInTask);
    ReceiverRegistrar.registerReceiver(context, receiver, filter);
    receiver.bind(context);
    if (!isPackageInstalled(context, "com.google.android.gms")) {
      signInTask.execute();
      receiver.unbind();
      return null;
    } else {
      return receiver;
    }
  }

  /**
   * Gets a dialog for a connection error that supports automatic resolution handling.
   *
   * @see ErrorDialogListener
   */
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return getErrorDialog(activity, errorCode, requestCode, null /*cancelListener*/);
  }

  // Common builder behind every error dialog. It returns null for SUCCESS; otherwise it builds a
  // dialog whose message, optional button and optional title come from ErrorStrings for errorCode.
  // The positive button uses dialogListener when set and productionErrorListener otherwise, and
  // each caller in this class passes exactly one of them.
  final Dialog createErrorDialog(
      Context context,
      int errorCode,
      ErrorDialogListener dialogListener,
      OnCancelListener cancelListener,
      DialogInterface.OnClickListener productionErrorListener) {
    if (errorCode == ConnectionResult.SUCCESS) {
      return null;
    }
    AlertDialog.Builder builder = null;
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
    String entryName = context.getResources().getResourceEntryName(typedValue.resourceId);

    // Only an alert theme named Theme.Dialog.Alert forces the device-default light dialog theme;
    // any other entry keeps the builder on the context's own theme.
    if ("Theme.Dialog.Alert".equals(entryName)) {
      builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }
    if (builder == null) {
      builder = new AlertDialog.Builder(context);
    }
    builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
    if (cancelListener != null) {
      builder.setOnCancelListener(cancelListener);
    }

    String positiveText = ErrorStrings.getPositiveButtonText(context, errorCode);
    if (positiveText != null) {
      builder.setPositiveButton(
          positiveText, dialogListener == null ? productionErrorListener : dialogListener);
    }
    String title = ErrorStrings.getErrorTitle(context, errorCode);
    if (title != null) {
      builder.setTitle(title);
    }
    String message =
        String.format("Creating dialog for Google Play services availability issue. " +
            "ConnectionResult=%s", errorCode);
    // The exception is never thrown; it only gives the warning a stack trace showing which caller
    // asked for the dialog.
    LogInstrumentation.w("GoogleApiAvailability", message, new IllegalArgumentException());
    return builder.create();
  }

  // Builds an indeterminate large spinner with the SERVICE_UPDATING message and shows it at once
  // under its own tag; the same dialog is also returned.
  public final Dialog createProgressDialog(Activity activity, OnCancelListener listener) {
    ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.VISIBLE);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(progressBar);
    builder.setMessage(ErrorStrings.getErrorMessage(activity, ConnectionResult.SERVICE_UPDATING));
    builder.setPositiveButton("", null);
    AlertDialog dialog = builder.create();
    String dialogTag = "GooglePlayServicesUpdatingDialog";
    showDialogFragment(activity, dialog, dialogTag, listener);

    return dialog;
  }

  /**
   * Shows a dialog fragment.
   */
  final void showDialogFragment(Activity activity, Dialog dialog, String dialogTag,
      OnCancelListener cancelListener) {
    boolean isFragmentActivity;
    try {
      // instanceof needs the FragmentActivity class to be loadable, which is why this single check
      // sits inside the try.
      isFragmentActivity = activity instanceof FragmentActivity;
    } catch (NoClassDefFoundError e) {
      // The support fragment classes may be missing; fall back to platform fragments.
      isFragmentActivity = false;
    }
    if (isFragmentActivity) {
      FragmentManager supportFragmentManager =
          ((FragmentActivity) activity).getSupportFragmentManager();
      SupportErrorDialogFragment.wrapWithCancelListener(dialog, cancelListener)
          .show(supportFragmentManager, dialogTag);
      return;
    }
    android.app.FragmentManager fragmentManager = activity.getFragmentManager();
    ErrorDialogFragment.wrapWithCancelListener(dialog, cancelListener)
        .show(fragmentManager, dialogTag);
  }

  /**
   * Posts a notification informing the user that Google Play services has an error. For an
   * updating service a delayed message is scheduled instead.
   *
   * @param errorCode the connection result error code.
   */
  final void postErrorNotification(
      Context context, int errorCode, String tag, PendingIntent pendingIntent) {
    String message =
        String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, null);
    LogInstrumentation.w("GoogleApiAvailability", message, new IllegalArgumentException());
    // SERVICE_UPDATING is handled before the PendingIntent check, so it schedules the delayed
    // message even when pendingIntent is null and never posts a notification.
    if (errorCode == ConnectionResult.SERVICE_UPDATING) {
      scheduleTimeout(context);
      return;
    }
    // Nothing is posted without a PendingIntent. Only RESOLUTION_REQUIRED gets an extra warning,
    // because the ConnectionResult overload of showErrorNotification can supply the resolution
    // through getResolutionIntent.
    if (pendingIntent == null) {
      if (errorCode == ConnectionResult.RESOLUTION_REQUIRED) {
        LogInstrumentation.w(
            "GoogleApiAvailability",
            "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call "
                + "GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
      }
      return;
    }
    String title = ErrorStrings.getNotificationTitle(context, errorCode);
    String text = ErrorStrings.getNotificationText(context, errorCode);
    Resources resources = context.getResources();
    NotificationManager notificationManager =
        (NotificationManager) Preconditions.checkNotNull(
            context.getSystemService(Context.NOTIFICATION_SERVICE));
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context)
            .setAutoCancel(true)
            .setLocalOnly(true)
            .setContentTitle((CharSequence) title)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

    // Wear devices get the app's own icon and maximum priority. The PendingIntent becomes an
    // open-on-phone action where that is supported, and the tap target otherwise. checkState
    // throws on a Wear device below Android N.
    if (DeviceFeatures.isWear(context)) {
      Preconditions.checkState(ApiLevels.isAtLeastN());
      builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(Notification.PRIORITY_MAX);
      if (DeviceFeatures.isOpenOnPhoneSupported(context)) {
        builder.addAction(
            com.google.android.gms.base.R.drawable.common_full_open_on_phone,
            resources.getString(com.google.android.gms.base.R.string.common_open_on_phone),
            pendingIntent);
      } else {
        builder.setContentIntent(pendingIntent);
      }
    } else {
      // Other devices get the system warning icon, a ticker, the current time as timestamp, the
      // tap target and plain content text; on Wear the text appears only in the big-text style.
      builder
          .setSmallIcon(android.R.drawable.stat_sys_warning)
          .setTicker(
              resources.getString(
                  com.google.android.gms.base.R.string.common_google_play_services_notification_ticker))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent)
          .setContentText((CharSequence) text);
    }

    // From Android O a notification needs a channel. The id from setDefaultNotificationChannelId
    // wins; otherwise a default channel is used, created with high importance on first use.
    if (ApiLevels.isAtLeastO()) {
      Preconditions.checkState(ApiLevels.isAtLeastO());
      String localChannelId;
      // Copied under LOCK so the rest of this method works with one value even if the default
      // changes meanwhile.
      synchronized (LOCK) {
        localChannelId = channelId;
      }
      if (localChannelId == null) {
        localChannelId = "com.google.android.gms.availability";
        NotificationChannel availabilityChannel =
            notificationManager.getNotificationChannel(localChannelId);
        String notificationChannelName =
            context
                .getResources()
                .getString(
                    com.google.android.gms.base.R.string
                        .common_google_play_services_notification_channel_name);

        // An existing default channel is rewritten only when its name differs from the current
        // localized string. Calling createNotificationChannel on an existing id updates its name,
        // which keeps the label in step with the locale.
        if (availabilityChannel == null) {
          notificationManager.createNotificationChannel(
              new NotificationChannel(
                  localChannelId, notificationChannelName, NotificationManager.IMPORTANCE_HIGH));
        } else if (!notificationChannelName.contentEquals(availabilityChannel.getName())) {
          availabilityChannel.setName(notificationChannelName);
          notificationManager.createNotificationChannel(availabilityChannel);
        }
      }
      builder.setChannelId(localChannelId);
    }

    Notification notification = builder.build();
    int notificationId;
    // SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_DISABLED share one id and also
    // reset PlayServicesUtil.sNotificationShown to false; every other code shares a second id.
    // Posting with an id already in use replaces that notification, so at most one of each group
    // is visible.
    switch (errorCode) {
      case ConnectionResult.SERVICE_MISSING:
      case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
      case ConnectionResult.SERVICE_DISABLED:
        PlayServicesUtil.sNotificationShown.set(false);
        notificationId = 10436;
        break;
      default:
        notificationId = 39789;
    }
    notificationManager.notify(notificationId, notification);
  }

  // ErrorDialogListener.forClient supplies the positive-button listener, built from the lifecycle
  // host, a resolution intent for backup target d and request code 2. The dialog is then shown
  // through showDialogFragment under the shared error-dialog tag.
  @ResultIgnorabilityUnspecified
  public final boolean showErrorDialogForClient(
      Activity activity,
      LifecycleFragmentHost lifecycleFragment,
      int errorCode,
      int requestCode,
      OnCancelListener cancelListener) {
    // Returns false if there is no dialog for this error code.
    Dialog dialog =
        createErrorDialog(
            activity,
            errorCode,
            ErrorDialogListener.forClient(
                lifecycleFragment, createResolutionIntent(activity, errorCode, "d"), 2),
            cancelListener,
            null /* productionErrorListener */);
    if (dialog == null) {
      return false;
    }
    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  @Override
  public Intent createResolutionIntent(Context context, int errorCode, String backupTarget) {
    return super.createResolutionIntent(context, errorCode, backupTarget);
  }

  @Override
  public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
    return super.getErrorPendingIntent(context, errorCode, requestCode);
  }

  @Override
  @ResultIgnorabilityUnspecified
  public int getAvailabilityCode(Context context) {
    return super.getAvailabilityCode(context);
  }

  @ResultIgnorabilityUnspecified
  public boolean showErrorDialogIfNeeded(Activity activity, int errorCode, int requestCode) {
    return showErrorDialogIfNeeded(
        activity, errorCode, requestCode, null /* cancelListener */);
  }

  // Sends message 1 to a new AvailabilityHandler after 120000 ms, which is two minutes;
  // postErrorNotification calls this for SERVICE_UPDATING in place of a notification.
  final void scheduleTimeout(Context context) {
    new AvailabilityHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
  }

  @Override
  public final boolean isUserResolvableError(int errorCode) {
    return super.isUserResolvableError(errorCode);
  }

  @Override
  public int getErrorStatus(Context context, int timeoutSec) {
    return super.getErrorStatus(context, timeoutSec);
  }

  /**
   * Gets a dialog for a connection error that supports resolution handling and an on cancel
   * listener. Returns null if there is no dialog for the error code.
   *
   * @see ErrorDialogListener
   */
  public Dialog getErrorDialog(
      Activity activity, int errorCode, int requestCode, OnCancelListener cancelListener) {
    return createErrorDialog(
        activity,
        errorCode,
        ErrorDialogListener.forActivity(
            activity, createResolutionIntent(activity, errorCode, "d"), requestCode),
        cancelListener,
        null /*productionErrorListener*/);
  }

  /**
   * Gets a PendingIntent to resolve an error condition.
   *
   * @param connectionResult the result that encapsulates a resolution intent.
   */
  public PendingIntent getResolutionIntent(Context context, ConnectionResult connectionResult) {
    return connectionResult.hasResolution()
        ? connectionResult.getResolution()
        : getErrorPendingIntent(context, connectionResult.getErrorCode(), 0);
  }

  /**
   * Shows a dialog informing the user that Google Play services has an error.
   *
   * @return true if a dialog was displayed, false if not.
   */
  @ResultIgnorabilityUnspecified
  public boolean showErrorDialogIfNeeded(
      Activity activity,
      int errorCode,
      int requestCode,
      OnCancelListener cancelListener) {
    Dialog errorDialog = getErrorDialog(activity, errorCode, requestCode, cancelListener);
    if (errorDialog == null) {
      return false;
    }

    showDialogFragment(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  // Unlike the int overload, this passes the ConnectionResult's own resolution when it has one,
  // which RESOLUTION_REQUIRED needs before it can get a notification at all.
  public void showErrorNotification(Context context, ConnectionResult connectionResult) {
    postErrorNotification(context, connectionResult.getErrorCode(), null /*tag*/,
        getResolutionIntent(context, connectionResult));
  }

  /**
   * Requests that the given APIs are made available on this device.
   *
   * @param api The client for a requested API on this platform.
   * @param apis Additional clients to request simultaneous availability of.
   */
  public Task<Void> makeApisAvailable(
      ApiOwner<?> api, ApiOwner<?>... apis) {
    return requestApis(api, apis).continueWith(NullResultMapper.TO_NULL);
  }

  /**
   * Gets a dialog for a connection error that supports automatic resolution handling.
   *
   * @see ErrorDialogListener
   */
  public Dialog getErrorDialog(Fragment fragment, int errorCode, int requestCode) {
    return getErrorDialog(fragment, errorCode, requestCode, null /*cancelListener*/);
  }

  // With dialogListener null, createErrorDialog wires the positive button to a
  // ResolutionClickListener holding this checker, the activity, the error code and the launcher.
  // The method returns false and shows nothing only when no dialog exists for the code.
  public boolean showErrorResolutionDialog(
      final Activity activity,
      final int connectionResult,
      final LauncherBase<IntentSenderRequest> launcher,
      OnCancelListener cancelListener) {
    Dialog dialog = createErrorDialog(
        activity,
        connectionResult,
        null /* dialogListener */,
        cancelListener,
        new ResolutionClickListener(this, activity, connectionResult, launcher));

    if (dialog == null) {
      return false;
    }

    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  /**
   * Gets a dialog for a connection error that supports automatic resolution handling and an on
   * cancel listener. Returns null if there is no dialog for the error code.
   *
   * @see ErrorDialogListener
   */
  public Dialog getErrorDialog(
      Fragment fragment, int errorCode, int requestCode, OnCancelListener cancelListener) {
    return createErrorDialog(
        fragment.requireContext(),
        errorCode,
        ErrorDialogListener.forFragment(
            fragment, createResolutionIntent(fragment.requireContext(), errorCode, "d"),
            requestCode),
        cancelListener,
        null /*productionErrorListener*/);
  }

  public static AvailabilityChecker getInstance() {
    return INSTANCE;
  }
}
