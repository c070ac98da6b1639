/*
 * Declares the shared binding type for the date-break header layout. It holds three views fixed at
 * construction and two bindable values whose setters a subclass supplies. Its static factories
 * inflate or bind smi_date_break_header and cast the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class DateBreakHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final TextView timestampText;
    // variables
    @Bindable
    protected Long timestamp;
    @Bindable
    protected Boolean displayTime;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DateBreakHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerEnd, View dividerStart, TextView timestampText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.timestampText = timestampText;
    }

    /**
     * A subclass stores the value, marks it dirty and requests a rebind. The getter below only
     * returns the stored field.
     */
    public abstract void setTimestamp(@Nullable Long timestamp);

    @Nullable
    public Long getTimestamp() {
        return timestamp;
    }

    public abstract void setDisplayTime(@Nullable Boolean displayTime);

    @Nullable
    public Boolean getDisplayTime() {
        return displayTime;
    }

    @NonNull
    public static DateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DateBreakHeaderBinding) ViewDataBinding.<DateBreakHeaderBinding>inflateInternal(inflater, R.layout.smi_date_break_header, root, attachToRoot, component);
    }

    @NonNull
    public static DateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root comes back detached and the
        // caller must add it.
        return (DateBreakHeaderBinding) ViewDataBinding.<DateBreakHeaderBinding>inflateInternal(inflater, R.layout.smi_date_break_header, null, false, component);
    }

    @NonNull
    public static DateBreakHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateBreakHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from smi_date_break_header. The cast relies on that layout.
        return (DateBreakHeaderBinding)bind(component, view, R.layout.smi_date_break_header);
    }
}
