package app.ui;

import androidx.lifecycle.MediatorLiveData;

/** The LiveData that ResultFilterKt fills from its source: a MediatorLiveData under the name it uses. */
public class BehaviorSubject<T> extends MediatorLiveData<T> {
}
