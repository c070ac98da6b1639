package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Each holder owns a fresh TaskCompletionSource created at construction, paired with one key.
 */
final class TaskHolder {
   private final TaskCompletionSource taskSource = new TaskCompletionSource<>();
   private final ApiKey2 apiKey;

   public TaskHolder(ApiKey2 apiKey) {
      this.apiKey = apiKey;
   }

   public final TaskCompletionSource getTaskSource() {
      return this.taskSource;
   }

   public final ApiKey2 getApiKey() {
      return this.apiKey;
   }
}
