package app.ui;

/**
 * Operations a presenter uses to drive the nickname edit field.
 */
public interface NicknameEditView extends PresenterContracts.ViewPresenterHost {

  void setTextColor(int color);

  void setNicknameEnabled(boolean enabled);

  void setNickname(String nickname);

  void setEndIconResource(int icon);

  void clearNicknameFocus();

  void setHintResource(int hint);

  void setHint(String hint);
}
