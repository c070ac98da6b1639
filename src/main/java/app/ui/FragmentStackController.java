/*
 * Keeps one back stack of fragments per navigation tab and uses the FragmentManager to show the
 * top of the selected stack in a single container view. The constructor either builds a
 * one-fragment stack from each root fragment or rebuilds the stacks from a Bundle written by
 * saveState, where each stack is stored as a JSON array of fragment tags. Tab selection, push, pop
 * and clear each use one transaction: the visible fragment is detached or removed, and the new top
 * is attached if the manager still holds it by tag, or added if not. currentFragment is kept in
 * step with that visible top. currentIndex must be set by tab selection or restored state before
 * any stack operation, because every stack lookup indexes the list with it.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.teldelor.MobileBanking.R;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;

public class FragmentStackController implements ToolbarFragment.FragmentNavigation {
   private static final String LOG_TAG = "FragmentController";
   private static final String TAG_COUNT_KEY = "tagCount";
   private static final String SELECTED_TAB_KEY = "selectedTabIndex";
   private static final String CURRENT_FRAGMENT_KEY = "currentFragment";
   private static final String STACK_LIST_KEY = "listFragmentStack";
   public static final String ACTION_EXTRA = "FRAGMENT_ACTION";
   public static final String ACTION_ARGS_EXTRA = "FRAGMENT_ACTION_ARGS";
   /**
    * One stack per tab. initStacks and restore build them in the order of the root list, so stack
    * i pairs with root fragment i and, by position, with stackIds entry i.
    */
   private final List<Stack<Fragment>> stacks;
   /**
    * Tab view ids, copied so that later changes to the caller's list do not affect indexOfTab.
    */
   private final List<Integer> stackIds;
   private final FragmentManager fragmentManager;
   /**
    * Cached visible fragment. When it is null, getCurrentFragment looks up the top of the current
    * stack by its tag.
    */
   private Fragment currentFragment;
   /**
    * Stays -1 until a tab is selected or a valid index is restored; stack methods that index with
    * it throw IndexOutOfBoundsException until then.
    */
   private int currentIndex = -1;
   private int containerId;
   /**
    * Counter appended to class names by newTag. It is saved and restored so tags made after a
    * restore do not repeat earlier ones.
    */
   private int tagCount;
   public static final int tabHome = R.id.tab_home;
   public static final int tabSavings = R.id.tab_savings;
   public static final int tabBills = R.id.tab_bills;
   public static final int tabMore = R.id.tab_more;
   public static final int tabTransfers = R.id.tab_transfers;
   public static final int tabDeposits = R.id.tab_deposits;
   private static final byte[] encodedData = new byte[]{};
   private static final int encodedLength = 17;
   /**
    * State read by decodeString and set once by initDecode.
    */
   private static int decodeKey;
   private static char[] decodeChars;
   private static boolean useInputChars;
   private static boolean useEncodedData;

   static {
      // Runs at class load, so the decoder fields are set before any restore can call
      // decodeString.
      initDecode();
   }
   
   /**
    * n is the container view id that all fragments are added to. A non-null bundle means the
    * stacks are rebuilt from saved state instead of from the roots.
    */
   public FragmentStackController(final List<Fragment> tabList, final List<Integer> stackIds, final FragmentManager fragmentManager, final int n, final Bundle bundle) {
     super();
      this.currentIndex = -1;
      this.fragmentManager = fragmentManager;
      this.stacks = new ArrayList<Stack<Fragment>>(tabList.size());
      this.stackIds = new ArrayList<Integer>(stackIds);
      this.containerId = n;
      if (bundle != null) {
         this.restoreState(bundle, tabList);            
      }
      else {
         this.initStacks(tabList);
      }
   }
   
   /**
    * Puts each root fragment at the bottom of its own stack; three roots give three stacks of size
    * one. No transaction is made here, so the roots are added only when their tab is first
    * selected.
    */
   private void initStacks(final List<Fragment> list) {            
       for (Fragment o : list) {
          final Fragment fragment = (Fragment)o;
          final Stack<Fragment> stack = new Stack<Fragment>();
          stack.add(fragment);
          this.stacks.add(stack);
      }
   }

   /**
    * The three int arguments are ignored; the call only forwards the packed argument array.
    */
   public static Object restoreStacks(final Object[] array, final int token, final int negatedToken, final int identity) {
      return restoreStacksFromArgs(array);
   }
   
   /**
    * Array layout: [0] the controller, [1] a JSON array of tag arrays, [2] the root fragment list.
    * Tags are appended in order, so the first tag of each inner array ends up at the bottom of its
    * stack.
    */
   private static Object restoreStacksFromArgs(final Object[] array) {
      try {
         final FragmentStackController fragmentStackController = (FragmentStackController)array[0];
         final JSONArray jsonArray = (JSONArray)array[1];
         final List list = (List)array[2];            
         for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONArray jsonArray2 = jsonArray.getJSONArray(i);
            final Stack<Fragment> stack = new Stack<Fragment>();
            for (int j = 0; j < jsonArray2.length(); ++j) {             
               final String string = jsonArray2.getString(j);
               Fragment byTag;
               // A null entry is replaced by the root fragment of the same tab index.
               if (string == null) {
                  byTag = (Fragment)list.get(i);
               }
               else {
                  // tags equal to the decoded string fall back to the tab's root fragment
                  final Object[] decoded = new Object[1];
                  // The sign of the zoom-controls timeout (-1, 0 or 1) is added to 126 to form the
                  // decoder offset.
                  final long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  decodeString(null, new byte[]{}, null, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 126, decoded);
                  if (!((String)decoded[0]).intern().equalsIgnoreCase(string)) {
                     // Other tags are looked up in the manager. A tag that is no longer found
                     // gives null and is skipped below, so a rebuilt stack can be shorter than the
                     // saved one, or empty.
                     byTag = fragmentStackController.fragmentManager.findFragmentByTag(string);
                  }
                  else {
                     byTag = (Fragment)list.get(i);
                  }
               }
               if (byTag != null) {
                  stack.add(byTag);
               }
            }
            // Stacks are appended in JSON order, which keeps stack i aligned with list.get(i).
            fragmentStackController.stacks.add(stack);
         }
         return null;
      }
      catch (Throwable t) {
         // Any failure, including JSONException or ClassCastException, leaves here unchecked so
         // that restoreState's catch can fall back.
         throw sneakyThrow(t);
      }
   }
   
   /**
    * tagCount defaults to 0. currentFragment becomes null when no tag was saved or the tagged
    * fragment is gone.
    */
   private void restoreState(final Bundle bundle, final List<Fragment> list) {      
      this.tagCount = bundle.getInt(TAG_COUNT_KEY, 0);
      this.currentFragment = this.fragmentManager.findFragmentByTag(bundle.getString(CURRENT_FRAGMENT_KEY));            
      try {
         // A missing or malformed stack string, or any lookup failure, throws into the catch
         // below.
         FragmentStackController.restoreStacks(new Object[] { this, new JSONArray(bundle.getString(STACK_LIST_KEY)), list }, 10623623, -10623623, System.identityHashCode(this));            
      }
      catch (Throwable t) {
         // Clears any stacks appended before the failure, so the fallback starts from the roots
         // alone and stays aligned with them.
         this.stacks.clear();
         this.initStacks(list);
      }
      // The saved index is used only when it is in range for the rebuilt stacks; otherwise
      // currentIndex stays -1.
      final int int1 = bundle.getInt(SELECTED_TAB_KEY, -1);
      if (int1 >= 0 && int1 < this.stacks.size()) {
         this.currentIndex = int1;
      }            
   }
   
   /**
    * Throws IndexOutOfBoundsException while no tab is selected.
    */
   public Stack<Fragment> currentStack() {      
      return this.stacks.get(this.currentIndex);      
   }
   
   public int getStackCount() {      
      int size;
      if (this.stacks == null) {         
         size = 0;
      }
      else {         
         size = this.stacks.size();
      }      
      return size;
   }
   
   public void selectTab(final int tabId) {      
      this.selectTabWithAction(tabId, null, null);         
   }
   
   /**
    * Reselecting the current tab first clears its stack back to the root. Without an action it
    * stops there; with one, it continues so the action reaches the top fragment. For example, on
    * Home with [root, detail], reselecting Home drops detail; reselecting it with action "x" drops
    * detail and then writes "x" into the root's arguments.
    */
   public void selectTabWithAction(final int tabId, final String action, final Bundle actionArgs) throws IndexOutOfBoundsException {      
      // An unknown tab id maps to the last stack.
      final int indexOfTab = this.indexOfTab(tabId);
      if (this.currentIndex == indexOfTab) {         
         this.clearStack();
         if (action == null) {
            return;
         }
      }
      this.currentIndex = indexOfTab;
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      // Detaches the fragment of the previous tab, so its view goes away while the instance stays
      // in the manager for later re-attachment.
      final Fragment fragment = this.attachCurrentFragment(transaction);
      // The notification goes to the fragment that was just detached, not the one being shown.
      if (fragment instanceof NavigationAwareFragment) {         
         ((NavigationAwareFragment)fragment).onTabSwitched(true);         
      }            
      // If the new tab's top is still held by the manager it is re-attached. Otherwise this is the
      // tab's first visit, so the top is added under a fresh tag. peek throws EmptyStackException
      // if the stack is empty.
      Fragment topFragment = this.findTopFragment(transaction);
      if (topFragment == null) {
         topFragment = this.stacks.get(this.currentIndex).peek();            
         transaction.add(this.containerId, topFragment, this.newTag(topFragment));         
      }
      // The action is passed through the top fragment's arguments under ACTION_EXTRA, with
      // optional arguments under ACTION_ARGS_EXTRA. Existing arguments are kept and extended.
      if (action != null) {
         Bundle arguments;
         if ((arguments = topFragment.getArguments()) == null) {
            arguments = new Bundle();
         }
         arguments.putString(FragmentStackController.ACTION_EXTRA, action);
         if (actionArgs != null) {            
            arguments.putBundle(FragmentStackController.ACTION_ARGS_EXTRA, actionArgs);            
         }
         topFragment.setArguments(arguments);
      }
      // commit is followed by executePendingTransactions, so the switch is applied before the
      // method returns.
      transaction.commit();
      this.currentFragment = topFragment;
      this.fragmentManager.executePendingTransactions();      
   }

   /**
    * Writes a decoded string into result[0]. When decodeChars is set, its table is first remapped
    * char by char through a reflectively found method, and decodeKey is transformed through
    * another. The source is then chosen: bytes if useEncodedData, chars if useInputChars,
    * otherwise ints. Each output char reads the source from its end, indexes the table with that
    * value and the offset, and subtracts the transformed key.
    */
   private static void decodeString(final char[] chars, final byte[] bytes, final int[] ints, final int offset, final Object[] result) {
      try {
         final Bounds bounds = new Bounds();
         char[] table = decodeChars;
         Throwable failure;
         decode: {
            // Each entry of the table is passed through the same reflective method to build the
            // working table.
            if (table != null) {
               final int length = table.length;
               final char[] mapped = new char[length];
               int i = 0;
               while (i < length) {
                  final char c = table[i];
                  char value;
                  try {
                     final Object[] args = {(int) c};
                     // Resolved methods are cached in ClassResolver.methodCache under a fixed int
                     // key, so resolution happens once per key.
                     Object method = ClassResolver.methodCache.get(1468854710);
                     if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("", "") + 2498), Color.red(0) + 5,
                              112 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        ClassResolver.methodCache.put(1468854710, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  }
                  catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
                  mapped[i] = value;
                  i++;
               }
               table = mapped;
            }
            final int key = decodeKey;
            int keyValue;
            try {
               final Object[] args = {key};
               Object method = ClassResolver.methodCache.get(-1165383500);
               if (method == null) {
                  final char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                  final int count = 5 - TextUtils.indexOf("", "");
                  final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  final Class type = (Class) ClassResolver.resolveClass(c, count,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2035);
                  final byte b = (byte) 0;
                  final byte b1 = (byte) b;
                  final Object[] name = new Object[1];
                  // The name of the key-transform method is produced by decodeBytes with all-zero
                  // arguments.
                  decodeBytes(b, b1, (byte) b1, name);
                  method = type.getMethod((String) name[0], int.class);
                  ClassResolver.methodCache.put(-1165383500, method);
               }
               keyValue = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable t) {
               failure = t;
               break decode;
            }
            // Byte branch: out[k] comes from bytes[length-1-k], so for length 3, out[0] uses
            // bytes[2] and out[2] uses bytes[0]. The offset is added here, while the other two
            // branches subtract it.
            if (useEncodedData) {
               bounds.length = bytes.length;
               final char[] out = new char[bounds.length];
               bounds.index = 0;
               // This loop never changes bounds.index itself; it only advances through what the
               // reflective call does with bounds.
               while (bounds.index < bounds.length) {
                  out[bounds.index] = (char) (table[bytes[bounds.length - 1 - bounds.index] + offset] - keyValue);
                  try {
                     final Object[] args = {bounds, bounds};
                     Object method = ClassResolver.methodCache.get(-571928881);
                     if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                              5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              (KeyEvent.getMaxKeyCode() >> 16) + 3931))
                              .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-571928881, method);
                     }
                     ((Method) method).invoke(null, args);
                  }
                  catch (Throwable t) {
                     // An invocation wrapper is unwrapped, so the underlying exception is what
                     // propagates.
                     final Throwable cause = t.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw t;
                  }
               }
               result[0] = new String(out);
               return;
            }
            if (useInputChars) {
               bounds.length = chars.length;
               final char[] out = new char[bounds.length];
               bounds.index = 0;
               while (bounds.index < bounds.length) {
                  out[bounds.index] = (char) (table[chars[bounds.length - 1 - bounds.index] - offset] - keyValue);
                  try {
                     final Object[] args = {bounds, bounds};
                     Object method = ClassResolver.methodCache.get(-571928881);
                     if (method == null) {
                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolveClass((char) (-1
                              - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                              KeyEvent.getDeadChar(0, 0) + 5,
                              (ViewConfiguration.getFadingEdgeLength() >> 16) + 3931))
                              .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-571928881, method);
                     }
                     ((Method) method).invoke(null, args);
                  }
                  catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
               }
               result[0] = new String(out);
               return;
            }
            // The int branch advances the index itself instead of through a reflective call.
            bounds.length = ints.length;
            final char[] out = new char[bounds.length];
            bounds.index = 0;
            while (bounds.index < bounds.length) {
               out[bounds.index] = (char) (table[ints[bounds.length - 1 - bounds.index] - offset] - keyValue);
               bounds.index = bounds.index + 1;
            }
            result[0] = new String(out);
            return;
         }
         // Reflective failures that reach here surface their cause rather than the wrapper, and
         // are then rethrown unchecked.
         final Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
   
   /**
    * An id not in stackIds falls back to the last index; with six tabs, an unknown id gives 5.
    * With no stacks the result is -1.
    */
   public int indexOfTab(final int tabId) {
      int index = this.stackIds.indexOf(tabId);
      if (index < 0) {
         index = this.stacks.size() - 1;
      }
      return index;
   }
   
   /**
    * Pre-increments, so the first tag is the class name followed by "1", and a counter of 4 gives
    * the name followed by "5".
    */
   private String newTag(final Fragment fragment) {
      return fragment.getClass().getName() + ++this.tagCount;
   }
   
   /**
    * Detaches the visible fragment in the given transaction and returns it. When there is no
    * visible fragment it returns null and adds nothing to the transaction.
    */
   private Fragment attachCurrentFragment(final FragmentTransaction transaction) {
      final Fragment current = this.getCurrentFragment();
      if (current != null) {         
         transaction.detach(current);         
      }
      return current;
   }
   
   /**
    * Returns null when the stack is empty or its top is not held by the manager, for example a
    * root that was never added. Callers then add the top themselves.
    */
   private Fragment findTopFragment(final FragmentTransaction transaction) {      
      Fragment fragment = null;
      final Stack<Fragment> stack = this.stacks.get(this.currentIndex);      
      if (!stack.isEmpty()) {
         fragment = this.fragmentManager.findFragmentByTag(stack.peek().getTag());
         if (fragment != null) {            
            transaction.attach(fragment);
         }
      }
      return fragment;
   }
   
   @Override
   public Fragment getCurrentFragment() {      
      if (this.currentFragment != null) {
         return this.currentFragment;
      }
      Fragment byTag = null;
      if (!this.stacks.get(this.currentIndex).isEmpty()) {
         byTag = this.fragmentManager.findFragmentByTag(this.stacks.get(this.currentIndex).peek().getTag());
      }
      return byTag;
   }
   
   @Override
   public void pushFragment(final Fragment fragment, final String s) {
      if (fragment == null) {
         return;
      }
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      this.attachCurrentFragment(transaction);
      transaction.add(this.containerId, fragment, s);
      transaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
      transaction.commitAllowingStateLoss();
      try {                  
         this.fragmentManager.executePendingTransactions();         
      }
      catch (IllegalStateException ex) {            
         Logger.getInstance().error(FragmentStackController.LOG_TAG, "failed to push fragment", ex);
      }         
      // The push is recorded even when execution failed, so the stack reflects the requested
      // navigation.
      this.stacks.get(this.currentIndex).push(fragment);
      this.currentFragment = fragment;
   }
   
   @Override
   public void pushFragment(final Fragment fragment, final String s, final int n) {
      if (fragment == null) {
         return;
      }
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      this.attachCurrentFragment(transaction);
      // n is the enter animation applied to the add that follows.
      transaction.setCustomAnimations(n, 0);
      transaction.add(this.containerId, fragment, s);
      transaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
      transaction.commitAllowingStateLoss();
      try {                  
         this.fragmentManager.executePendingTransactions();         
      }
      catch (IllegalStateException ex) {            
         Logger.getInstance().error(FragmentStackController.LOG_TAG, "failed to push fragment", ex);
      }
      this.stacks.get(this.currentIndex).push(fragment);
      this.currentFragment = fragment;
   }
   
   @Override
    public Fragment findFragmentByTag(final String s) {
      return this.fragmentManager.findFragmentByTag(s);
   }
   
   @Override
   public void popFragment() {            
      final Fragment current = this.getCurrentFragment();
      if (current != null) {
         final FragmentTransaction transaction = this.fragmentManager.beginTransaction();         
         transaction.remove(current);
         final Stack<Fragment> stack = this.stacks.get(this.currentIndex);
         if (!stack.isEmpty()) {
            stack.pop();
         }
         Fragment next = this.findTopFragment(transaction);
         if (next == null && !stack.isEmpty()) {
            next = stack.peek();                  
            // A fragment re-added here gets no tag argument.
            transaction.add(this.containerId, next);            
         }
         this.currentFragment = next;
         transaction.commitAllowingStateLoss();
         try
         {
            this.fragmentManager.executePendingTransactions();            
         }
         catch (IllegalStateException ex) {            
            Logger.getInstance().error(FragmentStackController.LOG_TAG, "failed to pop fragment", ex);
         }         
      }
   }
   
   @Override
    public void popFragment(final int n) {
      final Fragment current = this.getCurrentFragment();
      if (current != null) {
         final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
         // n is the exit animation for the removal.
         transaction.setCustomAnimations(0, n);
         transaction.remove(current);
         final Stack<Fragment> stack = this.stacks.get(this.currentIndex);
         if (!stack.isEmpty()) {
            stack.pop();
         }         
         Fragment next = this.findTopFragment(transaction);
         if (next == null && !stack.isEmpty()) {            
            next = stack.peek();
            transaction.add(this.containerId, next);            
         }
         this.currentFragment = next;
         transaction.commitAllowingStateLoss();
         try
         {
            this.fragmentManager.executePendingTransactions();            
         }
         catch (IllegalStateException ex) {            
            Logger.getInstance().error(FragmentStackController.LOG_TAG, "failed to pop fragment", ex);
         }         
      }
   }
   
   @Override
    public void clearStack() {      
      final Stack<Fragment> stack = this.stacks.get(this.currentIndex);
      if (stack.size() <= 1) {
         return;
      }
      final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      while (stack.size() > 1) {
         // The lookup uses the top's tag before the pop, so the matching managed instance is the
         // one removed.
         final Fragment byTag = this.fragmentManager.findFragmentByTag(stack.peek().getTag());
         stack.pop();
         if (byTag != null) {            
            transaction.remove(byTag);            
         }
      }
      Fragment fragment = null;
      final Fragment topFragment = this.findTopFragment(transaction);
      if (topFragment != null) {
         transaction.commit();         
         fragment = topFragment;
      }
      else if (!stack.isEmpty()) {
         fragment = stack.peek();
         transaction.add(this.containerId, fragment, fragment.getTag());
         transaction.commit();
      }
      this.currentFragment = fragment;
   }
   
   /**
    * Writes tagCount, currentIndex, the visible fragment's tag and all stacks. Stacks are written
    * as a JSON array of tag arrays, bottom first because Stack iterates from index 0, for example
    * [["root1","detail3"],["root2"]]. restoreStacksFromArgs reads this format.
    */
   public void saveState(final Bundle bundle) {
      bundle.putInt(FragmentStackController.TAG_COUNT_KEY, this.tagCount);
      bundle.putInt(FragmentStackController.SELECTED_TAB_KEY, this.currentIndex);
      if (this.currentFragment != null) {
         bundle.putString(FragmentStackController.CURRENT_FRAGMENT_KEY, this.currentFragment.getTag());
      }
      final JSONArray jsonArray = new JSONArray();
      for (final Stack<Fragment> stack : this.stacks) {
         final JSONArray jsonArray2 = new JSONArray();
         for (final Fragment next : stack) {
            jsonArray2.put(next.getTag());
         }
         jsonArray.put(jsonArray2);
      }
      String s3;
      if (!(jsonArray instanceof JSONArray)) {
         s3 = jsonArray.toString();
      }
      else {
         final JSONArray jsonArray3 = jsonArray;
         // The stack list string is produced by the instrumentation helper's toString.
         s3 = JSONArrayInstrumentation.toString(jsonArray);
      }
      bundle.putString(FragmentStackController.STACK_LIST_KEY, s3);
   }
   
   @Override
    public void dismissAllDialogs(final FragmentManager manager) {
      // Delegates to the shared dialog helper for the given manager.
      FragmentDialogsKt.dismissAllDialogs(manager);
   }
   
   @Override
    public void dismissDialogs(final List<String> list, final FragmentManager fragmentManager) {
      final List<Fragment> fragments = fragmentManager.getFragments();
      if (fragments == null) {
         return;
      }
      for (Object o : fragments) {
         final Fragment fragment = (Fragment)o;
         if (list.contains(fragment.getTag())) {            
            ((BaseFragment)fragment).dismissAllowingStateLoss();            
         }
      }
   }
    
    /**
     * Sets the fields decodeString reads. With both flags true, the byte-array branch is the one
     * taken.
     */
    static void initDecode() {
 	   	decodeChars = new char[]{};
        decodeKey = 464061254;
        useInputChars = true;
        useEncodedData = true;
        }
    
    /**
     * Same restore path as restoreState, but a failure propagates to the caller instead of falling
     * back to the roots.
     */
    private void loadStacks(final JSONArray jsonArray, final List<Fragment> list) throws JSONException {
      FragmentStackController.restoreStacks(new Object[] { this, jsonArray, list }, 10623623, -10623623, System.identityHashCode(this));
   }
    
      /**
       * The output length is 1 - 2*start and the loop stops at index -2*start. With start 0, as
       * decodeString calls it, the loop writes one byte and returns before reading data. new
       * String(out, 0) uses 0 as the high byte of each char.
       */
      private static void decodeBytes(int start, int step, int seed, Object[] args) {
    		byte[] data = encodedData;
    		int doubled = start * 2;
    		int value = seed * 4 + 106;
    		int position = 3 - step * 2;
    		byte[] out = new byte[1 - doubled];
    		int lastIndex = 0 - doubled;
    		int i;
    		if (data == null) {
    			i = 0;
    			value = -position + lastIndex;
    		}
    		else {
    			i = 0;
    		}
    		while (true) {
    			position++;
    			out[i] = (byte) value;
    			if (i == lastIndex) {
    				args[0] = new String(out, 0);
    				return;
    			}
    			i++;
    			value = -data[position] + value;
    		}
    	}
    
    /**
     * The unchecked generic cast lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    	throw (T)t;
        }

}
