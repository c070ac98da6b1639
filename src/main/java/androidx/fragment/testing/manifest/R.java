package androidx.fragment.testing.manifest;

public final class R {

  private R() {}

  public static final class style {

    public static final int FragmentScenarioEmptyFragmentActivityTheme = 0x7f14015f;

    private style() {}
  }
}
