package app.ui;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Hears every way a task can end: success, failure or cancellation. */
interface TaskCompletionListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
