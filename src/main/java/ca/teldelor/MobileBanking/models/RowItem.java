/*
 * Base model for list rows: a display name that Gson can read from any of four JSON keys, a
 * RowType whose number is the adapter view type, and a click listener kept out of serialization.
 */
package ca.teldelor.MobileBanking.models;

import android.view.View;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class RowItem implements Serializable {

    public enum RowType {
        HEADER(0),
        CONTENT(1),
        /**
         * getViewType returns these numbers rather than ordinals, so BUTTON gives 3 although its
         * ordinal is 2.
         */
        BUTTON(3);

        private int internalType;
        RowType(int type) {
            this.internalType = type;
        }

        public int getViewType(){
            return internalType;
        }
    }

    /**
     * Gson fills this from "displayName" or any of the alternate keys; if several are present, the
     * last one read wins.
     */
    @SerializedName(value = "displayName", alternate = {"name", "description", "accountName"})
    protected String displayName;
    /**
     * Rows not built with the RowType constructor default to CONTENT.
     */
    protected RowType rowType = RowType.CONTENT;
    /**
     * transient, so both Java serialization and Gson skip it, and a row restored either way has a
     * null listener.
     */
    private transient View.OnClickListener onClickListener;

    public RowItem() { }

    public RowItem(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    public RowItem(RowType rowType, String name) {
        this.rowType = rowType;
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public RowType getRowType() {
        return rowType;
    }

    /**
     * final, so subclasses can't replace how the listener is stored or read.
     */
    public final View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
