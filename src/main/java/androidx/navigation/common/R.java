package androidx.navigation.common;

public final class R {

  private R() {}

  public static final class attr {

    public static final int action = 0x7f040002;

    public static final int argType = 0x7f040040;

    public static final int destination = 0x7f04018e;

    public static final int enterAnim = 0x7f0401c9;

    public static final int exitAnim = 0x7f0401d4;

    public static final int launchSingleTop = 0x7f04029b;

    public static final int mimeType = 0x7f040379;

    public static final int nullable = 0x7f0403c1;

    public static final int popEnterAnim = 0x7f0403ef;

    public static final int popExitAnim = 0x7f0403f0;

    public static final int popUpTo = 0x7f0403f1;

    public static final int popUpToInclusive = 0x7f0403f2;

    public static final int popUpToSaveState = 0x7f0403f3;

    public static final int restoreState = 0x7f040416;

    public static final int route = 0x7f04041c;

    public static final int startDestination = 0x7f04046b;

    public static final int uri = 0x7f04054f;

    private attr() {}
  }

  public static final class styleable {

    public static final int[] NavAction =
        new int[] {
          0x10100d0,
          0x7f04018e,
          0x7f0401c9,
          0x7f0401d4,
          0x7f04029b,
          0x7f0403ef,
          0x7f0403f0,
          0x7f0403f1,
          0x7f0403f2,
          0x7f0403f3,
          0x7f040416
        };

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument =
        new int[] {
          0x1010003, 0x10101ed, 0x7f040040, 0x7f0403c1,
        };

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int[] NavDeepLink =
        new int[] {
          0x10104ee, 0x7f040002, 0x7f040379, 0x7f04054f,
        };

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavGraphNavigator =
        new int[] {
          0x7f04046b,
        };

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] Navigator =
        new int[] {
          0x1010001, 0x10100d0, 0x7f04041c,
        };

    public static final int Navigator_android_label = 0;

    public static final int Navigator_android_id = 1;

    public static final int Navigator_route = 2;

    private styleable() {}
  }
}
