package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Headless support fragment that hosts the LifecycleFragments of one FragmentActivity and passes
 * its lifecycle on to them. The level records how far the lifecycle has gone (1 created, 2
 * started, 3 resumed, 4 stopped, 5 destroyed) so a fragment added late catches up.
 */
public final class ExtrasHolder extends Fragment implements LifecycleFragmentHost {
    private static final String TAG = "SupportLifecycleFragmentImpl";
    private static final WeakHashMap<FragmentActivity, WeakReference<ExtrasHolder>> HOSTS = new WeakHashMap<>();

    private final Map<String, LifecycleFragment> fragments = Collections.synchronizedMap(new ArrayMap<>());
    private int level;
    private Bundle extras;

    public static ExtrasHolder getFragment(FragmentActivity activity) {
        WeakReference<ExtrasHolder> ref = HOSTS.get(activity);
        if (ref != null && ref.get() != null) {
            return ref.get();
        }
        ExtrasHolder holder = (ExtrasHolder) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (holder == null || holder.isRemoving()) {
            holder = new ExtrasHolder();
            activity.getSupportFragmentManager().beginTransaction().add(holder, TAG).commitAllowingStateLoss();
        }
        HOSTS.put(activity, new WeakReference<>(holder));
        return holder;
    }

    static int getLevel(ExtrasHolder holder) {
        return holder.level;
    }

    static Bundle getExtras(ExtrasHolder holder) {
        return holder.extras;
    }

    @Override
    public void addFragment(String tag, LifecycleFragment fragment) {
        if (fragments.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        fragments.put(tag, fragment);
        if (level > 0) {
            new Handler(Looper.getMainLooper()).post(new ExtrasDeliveryTask(this, fragment, tag));
        }
    }

    @Override
    public <T extends LifecycleFragment> T getFragment(String tag, Class<T> fragmentClass) {
        return fragmentClass.cast(fragments.get(tag));
    }

    @Override
    public boolean isDestroyed() {
        return level >= 5;
    }

    @Override
    public boolean isStopped() {
        return level >= 4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = 1;
        extras = savedInstanceState;
        for (Map.Entry<String, LifecycleFragment> entry : fragments.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        level = 2;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        level = 3;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleFragment> entry : fragments.entrySet()) {
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            outState.putBundle(entry.getKey(), state);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        level = 4;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        level = 5;
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.onDestroy();
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleFragment fragment : fragments.values()) {
            fragment.dump(prefix, fd, writer, args);
        }
    }
}
