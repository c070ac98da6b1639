/*
 * Timed entry that also has a settable hidden state and a flagged state.
 */
package app.ui;

public interface FlaggedTimedEntry extends TimedEntry {
  boolean isHidden();
  void setHidden(final boolean hidden);
  boolean isFlagged();
}
