package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.core.view.DragAndDropPermissionsCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 剪贴板数据 Uri 处理类（ClipDataUriHelper）。
 * 负责处理剪贴板数据中的 Uri 相关操作。
 */
public final class ClipDataUriHelper {

    /**
     * 处理剪贴板数据中的 Uri 相关操作。
     *
     * @param effectHandle 事件句柄
     * @param dragSource 拖放数据源
     */
    public final static void handleClipData(DelegatableNode effectHandle, DragAndDropEvent dragSource) {
        // Only drags carrying at least one content Uri go on to permission handling.
        if (!hasContentUri(DragAndDrop_androidKt.toAndroidDragEvent(dragSource).getClipData())) {
            return;
        }
        // Permissions are requested only while the node is attached.
        if (effectHandle.getNode().isAttached()) {
            Activity activity = findActivity(DelegatableNode_androidKt.requireView(effectHandle));
            // Without an Activity in the view's context chain, no request is made.
            if (activity == null) {
                return;
            }
            DragAndDropPermissionsCompat.request(activity, DragAndDrop_androidKt.toAndroidDragEvent(dragSource));
        }
    }

    /**
     * 检查剪贴板数据中是否包含 content 类型的 Uri。
     *
     * @param clipData 剪贴板数据
     * @return 如果剪贴板数据中包含 content Uri，则返回 true；否则返回 false
     */
    private static final boolean hasContentUri(ClipData clipData) {
        int itemCount = clipData.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            Uri uri = clipData.getItemAt(i).getUri();
            // areEqual tolerates a null scheme. The comparison is case-sensitive.
            if (uri != null && Intrinsics.areEqual(uri.getScheme(), "content")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找 Activity。
     *
     * @param view 视图对象
     * @return 找到的 Activity，如果找不到则返回 null
     */
    private static final Activity findActivity(View view) {
        Context context = view.getContext();
        // Walks base contexts until an Activity is found. A context that is not a ContextWrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) null;
    }

}
