/*
 * Contract a nickname editor view implements, so a presenter can set its text, colors, end icon,
 * focus and error message.
 */
package app.ui;

public interface NicknameEditView extends PresenterContracts.ViewPresenterHost {

  void setNicknameTextColor(int color);

  void setFocused(boolean focused);

  void setNicknameText(String nickname);

  void setEndIconDrawable(int icon);

  void clearFocusState();

  void setEndIconMode(int endIconMode);

  void setError(String error);
}
