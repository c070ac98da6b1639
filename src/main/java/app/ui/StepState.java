package app.ui;

import android.content.Intent;
import android.os.Bundle;

import android.app.Activity;
import android.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Headless platform fragment that hosts the LifecycleFragments of one Activity and passes
 * its lifecycle on to them (HostedLifecycle).
 */
public final class StepState extends Fragment implements LifecycleFragmentHost {
    private static final String TAG = "LifecycleFragmentImpl";
    private static final WeakHashMap<Activity, WeakReference<StepState>> HOSTS = new WeakHashMap<>();

    private final HostedLifecycle hosted = new HostedLifecycle();

    public static StepState getFragment(Activity activity) {
        WeakReference<StepState> ref = HOSTS.get(activity);
        if (ref != null && ref.get() != null) {
            return ref.get();
        }
        StepState holder = (StepState) activity.getFragmentManager().findFragmentByTag(TAG);
        if (holder == null || holder.isRemoving()) {
            holder = new StepState();
            activity.getFragmentManager().beginTransaction().add(holder, TAG).commitAllowingStateLoss();
        }
        HOSTS.put(activity, new WeakReference<>(holder));
        return holder;
    }

    @Override
    public void addFragment(String tag, LifecycleFragment fragment) {
        hosted.add(tag, fragment, () -> hosted.catchUp(fragment, tag));
    }

    @Override
    public <T extends LifecycleFragment> T getFragment(String tag, Class<T> fragmentClass) {
        return hosted.get(tag, fragmentClass);
    }

    @Override
    public boolean isDestroyed() {
        return hosted.level >= 5;
    }

    @Override
    public boolean isStopped() {
        return hosted.level >= 4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hosted.create(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        hosted.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        hosted.resume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hosted.activityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        hosted.saveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        hosted.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hosted.destroy();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        hosted.dump(prefix, fd, writer, args);
    }
}
