/*
 * Binds a one-time password screen with an entry field and its input layout, a submit button,
 * links for a new code, another way and later, and two headings. It also binds a footer and two
 * included subtrees through LockComponentBinding and NeedHelpBinding. bind resolves eleven IDs
 * plus the root-as-container in a fixed order and throws naming the first missing ID. Alongside,
 * invokeChar gets a method by reflection on a class from ClassResolver, caches it in
 * ClassResolver.methodCache under a fixed key, and calls it with three longs. The method name
 * comes from decodeString, which builds bytes from ENCODED_BYTES.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.mobile.sdk.secure.R;

import java.lang.reflect.Method;

public final class OneTimePasswordBinding implements ViewBinding {
  /**
   * Read by decodeString: after the first output byte, each byte is the previous byte plus the
   * next entry of this table.
   */
  private static final byte[] ENCODED_BYTES = {};

  private static final int ENCODED_SEED;

  static {
    ENCODED_SEED = 78;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNum;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView getNewCode;

  @NonNull
  public final LockComponentBinding imgHeader;

  @NonNull
  public final TextView mfaCaptureFooter;

  @NonNull
  public final NeedHelpBinding needHelp;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvDoItLater;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvTryAnotherWay;

  private OneTimePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addNum,
      @NonNull ConstraintLayout container, @NonNull TextView getNewCode,
      @NonNull LockComponentBinding imgHeader, @NonNull TextView mfaCaptureFooter,
      @NonNull NeedHelpBinding needHelp, @NonNull TextInputEditText password,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvDoItLater,
      @NonNull TextView tvHeader1, @NonNull TextView tvHeader2, @NonNull TextView tvTryAnotherWay) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.container = container;
    this.getNewCode = getNewCode;
    this.imgHeader = imgHeader;
    this.mfaCaptureFooter = mfaCaptureFooter;
    this.needHelp = needHelp;
    this.password = password;
    this.textInputLayout = textInputLayout;
    this.tvDoItLater = tvDoItLater;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvTryAnotherWay = tvTryAnotherWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below runs only when attachToParent is true and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.frag_one_time_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_num;
      MaterialButton addNum = ViewBindings.findChildViewById(rootView, id);
      if (addNum == null) {
        break missingId;
      }

      // container is the root itself, so no lookup or null check runs for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.get_new_code;
      TextView getNewCode = ViewBindings.findChildViewById(rootView, id);
      if (getNewCode == null) {
        break missingId;
      }

      // img_header is an included layout found as a plain View and wrapped by
      // LockComponentBinding.bind, which can throw for its own children.
      id = R.id.img_header;
      View imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }
      LockComponentBinding binding_imgHeader = LockComponentBinding.bind(imgHeader);

      id = R.id.mfa_capture_footer;
      TextView mfaCaptureFooter = ViewBindings.findChildViewById(rootView, id);
      if (mfaCaptureFooter == null) {
        break missingId;
      }

      id = R.id.need_help_component;
      View needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }
      NeedHelpBinding binding_needHelp = NeedHelpBinding.bind(needHelp);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_do_it_later;
      TextView tvDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoItLater == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_try_another_way;
      TextView tvTryAnotherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAnotherWay == null) {
        break missingId;
      }

      // The constructor receives the child bindings of the two includes, not their raw views;
      // their roots are reached through those bindings.
      return new OneTimePasswordBinding((ConstraintLayout) rootView, addNum, container, getNewCode,
          binding_imgHeader, mfaCaptureFooter, binding_needHelp, password, textInputLayout,
          tvDoItLater, tvHeader1, tvHeader2, tvTryAnotherWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Builds a string from the encoded byte table and stores it in result[0].
  private static void decodeString(short keyBase, short lengthParam, int indexParam, Object[] result) {
    // The buffer holds 1 - 4 * lengthParam bytes and the loop stops when pos equals last, which is
    // that size minus one, so the buffer is filled exactly. Reading starts at table[indexParam +
    // 5], because index is advanced before each read.
    int lengthOffset = lengthParam * 4;
    byte[] table = ENCODED_BYTES;
    int index = indexParam + 4;
    // The first output byte comes from keyBase alone; each later byte accumulates one more table
    // entry onto the running value.
    int value = 112 - keyBase * 2;
    byte[] output = new byte[1 - lengthOffset];
    int last = 0 - lengthOffset;
    int pos = -1;
    // This branch runs only when the table is null, and then adds the start index into the
    // starting value.
    if (table == null) {
      value += index;
      pos = -1;
    }
    while (true) {
      pos++;
      output[pos] = (byte) value;
      if (pos == last) {
        // The two-argument String constructor turns each byte into one char with a high byte of 0,
        // so the string has as many chars as the buffer has bytes.
        result[0] = new String(output, 0);
        return;
      }
      index++;
      value = table[index] + value;
    }
  }

  // Resolves (and caches) a reflected method taking three longs and returns its char result.
  public static char invokeChar(long first, long second, long third) {
    try {
      try {
        // The arguments are boxed into an Object array in parameter order for Method.invoke.
        Object[] args = new Object[3];
        args[2] = third;
        args[1] = second;
        args[0] = first;
        // The resolved Method is kept under a fixed integer key, so resolving the class and
        // building the name run only while that cache slot is empty.
        Object cachedMethod = ClassResolver.methodCache.get(-1947394326);
        if (cachedMethod == null) {
          Class targetClass = (Class) ClassResolver.resolveClass(
              (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
              (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
              ExpandableListView.getPackedPositionChild(0L) + 2363);
          byte keyBase = (byte) 0;
          byte lengthParam = (byte) keyBase;
          Object[] nameHolder = new Object[1];
          // decodeString writes the name into nameHolder[0]. getMethod then requires a public
          // method with three long parameters and throws NoSuchMethodException if none matches.
          decodeString(keyBase, lengthParam, (byte) (lengthParam - 1), nameHolder);
          cachedMethod = targetClass.getMethod((String) nameHolder[0], long.class, long.class,
              long.class);
          ClassResolver.methodCache.put(-1947394326, cachedMethod);
        }
        // invoke with a null receiver works only for a static method; the boxed result is unboxed
        // through the Character cast.
        return (Character) ((Method) cachedMethod).invoke(null, args);
      } catch (Throwable e) {
        // Reflection wraps an exception thrown by the target in InvocationTargetException.
        // Rethrowing the cause surfaces the target's own exception, and this applies to any caught
        // throwable that has a cause.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable throwable) {
      // rethrow never returns normally; the throw keyword here only tells the compiler the method
      // ends at this point.
      throw rethrow(throwable);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable leave a method that declares none, because
    // generic exception types are erased at run time.
    throw (T) thrown;
  }
}
