/*
 * Lists the requests a chat screen can raise for its host: showing text or a file, closing,
 * reloading, going back, or asking for a permission.
 */
package app.ui

import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File

internal sealed class ViewRequest {
    class TextRequest(val text: String) : ViewRequest()
    class FileRequest(val file: File) : ViewRequest()
    object CloseRequest : ViewRequest()
    object ReloadRequest : ViewRequest()
    object BackRequest : ViewRequest()
    class PermissionRequest(val permissionType: PermissionType) : ViewRequest()
}
