/*
 * Concrete binding for the action menu that records pending work in a dirty-flag bit mask: 0x1
 * marks a new DisplayOptions, 0x2 a new CommonViewModel and 0x4 a full invalidation.
 * executeBindings takes and clears the mask under the lock, then applies the four visibility flags
 * from the config through BindingAdapters.setVisible. On a full invalidation it also attaches
 * three ClickDispatcher listeners. Each dispatcher carries an id, and onClick maps that id to
 * openCamera, openFile or openGallery on whatever view model is set at click time.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public class ActionMenuFragmentBindingImpl extends ActionMenuFragmentBinding implements ClickDispatcher.ClickHandler {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views outside
     * the bound ones.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Gallery listener, dispatcher id 1, which onClick routes to openGallery.
     */
    private final android.view.View.OnClickListener mCallback;
    private final LinearLayout menuContainer;
    /**
     * Camera listener, dispatcher id 2, which onClick routes to openCamera.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * File listener, dispatcher id 3, which onClick routes to openFile.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this value with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActionMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root LinearLayout at index 0 and the four text views at indices 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 1 is the title, 4 is file, 2 is gallery and 3 is camera, in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.fileText.setTag(null);
        this.galleryText.setTag(null);
        this.cameraText.setTag(null);
        this.menuContainer = (LinearLayout) bindings[0];
        this.menuContainer.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first binding pass, which sees
        // bit 0x4, has non-null listeners to attach.
        mCallback1 = new ClickDispatcher(this, 2);
        mCallback2 = new ClickDispatcher(this, 3);
        mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 matches both the 0x5 visibility test and the 0x4
            // listener test, so the next pass reapplies everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.actionMenuConfig == variableId) {
            setActionMenuConfig((DisplayOptions) variable);
        }
        else if (BR.commonViewModel == variableId) {
            setCommonViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionMenuConfig(DisplayOptions ActionMenuConfig) {
        this.actionMenuConfig = ActionMenuConfig;
        synchronized(this) {
            // ORing keeps any other pending bits. The lock keeps this update from racing with
            // executeBindings reading and clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionMenuConfig);
        super.requestRebind();
    }
    @Override
    public void setCommonViewModel(CommonViewModel CommonViewModel) {
        this.commonViewModel = CommonViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new view model only changes which
            // object the click handler calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commonViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs afterwards sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisplayOptions actionMenuConfig = this.actionMenuConfig;
        CommonViewModel commonViewModel = this.commonViewModel;
        boolean actionMenuConfigIsFileVisible = false;
        boolean actionMenuConfigIsTitleVisible = false;
        boolean actionMenuConfigIsGalleryVisible = false;
        boolean actionMenuConfigIsCameraVisible = false;

        // 0x5 is 0x1 or 0x4. For example, after only setCommonViewModel the flags are 0x2, and 0x2
        // & 0x5 = 0, so visibility is left alone. With a null config, all four flags stay false
        // and false is passed for every view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (actionMenuConfig != null) {
                actionMenuConfigIsFileVisible = actionMenuConfig.isFileVisible();
                actionMenuConfigIsTitleVisible = actionMenuConfig.isTitleVisible();
                actionMenuConfigIsGalleryVisible = actionMenuConfig.isGalleryVisible();
                actionMenuConfigIsCameraVisible = actionMenuConfig.isCameraVisible();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.titleText, actionMenuConfigIsTitleVisible);
            BindingAdapters.setVisible(this.fileText, actionMenuConfigIsFileVisible);
            BindingAdapters.setVisible(this.galleryText, actionMenuConfigIsGalleryVisible);
            BindingAdapters.setVisible(this.cameraText, actionMenuConfigIsCameraVisible);
        }
        // Listeners are attached only on full invalidation, and the title gets none.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fileText.setOnClickListener(mCallback2);
            this.galleryText.setOnClickListener(mCallback);
            this.cameraText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // With no default case, an unrecognized id does nothing.
        switch(callbackId) {
            case 2: {
                // commonViewModel
                CommonViewModel commonViewModel = this.commonViewModel;
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;

                // A click that happens before a view model is set is silently ignored.
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.openCamera();
                }
                break;
            }
            case 3: {
                // commonViewModel
                CommonViewModel commonViewModel = this.commonViewModel;
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;

                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.openFile();
                }
                break;
            }
            case 1: {
                // commonViewModel
                CommonViewModel commonViewModel = this.commonViewModel;
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;

                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.openGallery();
                }
                break;
            }
        }
    }
}
