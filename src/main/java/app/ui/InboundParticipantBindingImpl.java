/*
 * Concrete binding for the participant layout that extends InboundAvatarBinding. It shows a
 * sender's label, chooses between the avatar image and a role badge, and sets the participant
 * root's visibility. It tracks two variables with separate dirty bits, 0x1 for the inbound message
 * and 0x2 for isVisible, plus 0x4 for a full rebind. executeBindings recomputes the sender views
 * only when the message bit or the full bit is set, and the root visibility only when the
 * isVisible bit or the full bit is set. Changing one variable therefore leaves the other group's
 * views untouched.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;

public class InboundParticipantBindingImpl extends InboundAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InboundParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views and none found by id alone: 0 is participantRoot, 1 is avatar, 2 is
        // roleBadge, and 3 is participantName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InboundParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 1 is passed
        // before slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's locating tag is cleared before setRootTag attaches this binding to the root.
        this.avatar.setTag(null);
        this.participantRoot.setTag(null);
        this.roleBadge.setTag(null);
        this.participantName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used later, 0x5 and 0x6, so the first pass binds
                // every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else if (BR.isVisible == variableId) {
            // isVisible is a nullable Boolean, and the cast passes null through unchanged.
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry InboundMessage) {
        // Stores into the superclass's inboundMessage field, which is the field executeBindings
        // reads.
        this.inboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.isVisible = IsVisible;
        // Example: setIsVisible alone leaves the flags at 0x2. Since 0x2 & 0x5 is zero and 0x2 &
        // 0x6 is not, only participantRoot is rebound.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ConversationEntryBase.InboundMessageEntry inboundMessage = this.inboundMessage;
        Boolean isVisible = this.isVisible;
        boolean senderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent = false;
        boolean senderParticipantRole0AgentInverseSenderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent = false;
        Participant sender = null;
        String senderParticipantRole0Agent1 = null;
        String senderLabel = null;

        // A null message, a null sender or a null role each leave the agent flag false, so no step
        // dereferences null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (inboundMessage != null) {
                    // read inboundMessage.sender
                    sender = inboundMessage.getSender();
                    // read inboundMessage.senderLabel
                    senderLabel = inboundMessage.getSenderLabel();
                }
                if (sender != null) {
                    // read inboundMessage.sender.role
                    senderParticipantRole0Agent1 = sender.getRole();
                }
                // The comparison is exact and case-sensitive, so a role of "agent" or "Agent " is
                // treated as not an agent.
                if (senderParticipantRole0Agent1 != null) {
                    // read inboundMessage.sender.role.equals("Agent")
                    senderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent = senderParticipantRole0Agent1.equals("Agent");
                }

                // read !inboundMessage.sender.role.equals("Agent")
                senderParticipantRole0AgentInverseSenderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent = !senderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar and badge receive opposite values. For role "Agent" the badge gets true
            // and the avatar false; for any other or missing role the avatar gets true and the
            // badge false.
            app.ui.BindingAdapters.setVisibility(this.avatar, senderParticipantRole0AgentInverseSenderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent);
            app.ui.BindingAdapters.setVisibility(this.roleBadge, senderParticipantRole0AgentJavaLangStringEqualsSenderParticipantRole0Agent);
            TextViewBindingAdapter.setText(this.participantName, senderLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the Boolean exactly as stored, which is null if isVisible was never set.
            app.ui.BindingAdapters.setVisibility(this.participantRoot, isVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    // dirty flags: 0x1L inboundMessage, 0x2L isVisible, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
