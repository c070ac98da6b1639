package app.ui;

/**
 * Each holder owns a fresh gWt created at construction, paired with one key.
 */
final class TaskHolder {
   private final gWt taskSource = new gWt<>();
   private final ApiKey2 apiKey;

   public TaskHolder(ApiKey2 apiKey) {
      this.apiKey = apiKey;
   }

   public final gWt getTaskSource() {
      return this.taskSource;
   }

   public final ApiKey2 getApiKey() {
      return this.apiKey;
   }
}
