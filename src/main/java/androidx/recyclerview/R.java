package androidx.recyclerview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int fastScrollEnabled = 0x7f0401f1;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f0401f2;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f0401f3;

    public static final int fastScrollVerticalThumbDrawable = 0x7f0401f4;

    public static final int fastScrollVerticalTrackDrawable = 0x7f0401f5;

    public static final int layoutManager = 0x7f04029f;

    public static final int reverseLayout = 0x7f040417;

    public static final int spanCount = 0x7f040459;

    public static final int stackFromEnd = 0x7f040469;

    public static final int recyclerViewStyle = 0x7f040410;

    private attr() {}
  }

  public static final class dimen {

    public static final int fastscroll_default_thickness = 0x7f0700b2;

    public static final int fastscroll_margin = 0x7f0700b3;

    public static final int fastscroll_minimum_range = 0x7f0700b4;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e6;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e7;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700e8;

    private dimen() {}
  }

  public static final class id {

    public static final int item_touch_helper_previous_elevation = 0x7f090378;

    private id() {}
  }

  public static final class styleable {

    public static final int[] RecyclerView =
        new int[] {
          0x10100c4,
          0x10100eb,
          0x10100f1,
          0x7f0401f1,
          0x7f0401f2,
          0x7f0401f3,
          0x7f0401f4,
          0x7f0401f5,
          0x7f04029f,
          0x7f040417,
          0x7f040459,
          0x7f040469
        };

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
