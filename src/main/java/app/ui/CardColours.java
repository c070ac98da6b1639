/*
 * Immutable holder for one int tint, with data-class equality, hashing, copy and component1 all
 * over that single value.
 */
package app.ui;

public final class CardColours {
  public static final int $stable = 0;

  private final int tint;

  public CardColours(int n) {
    this.tint = n;
  }

  public final int getTint() {
    return this.tint;
  }

  @Override
  public String toString() {
    return "CardColours(tint=" + this.tint + ")";
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so the hash equals the tint.
    return Integer.hashCode(this.tint);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof CardColours)) return false;
    CardColours other = (CardColours) object;
    if (this.tint == other.tint) return true;
    return false;
  }

  public final CardColours copy(int n) {
    return new CardColours(n);
  }

  /**
   * If bit 1 of n2 is set, the passed n is dropped and the current tint is reused; object is
   * unused.
   */
  public static CardColours copy$default(CardColours cardColours, int n, int n2, Object object) {
    if ((n2 & 1) != 0) {
      n = cardColours.tint;
    }
    return cardColours.copy(n);
  }

  public final int component1() {
    return this.tint;
  }
}
