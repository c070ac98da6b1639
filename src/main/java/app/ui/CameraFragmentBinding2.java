/*
 * Binds the camera screen's views to four variables (a bottom-sheet dialog, a CameraViewModel, a
 * CommonViewModel and a CameraListener) using data binding's dirty-flag scheme. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under a lock and updates only the views whose inputs changed. One LiveData, the view
 * model's switch-enabled flag, is observed in slot 0, so its changes set bit 0x1 and re-run the
 * lens button binding. Clicks go through four ClickDispatcher objects, each built with the number
 * of an onClick case, and onClick reads the current variables at click time.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.camera.CameraViewModel;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CameraFragmentBinding2 extends CameraFragmentBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids that carry no binding tag to slots 5 and 6 of the 7-entry array that
     * mapBindings fills. sIncludes is null because no nested binding is included.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, guarded by synchronized(this): 0x1 is the switch-enabled
     * LiveData, 0x2 the dialog, 0x4 the view model, 0x8 the common view model, 0x10 the camera
     * listener and 0x20 a full rebind.
     */
    private long mDirtyFlags;
    /**
     * Each dispatcher is built with the number of its matching onClick case: mCallback19 is 1
     * (close), mCallback20 is 2 (gallery), mCallback21 is 3 (capture) and mCallback22 is 4 (lens
     * switch).
     */
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_finder, 5);
        CameraFragmentBinding2.sViewsWithIds.put(R.id.camera_button_container, 6);
    }
    
    public CameraFragmentBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the inflated view tree once and returns the views by slot. Index 0 is
        // the root, and indices 1 to 4 are the four buttons that the casts below expect.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, CameraFragmentBinding2.sIncludes, CameraFragmentBinding2.sViewsWithIds));
    }
    
    private CameraFragmentBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 reserves one observable slot, used for the switch-enabled LiveData. The array
        // indices must match the slots set up by mapBindings, or the casts throw
        // ClassCastException.
        super(dataBindingComponent, view, 1, (ConstraintLayout)array[6], (ImageButton)array[3], (ImageButton)array[1], (ImageButton)array[2], (ImageButton)array[4], (ConstraintLayout)array[0], (PreviewView)array[5]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers from the views once they have been found.
        this.captureButton.setTag(null);
        this.closeButton.setTag(null);
        this.galleryButton.setTag(null);
        this.switchLensButton.setTag(null);
        this.bottomContainer.setTag(null);
        this.setRootTag(view);
        this.mCallback22 = new ClickDispatcher(this, 4);
        this.mCallback20 = new ClickDispatcher(this, 2);
        this.mCallback21 = new ClickDispatcher(this, 3);
        this.mCallback19 = new ClickDispatcher(this, 1);
        // Replaces the -1 set above with the 0x20 full-rebind bit. Every mask in executeBindings
        // includes 0x20, so the first pass binds all views.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, not every bit. That is enough because each branch in
            // executeBindings tests a mask containing 0x20.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true when the id names one of the four variables and false otherwise. A value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.dialog == n) {
            this.setDialog((BottomSheetContainer)o);
        }
        else if (BR.viewModel == n) {
            this.setViewModel((CameraViewModel)o);
        }
        else if (BR.commonViewModel == n) {
            this.setCommonViewModel((CommonViewModel)o);
        }
        else {
            if (BR.cameraListener != n) {
                return false;
            }
            this.setCameraListener((CameraListener)o);
        }
        return true;
    }
    
    @Override
    public void setDialog(final BottomSheetContainer mDialog) {
        // The field is written before the flag so the next executeBindings reads the new value.
        // requestRebind schedules that pass rather than running it here.
        this.mDialog = mDialog;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final CameraViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 reaches executeBindings through the 0x25 mask, which also re-reads the new
            // model's switch-enabled LiveData.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setCommonViewModel(final CommonViewModel mCommonViewModel) {
        this.mCommonViewModel = mCommonViewModel;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings; the common view model is only read in
            // onClick, at click time.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.commonViewModel);
        super.requestRebind();
    }
    
    @Override
    public void setCameraListener(final CameraListener mCameraListener) {
        this.mCameraListener = mCameraListener;
        synchronized (this) {
            // Bit 0x10 is likewise unused by executeBindings; the listener is only read in
            // onClick.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.cameraListener);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, the switch-enabled LiveData, is the only observed field. Any other id returns
        // false, so no rebind is requested.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelSwitchEnabled((LiveData<Boolean>)o, n2);
            }
        }
    }
    
    private boolean onChangeViewModelSwitchEnabled(final LiveData<Boolean> obj, final int n) {
        // Only a whole-value change (BR._all) sets bit 0x1. The true result tells the base class
        // to schedule a rebind.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step. A setter call made while views are
            // updating therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BottomSheetContainer mDialog = this.mDialog;
        final CameraViewModel mViewModel = this.mViewModel;
        final CommonViewModel mCommonViewModel = this.mCommonViewModel;
        final CameraListener mCameraListener = this.mCameraListener;
        // 0x25 combines the switch LiveData, view model and full-rebind bits, any of which can
        // change the lens button's enabled flag.
        final long n = 0x25L & mDirtyFlags;
        boolean safeUnbox = false;
        if (n != 0L) {
            LiveData<Boolean> switchEnabled;
            if (mViewModel != null) {
                switchEnabled = mViewModel.isSwitchEnabled();
            }
            else {
                switchEnabled = null;
            }
            // Registering slot 0 with the current LiveData moves observation off a previous view
            // model's LiveData; passing null stops observing.
            this.updateLiveDataRegistration(0, switchEnabled);
            Boolean value;
            if (switchEnabled != null) {
                value = switchEnabled.getValue();
            }
            else {
                value = null;
            }
            // safeUnbox turns null into false. For example, with no view model set the chain
            // yields null, and the lens button ends up not clickable.
            safeUnbox = ViewDataBinding.safeUnbox(value);
        }
        // The click listeners never change, so they are only attached after invalidateAll().
        if ((0x20L & mDirtyFlags) != 0x0L) {
            this.captureButton.setOnClickListener(this.mCallback21);
            this.closeButton.setOnClickListener(this.mCallback19);
            this.galleryButton.setOnClickListener(this.mCallback20);
        }
        if (n != 0L) {
            // setOnClick attaches the listener and then sets clickable to the flag, so while the
            // flag is false the button keeps its listener but is left not clickable.
            ViewBindingAdapter.setOnClick(this.switchLensButton, this.mCallback22, safeUnbox);
        }
        // 0x22 fires on a new dialog or a full rebind; a null dialog is passed through unchanged.
        if ((mDirtyFlags & 0x22L) != 0x0L) {
            BottomSheetHelper.bindDialog(this.bottomContainer, mDialog);
        }
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // Variables are read at click time, so values set after the last rebind apply at once.
        // Each null guard makes a click that arrives before its variable is set do nothing.
        switch (n) {
            case 4: {
                final CameraViewModel mViewModel = this.mViewModel;
                final CameraListener mCameraListener = this.mCameraListener;
                if (mViewModel != null) {
                    // Only the view model is checked here; the listener is passed on even if it is
                    // null.
                    mViewModel.switchLens(mCameraListener);
                    break;
                }
                break;
            }
            case 3: {
                final CameraListener mCameraListener2 = this.mCameraListener;
                if (mCameraListener2 != null) {
                    mCameraListener2.onCaptureClicked();
                    break;
                }
                break;
            }
            case 2: {
                final CommonViewModel mCommonViewModel = this.mCommonViewModel;
                if (mCommonViewModel != null) {
                    mCommonViewModel.openGallery();
                    break;
                }
                break;
            }
            case 1: {
                final CameraListener mCameraListener3 = this.mCameraListener;
                if (mCameraListener3 != null) {
                    mCameraListener3.onCloseClicked();
                    break;
                }
                break;
            }
        }
    }
}
