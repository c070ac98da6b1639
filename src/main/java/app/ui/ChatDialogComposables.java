package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

public final class ChatDialogComposables {
    public static final ChatDialogComposables INSTANCE = new ChatDialogComposables();
    public static igK<dsw, Integer, ibY> endChatDialogTitle = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(2083993905, false, EndChatDialogTitle.INSTANCE);
    public static igK<dsw, Integer, ibY> endChatDialogBody = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1434725837, false, EndChatDialogBody.INSTANCE);
    public static igK<dsw, Integer, ibY> minimizeChatDialogTitle = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-88871000, false, MinimizeChatDialogTitle.INSTANCE);
    public static igK<dsw, Integer, ibY> minimizeChatDialogBody = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1439281110, false, MinimizeChatDialogBody.INSTANCE);
    public static igK<dsw, Integer, ibY> chatScreenPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(957355311, false, ChatScreenPreview.INSTANCE);

    public final igK<dsw, Integer, ibY> getChatScreenPreview() {
        return chatScreenPreview;
    }

    public final igK<dsw, Integer, ibY> getMinimizeChatDialogBody() {
        return minimizeChatDialogBody;
    }

    public final igK<dsw, Integer, ibY> getMinimizeChatDialogTitle() {
        return minimizeChatDialogTitle;
    }

    public final igK<dsw, Integer, ibY> getEndChatDialogBody() {
        return endChatDialogBody;
    }

    public final igK<dsw, Integer, ibY> getEndChatDialogTitle() {
        return endChatDialogTitle;
    }
}
