/*
 * Entry identified by a string id, with long timestamp and expiry time.
 */
package app.ui;

public interface TimedEntry {
  String getId();
  long getTimestamp();
  long getExpiryTime();
}
