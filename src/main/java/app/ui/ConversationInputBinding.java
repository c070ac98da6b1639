/*
 * Declares the binding for the smi_conversation_input layout. It holds the attach and send
 * buttons, the message text field, its linear container, the root and a nested binding for the
 * included input list, plus one bindable conversation view model. The setter for that model is
 * named setViewModel and left abstract, while getConversationViewModel reads the protected field.
 * The inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConversationInputBinding extends ViewDataBinding {
    public final ImageButton attachButton;
    public final ConstraintLayout root;
    public final EditText messageInput;
    public final LinearLayout inputContainer;
    /**
     * Nested binding for the included input-list layout, through which its views are reached.
     */
    public final InputListBinding inputList;
    @Bindable
    protected ConversationViewModel mConversationViewModel;
    public final ImageButton sendButton;
    
    /**
     * n gives the number of observable slots the subclass tracks. All view references are final
     * and assigned only here.
     */
    protected ConversationInputBinding(final Object o, final View view, final int n, final ImageButton attachButton, final ImageButton sendButton, final LinearLayout inputContainer, final ConstraintLayout root, final InputListBinding inputList, final EditText messageInput) {
        super(o, view, n);
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.inputContainer = inputContainer;
        this.root = root;
        this.inputList = inputList;
        this.messageInput = messageInput;
    }
    
    public ConversationViewModel getConversationViewModel() {
        return this.mConversationViewModel;
    }
    
    public static ConversationInputBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationInputBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Passes this layout's id to inflateInternal. When b is true, the new view is attached to
        // viewGroup.
        return (ConversationInputBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_input, viewGroup, b, o);
    }
    
    public static ConversationInputBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationInputBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates without a parent, so the root view is returned unattached.
        return (ConversationInputBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_input, null, false, o);
    }
    
    public static ConversationInputBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationInputBinding bind(final View view, final Object o) {
        // Wraps an already inflated view of this layout instead of creating one.
        return (ConversationInputBinding)bind(o, view, R.layout.smi_conversation_input);
    }
    
    public abstract void setViewModel(final ConversationViewModel p0);
}
