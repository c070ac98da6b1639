/*
 * Binds a typing indicator entry to a container, an image, a text view and three included avatar
 * bindings. Setting the entry stores it and marks flag 0x8, and invalidateAll marks 0x10. Either
 * flag leads executeBindings to count the entry's attributes, show one avatar per attribute, show
 * the image past three, and show the container only for an agent. Each avatar also gets the entry
 * and runs its own pending bindings inside this pass. All reads and writes of mDirtyFlags lock on
 * this binding, because setters may run while a pass is taking the flags.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

import java.util.LinkedHashMap;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.constraintlayout.widget.ConstraintLayout;

public class InboundMessageBinding4 extends TypingIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array. Slot 0 carries the three avatar includes, which land in
        // slots 3, 4 and 5 as the private constructor casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_avatar", "smi_inbound_avatar"},
            new int[] {3, 4, 5},
            new int[] {R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_avatar});
        // No extra views are looked up by id; slots 0 to 2 are the container, image and text as
        // cast below.
        sViewsWithIds = null;
    }

    public InboundMessageBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the six-slot array that the private constructor unpacks by index. A
        // change to the slot count or to sIncludes must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboundMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, one per avatar binding. They must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.ui.InboundAvatarBinding) bindings[3]
            , (app.ui.InboundAvatarBinding) bindings[4]
            , (app.ui.InboundAvatarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Registers each avatar as a contained child of this binding, so the avatars are bound as
        // part of this binding's passes.
        setContainedBinding(this.avatar1);
        setContainedBinding(this.avatar2);
        setContainedBinding(this.avatar3);
        this.typingImage.setTag(null);
        this.typingText.setTag(null);
        this.typingContainer.setTag(null);
        // setRootTag ties this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x18 and 0x10 masks in executeBindings(), so the first pass
                // binds everything and also starts the animation. Each avatar is reset in the same
                // way.
                mDirtyFlags = 0x10L;
        }
        // The avatars are reset after this binding's own flags. A full invalidate therefore also
        // rebinds their own contents.
        avatar1.invalidateAll();
        avatar2.invalidateAll();
        avatar3.invalidateAll();
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take the flags and clear them in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.TypingIndicatorEntry typingIndicator = mTypingIndicator;
        boolean TypingIndicatorEntryIsAgent = false;
        LinkedHashMap<String, String> attributes = null;
        int typingIndicatorAttributesSize = 0;
        boolean integerSizeGreaterThanEqual3 = false;
        boolean integerSizeGreaterThanEqual1 = false;
        boolean attributesSizeGreaterThanEqual2 = false;
        boolean attributesSizeGreaterThan3 = false;

        // 0x18 is typingIndicator (0x8) plus the initial pass (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



            if (typingIndicator != null) {
                // read typingIndicator.attributes
                attributes = typingIndicator.getAttributes();
            }
            if (typingIndicator != null) {
                // read typingIndicator.isAgent
                TypingIndicatorEntryIsAgent = typingIndicator.isAgent();
            }


            // A null entry or null attributes leaves the size at 0, so all three avatars and the
            // image are hidden.
            if (attributes != null) {
                // read typingIndicator.attributes.size()
                typingIndicatorAttributesSize = attributes.size();
            }
                // Worked values: size 2 shows avatar1 and avatar2 and hides avatar3 and the image.
                // Size 4 shows all three avatars and the image. The image needs strictly more than
                // 3.
                attributesSizeGreaterThan3 = typingIndicatorAttributesSize > 3;
                integerSizeGreaterThanEqual3 = typingIndicatorAttributesSize >= 3;
                integerSizeGreaterThanEqual1 = typingIndicatorAttributesSize >= 1;
                attributesSizeGreaterThanEqual2 = typingIndicatorAttributesSize >= 2;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.avatar1.setTypingIndicator(typingIndicator);
            BindingAdapters.setVisible(this.avatar1.getRoot(), integerSizeGreaterThanEqual1);
            this.avatar2.setTypingIndicator(typingIndicator);
            BindingAdapters.setVisible(this.avatar2.getRoot(), attributesSizeGreaterThanEqual2);
            this.avatar3.setTypingIndicator(typingIndicator);
            BindingAdapters.setVisible(this.avatar3.getRoot(), integerSizeGreaterThanEqual3);
            BindingAdapters.setVisible(this.typingImage, attributesSizeGreaterThan3);
            // The container is hidden when the entry is null, because isAgent then stays false.
            BindingAdapters.setVisible(this.typingContainer, TypingIndicatorEntryIsAgent);
        }
        // Only the 0x10 pass starts the animation. setTypingIndicator sets 0x8 alone, so a new
        // entry never restarts it.
        if ((dirtyFlags & 0x10L) != 0) {

            ConversationBindingAdapters.setAnimated(this.typingText, true);
        }
        // Avatars run their pending bindings after receiving the entry above, so they see the
        // entry from this pass.
        executeBindingsOn(avatar1);
        executeBindingsOn(avatar2);
        executeBindingsOn(avatar3);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any avatar with pending work counts as pending for this binding too.
        if (avatar1.hasPendingBindings()) {
            return true;
        }
        if (avatar2.hasPendingBindings()) {
            return true;
        }
        if (avatar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.typingIndicator is accepted. Any other id returns false and changes nothing.
            if (BR.typingIndicator == variableId) {
                setTypingIndicator((app.ui.ConversationEntryBase.TypingIndicatorEntry) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTypingIndicator(app.ui.ConversationEntryBase.TypingIndicatorEntry TypingIndicator) {
        // The field is written before the flag is raised, so a pass that sees 0x8 also reads the
        // new entry.
        this.mTypingIndicator = TypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typingIndicator);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to each avatar, because contained bindings do not take it on
        // their own.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifeCycle Owner for each bound component
        avatar1.setLifecycleOwner(lifecycleOwner);
        avatar2.setLifecycleOwner(lifecycleOwner);
        avatar3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * An avatar change only sets its own flag (0x1, 0x2 or 0x4). No mask in executeBindings() tests those
     * flags.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((app.ui.InboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeMboundView2((app.ui.InboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeMboundView3((app.ui.InboundAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(app.ui.InboundAvatarBinding MboundView1, int fieldId) {
        // Only whole-object changes (BR._all) of avatar1 mark it dirty. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(app.ui.InboundAvatarBinding MboundView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView3(app.ui.InboundAvatarBinding MboundView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar1
        flag 1 (0x2L): avatar2
        flag 2 (0x4L): avatar3
        flag 3 (0x8L): typingIndicator
        flag 4 (0x10L): null
    flag mapping end*/
}
