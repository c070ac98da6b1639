/*
 * Event object that carries one Android Intent as a final field.
 */
package app.ui;

import android.content.Intent;

public class IntentEvent
{
  public final Intent intent;

  public IntentEvent(Intent intent)
  {
    this.intent = intent;
  }
}
