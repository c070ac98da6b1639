package app.ui;

/**
 * Set on a PendingResultBase whose releasable result nobody has taken: when the guard is
 * collected, the result is released.
 */
final class ReleaseGuard {
    private final PendingResultBase owner;

    ReleaseGuard(PendingResultBase owner, Object unused) {
        this.owner = owner;
    }

    @Override
    protected final void finalize() throws Throwable {
        PendingResultBase.release(PendingResultBase.getResultFrom(this.owner));
        super.finalize();
    }
}
