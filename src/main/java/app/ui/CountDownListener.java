/*
 * Counts down a shared latch each time a task completes, whether the task succeeded or failed. A
 * thread waiting on the latch resumes once the expected number of tasks have finished.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CountDownListener implements OnCompleteListener {
    public final CountDownLatch latch;

    @Override
    public final void onComplete(Task task) {
        this.latch.countDown();
    }

    public CountDownListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
