package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.List;

/**
 * Builds one holder per form row: the view type is the row position, so holders are only reused at
 * the same position.
 */
public class FormRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FormRowList formRows;
    private boolean recyclable = false;

    public FormRowAdapter(FormRowList formRows) {
        this.formRows = formRows;
    }


    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the row position, so each row builds its own holder
        FormRow formRow = shownRows().get(viewType);
        return formRow.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unless recycling is enabled, holders stay out of the recycled pool; nothing is bound
        // here, so content comes only from createViewHolder.
        if (!recyclable) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return formRows != null ? shownRows().size() : 0 ;
    }

    // A hidden row is left out unless it was put among the visible rows; a row put straight into
    // the rows is shown.
    private List<FormRow> shownRows() {
        return kotlin.collections.CollectionsKt.filter(formRows.getRows(), row -> !row.isHidden() || formRows.getVisibleRows().contains(row));
    }

}
