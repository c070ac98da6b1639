/*
 * Acts as a continuation that ignores its input task and returns a new ArrayList of the held
 * tasks' results, in their iteration order; an empty collection yields an empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

final class TaskListCombiner implements Continuation {
    final Collection tasks;

    TaskListCombiner(Collection collection) {
        tasks = collection;
    }

    @Override
    public final Object then(Task task) throws Exception {
        ArrayList result = new ArrayList();
        for (Task t : (Collection<Task>) tasks) {
            result.add(t.getResult());
        }
        return result;
    }
}
