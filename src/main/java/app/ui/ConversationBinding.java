/*
 * Binds the conversation screen to one ConversationViewModel and forwards that view model to four
 * included child bindings: the connectivity banner, the notification badge, the message input and
 * the pre-chat button. setViewModel marks bit 0x200. Changes to observed LiveData, StateFlow and
 * child values arrive through onFieldChange, where each marks its own bit from 0x1 to 0x100, and
 * invalidateAll marks 0x400. executeBindings clears the bits and re-reads and re-registers only
 * the observables whose bits are set. It then pushes values into the dialogs, the visibility of
 * views and the children, and finally runs the children's own pending bindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.BannerType;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class ConversationBinding extends ConversationFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The 10 must match the slot count passed to mapBindings and the highest slot used, 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 holds the included banner and badge layouts at slots 4 and 5, and the input
        // container at slot 1 holds the input and pre-chat layouts at slots 6 and 7.
        sIncludes.setIncludes(
                0, new String[]{"smi_connectivity_banner", "smi_conversation_notification_badge"}, new int[]{4, 5}, new int[]{R.layout.smi_connectivity_banner, R.layout.smi_conversation_notification_badge}
        );
        sIncludes.setIncludes(
                1, new String[]{"smi_conversation_input", "smi_prechat_button"}, new int[]{6, 7}, new int[]{R.layout.smi_conversation_input, R.layout.smi_prechat_button}
        );
        // The entries container and the RecyclerView are mapped by view id into slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entries_container, 8);
        sViewsWithIds.put(R.id.conversation_entries, 9);
    }

    /**
     * The two dialog hosts come from slots 2 and 3 and, unlike the other views, are kept as fields
     * of this class instead of being passed to the superclass.
     */
    private final DialogHost retryDialogView;
    private final DialogHost permissionDialogView;

    public ConversationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 counts the observed local fields, ids 0 to 8, which are dispatched in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (RecyclerView) bindings[9]
                , (FrameLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ConversationInputBinding) bindings[6]
                , (PreChatButtonBinding) bindings[7]
                , (ConnectivityBannerBinding2) bindings[4]
                , (NotificationBadgeBinding) bindings[5]
                );
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        setContainedBinding(this.conversationInputBinding);
        setContainedBinding(this.preChatButtonBinding);
        this.retryDialogView = (DialogHost) bindings[2];
        this.retryDialogView.setTag(null);
        this.permissionDialogView = (DialogHost) bindings[3];
        this.permissionDialogView.setTag(null);
        setContainedBinding(this.connectivityBannerBinding);
        setContainedBinding(this.notificationBadgeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so one full pass
                // re-reads every observable; the children are invalidated too because their dirty
                // state is kept separately.
                mDirtyFlags = 1024L;
        }
        connectivityBannerBinding.invalidateAll();
        notificationBadgeBinding.invalidateAll();
        conversationInputBinding.invalidateAll();
        preChatButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because executeBindings ends by running each child's
        // bindings.
        if (connectivityBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (notificationBadgeBinding.hasPendingBindings()) {
            return true;
        }
        if (conversationInputBinding.hasPendingBindings()) {
            return true;
        }
        if (preChatButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ConversationViewModel) variable);
            }
            else {
                // Only viewModel is declared for this layout, so every other id returns false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 sits in every executeBindings mask, since a new view model can change
            // every observable read from it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData it observes follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        connectivityBannerBinding.setLifecycleOwner(lifecycleOwner);
        notificationBadgeBinding.setLifecycleOwner(lifecycleOwner);
        conversationInputBinding.setLifecycleOwner(lifecycleOwner);
        preChatButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, so ids 0, 2, 4, 5 and 8 match the
        // updateLiveDataRegistration and updateStateFlowRegistration calls in executeBindings; any
        // id outside 0 to 8 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionDialogVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeConversationInputBinding((ConversationInputBinding) object, fieldId);
            case 2 :
                return onChangePermissionDialogConfig((LiveData<DialogConfig>) object, fieldId);
            case 3 :
                return onChangeConnectivityBannerBinding((ConnectivityBannerBinding2) object, fieldId);
            case 4 :
                return onChangeBannerType((StateFlow<BannerType>) object, fieldId);
            case 5 :
                return onChangeDialogVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangePreChatButtonBinding((PreChatButtonBinding) object, fieldId);
            case 7 :
                return onChangeNotificationBadgeBinding((NotificationBadgeBinding) object, fieldId);
            case 8 :
                return onChangeSessionRequired((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole observed value changed: it sets its
     * own bit and returns true to report the change, while any other field id returns false and
     * changes nothing.
     */
    private boolean onChangePermissionDialogVisible(LiveData<Boolean> PermissionDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationInputBinding(ConversationInputBinding ConversationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionDialogConfig(LiveData<DialogConfig> PermissionDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectivityBannerBinding(ConnectivityBannerBinding2 ConnectivityBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerType(StateFlow<BannerType> BannerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogVisible(LiveData<Boolean> DialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreChatButtonBinding(PreChatButtonBinding PreChatButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationBadgeBinding(NotificationBadgeBinding NotificationBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionRequired(StateFlow<Boolean> SessionRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that land during binding set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        ConversationViewModel viewModel = this.viewModel;
        boolean viewModelSessionRequiredNot = false;
        LiveData<Boolean> viewModelPermissionDialogVisible = null;
        BannerType viewModelBannerType = null;
        Boolean viewModelDialogVisibleRead = null;
        LiveData<Boolean> viewModelDialogVisible = null;
        StateFlow<BannerType> viewModelBannerTypeFlow = null;
        StateFlow<Boolean> viewModelSessionRequired = null;
        Boolean viewModelPermissionDialogVisibleRead = null;
        DialogConfig viewModelRetryDialogConfig = null;
        DialogConfig viewModelPermissionDialogConfigRead = null;
        Boolean viewModelSessionRequiredRead = null;
        DialogActions viewModelRetryDialogViewModel = null;
        LiveData<DialogConfig> viewModelPermissionDialogConfig = null;
        DialogActions viewModelPermissionDialogConfigViewModel = null;

        // 0x735 is the union of the masks tested inside, so the whole read phase is skipped when
        // only child-binding bits are set.
        if ((dirtyFlags & 0x735L) != 0) {
                // For example, a new permission-visibility value sets 0x1, so only this block and
                // the matching 0x601 write below run, and the other observables keep their last
                // registration.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isPermissionDialogVisible()
                            viewModelPermissionDialogVisible = viewModel.isPermissionDialogVisible();
                        }
                        // Re-registering slot 0 on each pass keeps the observer on whichever
                        // LiveData the current view model returns, even after setViewModel swaps
                        // the view model.
                        updateLiveDataRegistration(0, viewModelPermissionDialogVisible);


                        if (viewModelPermissionDialogVisible != null) {
                            // read viewModel.isPermissionDialogVisible().getValue()
                            viewModelPermissionDialogVisibleRead = viewModelPermissionDialogVisible.getValue();
                        }
                }
                // The config LiveData is observed in slot 2, while the companion actions object is
                // read here but not observed.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPermissionDialogConfig()
                            viewModelPermissionDialogConfig = viewModel.getPermissionDialogConfig();
                            // read viewModel.getPermissionDialogConfigViewModel()
                            viewModelPermissionDialogConfigViewModel = viewModel.getPermissionDialogConfigViewModel();
                        }
                        updateLiveDataRegistration(2, viewModelPermissionDialogConfig);


                        if (viewModelPermissionDialogConfig != null) {
                            // read viewModel.getPermissionDialogConfig().getValue()
                            viewModelPermissionDialogConfigRead = viewModelPermissionDialogConfig.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBannerType()
                            viewModelBannerTypeFlow = viewModel.getBannerType();
                        }
                        // StateFlows go through the Ktx helper instead of
                        // updateLiveDataRegistration, and slot 4 must match the case 4 handler in
                        // onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBannerTypeFlow);


                        if (viewModelBannerTypeFlow != null) {
                            // read viewModel.getBannerType().getValue()
                            viewModelBannerType = viewModelBannerTypeFlow.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDialogVisible()
                            viewModelDialogVisible = viewModel.isDialogVisible();
                        }
                        updateLiveDataRegistration(5, viewModelDialogVisible);


                        if (viewModelDialogVisible != null) {
                            // read viewModel.isDialogVisible().getValue()
                            viewModelDialogVisibleRead = viewModelDialogVisible.getValue();
                        }
                }
                // The retry dialog config and actions are plain reads with no registration, so
                // they refresh only on a new view model or a full invalidation.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRetryDialogConfig()
                            viewModelRetryDialogConfig = viewModel.getRetryDialogConfig();
                            // read viewModel.getRetryDialogViewModel()
                            viewModelRetryDialogViewModel = viewModel.getRetryDialogViewModel();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSessionRequired()
                            viewModelSessionRequired = viewModel.getSessionRequired();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSessionRequired);


                        // safeUnbox turns null into false, so a missing view model, flow or value
                        // leaves the negation true; a value of true gives false.
                        if (viewModelSessionRequired != null) {
                            // read viewModel.getSessionRequired().getValue()
                            viewModelSessionRequiredRead = viewModelSessionRequired.getValue();
                        }


                        // read !(viewModel.getSessionRequired().getValue())
                        viewModelSessionRequiredNot = !ViewDataBinding.safeUnbox(viewModelSessionRequiredRead);
                }
        }
        // Children receive the view model before their bindings run at the end, so they bind with
        // the new value in this same pass.
        if ((dirtyFlags & 0x600L) != 0) {
            this.conversationInputBinding.setViewModel(viewModel);
            this.preChatButtonBinding.setViewModel(viewModel);
            // The retry dialog's content is bound here, while its visibility follows bit 0x20
            // below.
            DialogBindingAdapters.bindDialog(this.retryDialogView, viewModelRetryDialogConfig, viewModelRetryDialogViewModel);
            this.connectivityBannerBinding.setViewModel(viewModel);
            this.notificationBadgeBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // the input shows while no session is required, the pre-chat button while one is
            VisibilityBindingAdapters.setVisible(this.conversationInputBinding.getRoot(), viewModelSessionRequiredNot);
            // The pre-chat root gets the boxed value directly, so a null read reaches setVisible
            // as null rather than false.
            VisibilityBindingAdapters.setVisible(this.preChatButtonBinding.getRoot(), viewModelSessionRequiredRead);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            VisibilityBindingAdapters.setVisible(this.retryDialogView, viewModelDialogVisibleRead);
        }
        // Visibility and content of the permission dialog use separate bits, so a config change
        // rebinds the dialog without touching its visibility.
        if ((dirtyFlags & 0x601L) != 0) {
            VisibilityBindingAdapters.setVisible(this.permissionDialogView, viewModelPermissionDialogVisibleRead);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            DialogBindingAdapters.bindDialog(this.permissionDialogView, viewModelPermissionDialogConfigRead, viewModelPermissionDialogConfigViewModel);
        }
        // The banner type is forwarded as a plain value, so the child needs no observer of its
        // own; the call sets the child's 0x1 bit, which triggers its visibility update.
        if ((dirtyFlags & 0x610L) != 0) {
            this.connectivityBannerBinding.setBannerType(viewModelBannerType);
        }
        // Runs each child's pending bindings after every setter above, so parent and children
        // update in one pass.
        executeBindingsOn(connectivityBannerBinding);
        executeBindingsOn(notificationBadgeBinding);
        executeBindingsOn(conversationInputBinding);
        executeBindingsOn(preChatButtonBinding);
    }

}
