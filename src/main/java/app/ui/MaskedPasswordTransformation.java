/*
 * Password transformation that can show a masked placeholder in place of the real text, and clears
 * the field the first time the user edits while that placeholder is shown. While the masked flag
 * is set, getTransformation wraps the text in a MaskedCharSequence. Focus changes on an EditText
 * attach a ClearTextWatcher when focus is gained and remove one when it is lost. The watcher's
 * first edit turns the flag off and empties the field.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class MaskedPasswordTransformation extends PasswordTransformationMethod {
  public static final int MASK_LENGTH = 8;
  /**
   * The flag is shared with every ClearTextWatcher through the outer instance. It starts from the
   * constructor value and is turned off by the first edit.
   */
  private boolean masked;
  /**
   * This Handler is bound to the main looper and is used to defer watcher removal to a later
   * main-thread message.
   */
  private final Handler handler;

  public MaskedPasswordTransformation(boolean masked) {
    this.masked = masked;
    handler = new Handler(Looper.getMainLooper());
  }

  public final void setMasked(boolean value) {
    this.masked = value;
  }

  public final boolean isMasked() {
    return masked;
  }

  @Override
  public CharSequence getTransformation(final CharSequence source, final View view) {
    Intrinsics.checkNotNullParameter(source, "");
    Intrinsics.checkNotNullParameter(view, "");
    // When the flag is off, the source is returned as it is, without the parent's password
    // transformation.
    return masked ? new MaskedCharSequence(source) : source;
  }

  @Override
  public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
    Intrinsics.checkNotNullParameter(view, "");
    Intrinsics.checkNotNullParameter(sourceText, "");
    super.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    if (view instanceof EditText) {
      EditText editText = (EditText) view;
      // A fresh watcher is built on every focus change. When focus is lost it serves only to
      // identify the watcher to remove, since equality compares watchers by their EditText.
      final ClearTextWatcher clearTextWatcher = new ClearTextWatcher(editText);
      if (focused) {
        editText.addTextChangedListener((TextWatcher) clearTextWatcher);
      } else {
        // Removal is posted, so it happens after this callback returns, not during it.
        handler.post(() -> MaskedPasswordTransformation.removeWatcher(view, clearTextWatcher));
      }
    }
  }

  private static final void removeWatcher(final View view, final ClearTextWatcher watcher) {
    Intrinsics.checkNotNullParameter(view, "");
    Intrinsics.checkNotNullParameter(watcher, "");
    ((EditText)view).removeTextChangedListener((TextWatcher)watcher);
  }

  /*
   * Clears the field on the first edit while the masked placeholder is shown.
   */
  final class ClearTextWatcher implements TextWatcher {
    private final EditText editText;

    public ClearTextWatcher(final EditText editText) {
      Intrinsics.checkNotNullParameter(editText, "");
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      Intrinsics.checkNotNullParameter(s, "");
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
      Intrinsics.checkNotNullParameter(s, "");
    }

    @Override
    public void afterTextChanged(final Editable s) {
      Intrinsics.checkNotNullParameter(s, "");
      // The flag is turned off before setText because setText fires afterTextChanged again. With
      // the flag already false, that nested call does nothing, so the field is cleared only once.
      if (MaskedPasswordTransformation.this.isMasked()) {
        MaskedPasswordTransformation.this.setMasked(false);
        editText.setText((CharSequence)"");
      }
    }

    @Override
    public int hashCode() {
      // Hash and equality both use only editText, so two watchers for the same field are equal.
      // This lets the watcher made on focus loss match the one added when focus was gained.
      return editText.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
      return other instanceof MaskedPasswordTransformation.ClearTextWatcher && Intrinsics.areEqual(editText, ((ClearTextWatcher)other).editText);
    }
  }
}
