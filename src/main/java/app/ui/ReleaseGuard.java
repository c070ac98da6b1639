package app.ui;

final class ReleaseGuard {
    final PendingResultBase pendingResult;

    // Releases the guarded pending result once this guard is garbage collected.
    @Override
    protected final void finalize() throws Throwable {
        // Runs only once the garbage collector finalizes the guard, so the timing is not fixed.
        PendingResultBase.release(PendingResultBase.getSafeReference(pendingResult));

        super.finalize();
    }

    ReleaseGuard(PendingResultBase pendingResult, ConnectionUtils connectionUtils) {
        this.pendingResult = pendingResult;
    }
}
