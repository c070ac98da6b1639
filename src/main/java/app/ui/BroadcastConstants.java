/*
 * Gathers the string keys and integer codes shared by senders and receivers of broadcasts:
 * broadcaster names, intent extra keys for message ids and parameters, camera and focus setting
 * names, and message codes in the 20000, 40000 and 50000 ranges. A sender and a receiver only
 * match when both use the same constant, so changing a string value breaks any pairing made with
 * the old one.
 */
package app.ui;

import android.net.Uri;

/**
 * Broadcaster names, intent extra keys and message codes.
 */
public class BroadcastConstants {

    /**
     * There is one extra key per frame corner plus one for the whole array, and each string
     * differs, so all five can sit in the same extras bundle.
     */
    public static final String ANALYZER_FRAME_CORNER1 = "ANALYZER_BROADCAST_FRAME_CORNER1";
    public static final String ANALYZER_FRAME_CORNER2 = "ANALYZER_BROADCAST_FRAME_CORNER2";
    public static final String ANALYZER_FRAME_CORNER3 = "ANALYZER_BROADCAST_FRAME_CORNER3";
    public static final String ANALYZER_FRAME_CORNER4 = "ANALYZER_BROADCAST_FRAME_CORNER4";
    public static final String ANALYZER_FRAME_ARRAY = "ANALYZER_BROADCAST_FRAME_ARRAY";
    public static final String SETTINGS_FRONT_CAMERA = "MiSnapSettingsFrontCamera";
    public static final String SETTINGS_BACK_CAMERA = "MiSnapSettingsBackCamera";
    public static final String FOCUS_MODE_AUTO_FOCUS = "MISNAP_FOCUS_MODE_AUTO_FOCUS";
    public static final String FOCUS_MODE_HYBRID = "MISNAP_FOCUS_MODE_HYBRID";

    /**
     * This is not final, so it is read at run time rather than inlined, and any code may reassign
     * it.
     */
    public static int INVOKE_CODE = 2001;
    public static final Uri CAMERA_CLICK_SOUND_URI = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");

    public static final String CAMERA_MANAGER_BROADCASTER = "CAMERA__MANAGER_BROADCASTER";

    /**
     * Only the listed values are defined here; numbers in the gaps, such as 20002, have no
     * constant.
     */
    public static final int CODE_20000 = 20000;
    public static final int CODE_20001 = 20001;
    public static final int CODE_20003 = 20003;
    public static final int CODE_20004 = 20004;

    public static final int CODE_20006 = 20006;
    public static final int CODE_20008 = 20008;
    public static final int CODE_20009 = 20009;
    public static final int CODE_20012 = 20012;
    public static final int CODE_20013 = 20013;
    public static final int CODE_20014 = 20014;
    public static final int CODE_20015 = 20015;
    public static final int CODE_20016 = 20016;

    public static final int CODE_50000 = 50000;
    public static final int CODE_50001 = 50001;
    public static final int CODE_50002 = 50002;
    public static final int CODE_50003 = 50003;
    public static final int CODE_50011 = 50011;

    public static final String VERSION = "1.6";

    /**
     * Camera and MiSnap messages each have their own id and param keys, so an id put under one key
     * is not found under the other.
     */
    public static final String CAM_MESSAGE_ID = "CAM_BROADCAST_MESSAGE_ID";
    public static final String MISNAP_MESSAGE_ID_EXTRA = "MISNAP_BROADCAST_MESSAGE_ID";
    public static final String MISNAP_MESSAGE_PARAM1 = "MISNAP_BROADCAST_MESSAGE_PARAM1";
    public static final String CAM_MESSAGE_PARAM1 = "CAM_BROADCAST_MESSAGE_PARAM1";
    public static final String MISNAP_BROADCASTER = "MISNAP_BROADCASTER";
    public final static int CODE_40018 = 40018;
    /**
     * These ints are not final, and the two without initializers start at 0.
     */
    public static int VIEW_MODEL_STATE = 1;
    public static int REGISTRY_STATE = 7;
    public static int CREATION_EXTRAS_STATE;
    public static int TRIM_STATE;
    public final static String UI_FRAGMENT_MESSAGE_ID = "UI_FRAGMENT_BROADCAST_MESSAGE_ID";
    public final static String UI_FRAGMENT_STRING_PARAM1 = "UI_FRAGMENT_INTENT_STRING_PARAM1";
    public static final String UI_FRAGMENT_BROADCASTER = "UI_FRAGMENT_BROADCASTER";
}
