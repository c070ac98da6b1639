/*
 * Generic dialog that shows a titled list with an optional "add new" row, and leaves the title and
 * add text to subclasses. Callers set the adapter and listeners first. When the dialog is created,
 * onCreate inflates the layout, and setContentView binds the views, attaches the adapter and
 * row-click forwarding, and hides the title or add row whose text is null. List clicks and
 * selectItem both report the position through the DialogInterface listener, passing this dialog as
 * the DialogInterface.
 */
package ca.teldelor.MobileBanking.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;

import java.io.Serializable;

public abstract class ModelListDialog<T> extends Dialog {

    @BindView(R.id.add_new_item)
    public TextView mAddView;
    @BindView(R.id.list_view)
    public ListView mListView;
    @BindView(R.id.title)
    public TextView mTitleView;
    private ArrayAdapter<T> adapter;
    private DialogInterface.OnClickListener itemClickListener;
    private AddItemClicked addItemClickedListener;

    public ModelListDialog(Context context) {
        super(context, android.R.style.ThemeOverlay_Material_Dialog_Alert);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so no container layout params are applied to the root.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The adapter and item listener are read only here, so setting them after the content view
        // is set does not change the list.
        ButterKnife.bind(this, view);
        if (adapter != null) {
            mListView.setAdapter(adapter);
            // Row clicks are forwarded only when both an adapter and an item listener were set
            // beforehand.
            if (itemClickListener != null) {
                mListView.setOnItemClickListener((parent, itemView, position, id) -> handleItemClick(parent, itemView, position, id));
            }
        }

        String addText = getAddText();
        if (addText != null) {
            mAddView.setText(addText);
        } else {
            mAddView.setVisibility(View.GONE);
        }

        String titleText = getTitleText();
        if (titleText != null) {
            mTitleView.setText(titleText);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
    }

    private void handleItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        itemClickListener.onClick(ModelListDialog.this, position);
    }

    @OnClick(R.id.add_new_item)
    public void onAddItemClicked() {
        if (addItemClickedListener != null)
            addItemClickedListener.onAddItemClicked(this);
    }

    public void setAdapter(ArrayAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemClickListener(DialogInterface.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setAddItemClickedListener(AddItemClicked listener) {
        this.addItemClickedListener = listener;
    }

    /**
     * Calls the item listener directly with the position, without touching the list view, so a
     * listener must have been set.
     */
    public void selectItem(int position) {
        itemClickListener.onClick(ModelListDialog.this, position);
    }

    protected int getLayoutResId() {
        return R.layout.dialog_model_list;
    }

    protected abstract String getAddText();

    protected abstract String getTitleText();

    public interface AddItemClicked extends Serializable {
        void onAddItemClicked(Dialog dialog);
    }

}
