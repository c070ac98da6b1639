/*
 * Declares the abstract data-binding holder for the participant-changed layout. It exposes an
 * icon, three text lines, top and bottom dividers, start and end root containers and a timestamp,
 * plus one bindable variable holding the participant-changed header entry. A subclass passes the
 * mapped views to the constructor and implements the setter that schedules the rebind. The static
 * inflate and bind helpers pass the layout resource to the ViewDataBinding machinery to obtain
 * that subclass. Callers inflate or bind, set the entry, and the views update on the next binding
 * pass.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ParticipantChangedBase extends ViewDataBinding {
    @Bindable
    protected app.ui.ConversationEntryBase.ParticipantChangedHeaderEntry mParticipantChangedEntry;
    public final android.widget.ImageView icon;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView tertiaryText;
    /**
     * Typed as plain View, so only View members such as visibility can be reached through these
     * two fields.
     */
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final ConstraintLayout startRoot;
    public final ConstraintLayout endRoot;
    public final android.widget.TextView timestamp;
    /**
     * Takes every view reference a subclass has already pulled from the inflated hierarchy;
     * _localFieldCount sizes the base class's observable-field tracking.
     */
    protected ParticipantChangedBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , ConstraintLayout startRoot
        , ConstraintLayout endRoot
        , android.widget.TextView timestamp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.startRoot = startRoot;
        this.endRoot = endRoot;
        this.timestamp = timestamp;
    }
    /**
     * The subclass decides which dirty bit this sets and when the views are refreshed.
     */
    public abstract void setParticipantChangedEntry(app.ui.ConversationEntryBase.ParticipantChangedHeaderEntry ParticipantChangedEntry);
    public app.ui.ConversationEntryBase.ParticipantChangedHeaderEntry getParticipantChangedEntry() {
        return mParticipantChangedEntry;
    }
    /**
     * Default-component inflate; attachToRoot follows LayoutInflater, adding the view to root when
     * true.
     */
    public static ParticipantChangedBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParticipantChangedBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ParticipantChangedBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_participant_changed, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is detached and gets no container layout params.
     */
    public static ParticipantChangedBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParticipantChangedBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (ParticipantChangedBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_participant_changed, null, false, component);
    }
    /**
     * Wraps a view already inflated from the participant-changed layout instead of inflating a new
     * one.
     */
    public static ParticipantChangedBase bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParticipantChangedBase bind(android.view.View view, Object component) {
        return (ParticipantChangedBase)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_participant_changed);
    }
}
