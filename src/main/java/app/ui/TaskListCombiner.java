package app.ui;

import java.util.ArrayList;
import java.util.Collection;

final class TaskListCombiner implements Continuation2 {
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
