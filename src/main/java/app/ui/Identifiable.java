/*
 * Contract for objects that expose a UUID identifying them.
 */
package app.ui;

import java.util.UUID;

public interface Identifiable {
  UUID getIdentifier();
}
