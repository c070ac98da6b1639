package app.ui;

/**
 * Operations report back only through callbacks, never through return values.
 */
public abstract class ApiBridge {

    /**
     * Receives the single record produced by fetch(String, ResultCallback).
     */
    public interface ResultCallback {
        void onResult(DataRecords.Record record);
    }

    public abstract void fetch(CompletionCallback completionCallback);

    public abstract void fetch(String str, ResultCallback resultCallback);

    public abstract void load(String str, CompletionCallback completionCallback);

    public abstract void load(String str, boolean z, CompletionCallback completionCallback);

    public abstract void save(CompletionCallback completionCallback);

    public abstract void store(String str, DataRecords.Record record, CompletionCallback completionCallback);

    public interface CompletionCallback {
        void onComplete();
    }
}
