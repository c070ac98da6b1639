package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;

/**
 * The LifecycleFragments one headless host fragment holds (ExtrasHolder for support activities,
 * StepState for platform ones) and the lifecycle steps it passes on to them. The level records
 * how far the lifecycle has gone (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) so a
 * fragment added late catches up.
 */
final class HostedLifecycle {
    private final Map<String, LifecycleFragment> fragments = Collections.synchronizedMap(new ArrayMap<>());
    int level;
    Bundle extras;

    void add(String tag, LifecycleFragment fragment, Runnable catchUp) {
        if (fragments.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        fragments.put(tag, fragment);
        if (level > 0) {
            new Handler(Looper.getMainLooper()).post(catchUp);
        }
    }

    /** Replays on a late fragment the lifecycle steps the host has already been through. */
    void catchUp(LifecycleFragment fragment, String tag) {
        if (level > 0) {
            fragment.onCreate(extras != null ? extras.getBundle(tag) : null);
        }
        if (level >= 2) {
            fragment.onStart();
        }
        if (level >= 3) {
            fragment.onResume();
        }
        if (level >= 4) {
            fragment.onStop();
        }
        if (level >= 5) {
            fragment.onDestroy();
        }
    }

    <T extends LifecycleFragment> T get(String tag, Class<T> fragmentClass) {
        return fragmentClass.cast(fragments.get(tag));
    }

    void create(Bundle savedInstanceState) {
        level = 1;
        extras = savedInstanceState;
        for (Map.Entry<String, LifecycleFragment> entry : fragments.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    void start() {
        level = 2;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onStart();
        }
    }

    void resume() {
        level = 3;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onResume();
        }
    }

    void activityResult(int requestCode, int resultCode, Intent data) {
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    void saveInstanceState(Bundle outState) {
        for (Map.Entry<String, LifecycleFragment> entry : fragments.entrySet()) {
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            outState.putBundle(entry.getKey(), state);
        }
    }

    void stop() {
        level = 4;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onStop();
        }
    }

    void destroy() {
        level = 5;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onDestroy();
        }
    }

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.dump(prefix, fd, writer, args);
        }
    }
}
