package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Static methods to help with the management of fragments in an activity.
 */
public class FragmentHelper {

    /**
     * The new fragment's tag is only its class name, without parent. A later
     * removeFragmentsContaining(parent) matches it only if that name contains parent.
     */
    public static boolean replaceFragment(int containerId, String parent,
                                          FragmentManager fm, Fragment fragment) {

        if (fm != null) {
            if (fragment != null) {
                // Done first, so fragments from the same parent are gone before the new one goes
                // in.
                removeFragmentsContaining(parent, fm);
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(containerId, fragment, getFragmentName(fragment.getClass()));
                fragmentTransaction.commit();
                fm.executePendingTransactions();

                return true;
            }
        }

        return false;
    }

    /**
     * Add a fragment to the FragmentManager
     * @param containerId target container id
     * @param parent parent type to identify where a fragment originates
     * @param fm fragment manager
     * @param fragment fragment
     * @return true if added or already present, false if fm or fragment is null
     */
    public static boolean addFragment(int containerId, String parent,
                                      FragmentManager fm, Fragment fragment) {

        if (fm != null) {
            if (fragment != null) {
                // Tag is parent followed by the class name. Example: "home" and app.ui.X give
                // "homeapp.ui.X".
                String queryName = parent + getFragmentName(fragment.getClass());
                List<Fragment> fragList = fm.getFragments();
                boolean carryOn = true;

                if (fragList != null) {
                    for (Fragment frag : fragList) {
                        if (frag != null) {
                            // A fragment with the same tag means nothing new is added.
                            if (queryName.equals(frag.getTag())) {
                                carryOn = false;
                                break;
                            }
                        }
                    }
                }

                if (carryOn) {
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(containerId, fragment, queryName);
                    fragmentTransaction.commit();
                    fm.executePendingTransactions();

                    return true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Remove all fragments containing the token "parent" from the fragment manager.
     */
    public static void removeFragmentsContaining(String parent,
                                                 FragmentManager fm) {

        // A null manager makes this a no-op.
        if (null == fm)
            return;

        List<Fragment> fragList = fm.getFragments();

        if (fragList != null) {
            for (Fragment frag : fragList) {
                if (frag != null) {
                    // Substring match, so a short parent can match unrelated tags. Each match gets
                    // its own transaction.
                    if (frag.getTag() != null && frag.getTag().contains(parent)) {
                        fm.beginTransaction().remove(frag).commit();
                    }
                }
            }
        }
        fm.executePendingTransactions();
    }

    public static String getFragmentName(Class<? extends Fragment> fragClass) {
        // The fully qualified name keeps tags distinct for classes with the same simple name.
        return fragClass.getName();
    }


    /*
     * Remove the supplied fragment from the current fragment manager.
     */
    public static void removeFragment(FragmentManager fragmentManager,
                                      Fragment fragment) {

        // fragmentManager is dereferenced without a check and must be non-null.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }


    public static Fragment findFragment(FragmentManager fm,  String tag) {
        // Returns null when no fragment has this tag. fm must be non-null.
        Fragment frag = fm.findFragmentByTag(tag);
        return frag;
    }
}
