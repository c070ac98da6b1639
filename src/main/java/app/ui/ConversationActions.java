/*
 * Declares callbacks for permission dialogs, file, gallery and camera pickers, attaching a photo
 * file, and following a deep link.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.salesforce.android.smi.ui.internal.dialog.PermissionType;

import java.io.File;

public interface ConversationActions {

  void showPermissionsDialog(@NonNull PermissionType permissionType);

  void openFile();

  void openGallery();

  void openCamera();

  void attachPhoto(@NonNull File outputFile);

  void jumpTo(@NonNull String deepLink);
}
