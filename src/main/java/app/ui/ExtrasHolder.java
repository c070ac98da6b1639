package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Headless support fragment that hosts the LifecycleFragments of one FragmentActivity and passes
 * its lifecycle on to them (HostedLifecycle).
 */
public final class ExtrasHolder extends Fragment implements LifecycleFragmentHost {
    private static final String TAG = "SupportLifecycleFragmentImpl";
    private static final WeakHashMap<FragmentActivity, WeakReference<ExtrasHolder>> HOSTS = new WeakHashMap<>();

    private final HostedLifecycle hosted = new HostedLifecycle();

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
        return holder.hosted.level;
    }

    static Bundle getExtras(ExtrasHolder holder) {
        return holder.hosted.extras;
    }

    @Override
    public void addFragment(String tag, LifecycleFragment fragment) {
        hosted.add(tag, fragment, new ExtrasDeliveryTask(this, fragment, tag));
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
