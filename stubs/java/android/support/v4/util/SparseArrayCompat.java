// Stand-in for the old support library's SparseArrayCompat (com.android.support:support-v4, which is not served), as
// the material-calendarview 1.4.3 library built against it uses it: androidx's SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
