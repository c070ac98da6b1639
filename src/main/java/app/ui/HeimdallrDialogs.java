/*
 * Builds two alert dialogs from an ApiResult<AuthState>: an error dialog that reports the result's
 * error code, and a download prompt whose text and link come from the result's AuthState. Both
 * methods return the configured builder without showing it, so the caller must display it. Button
 * handlers are static methods bound through lambdas: OK and Not now only dismiss, and Download
 * opens the AuthState's URI.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class HeimdallrDialogs {
  public static final AlertDialogBuilder errorDialog(final ApiResult<AuthState> result,
                                                     final Context context) {
    Intrinsics.checkNotNullParameter(result, "");
    Intrinsics.checkNotNullParameter(context, "");
    DisplayableError error = result.getError();
    // A result with no error still gets a dialog, built from the general error code.
    if (error == null) {
      error = ErrorCode.GENERAL_ERROR;
    }

    final DisplayableError safeError = error;
    // The message is the heimdallr_unavailable string, formatted with the error's system value as
    // its only argument.
    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context).setMessage(context.getString(R.string.heimdallr_unavailable, new Object[] {safeError.getSystemValue()})).setPositiveButton(R.string.ok, (dialog, which) -> {
      dismissDialog(dialog, which);
    });
    Intrinsics.checkNotNullExpressionValue(dialogBuilder, "");
    return dialogBuilder;
  }

  private static final void dismissDialog(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }

  public static final AlertDialogBuilder downloadDialog(final ApiResult<AuthState> result,
                                                        final Context context) {
    Intrinsics.checkNotNullParameter(result, "");
    Intrinsics.checkNotNullParameter(context, "");
    // getData() is dereferenced here to read the message text, so the download dialog needs a
    // result that carries data. The URI is read later, only when Download is pressed.
    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context).setTitle(R.string.heimdallr_title).setMessage(result.getData().getText()).setPositiveButton(R.string.heimdallr_download, (dialog, which) -> openDownload(result, context, dialog, which)).setNegativeButton(R.string.heimdallr_not_now, (dialog, which) -> onNotNow(dialog, which));
    Intrinsics.checkNotNullExpressionValue(dialogBuilder, "");
    return dialogBuilder;
  }

  private static final void openDownload(final ApiResult result, final Context context,
                                         final DialogInterface dialog, final int which) {
    Intrinsics.checkNotNullParameter(result, "");
    Intrinsics.checkNotNullParameter(context, "");
    final AuthState data = (AuthState)result.getData();
    final Uri redirectUri = data.getUri();
    // With no URI the handler does nothing, and it never calls dismiss itself.
    if (redirectUri != null) {
      ExternalLinkHelper.openUri(context, redirectUri, null, (CharSequence)context.getString(R.string.heimdallr_download));
    }
  }

  private static final void onNotNow(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }
}
