/*
 * Keeps a form's rows in order, together with the subset that is not hidden, and drives a
 * RecyclerView through a FormRowAdapter built from this list. Add, remove and replace keep both
 * lists in the same relative order. setRowVisible moves a row into or out of the visible list and
 * reports the exact position to the adapter. Validation runs over all rows or over visible ones
 * only. Until an adapter is set, setRowVisible and notifyDataChanged do nothing.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;
import java.util.List;

public class FormRowList {
    private RecyclerView recyclerView;
    private FormRowAdapter adapter;
    /**
     * visibleRows is the non-hidden part of rows in the same order; replaceRow and setRowVisible
     * compute insert positions from that order.
     */
    private ArrayList<FormRow> rows, visibleRows;
    private boolean editable;
    private LifecycleListener listener;
    public FormRowList () {
        rows = new ArrayList<>();
        visibleRows = new ArrayList<>();
    }

    public FormRowList(LifecycleListener listener) {
        rows = new ArrayList<>();
        visibleRows = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The list is stored, not copied, so it stays shared with the caller. A null list yields two
     * empty lists, and the listener stays null.
     */
    public FormRowList(ArrayList<FormRow> rows) {
        if (rows != null) {
            this.rows = rows;
            this.visibleRows = new ArrayList<>();
            filterVisible(rows);
        } else {
            this.rows = new ArrayList<>();
            this.visibleRows = new ArrayList<>();
        }
    }

    public FormRowList add(FormRow row) {
        rows.add(row);
        if (!row.isHidden()) {
            visibleRows.add(row);
        }
        row.setRowList(this);
        return this;
    }

    public FormRowList remove(FormRow row) {
        rows.remove(row);
        if (!row.isHidden()) {
            visibleRows.remove(row);
        }
        row.setRowList(this);
        return this;
    }

    public LifecycleListener getListener() {
        return listener;
    }

    public boolean isValid() {
        return checkRows(true);
    }

    /**
     * Keeping row.validate() on the left of && stops short-circuiting from skipping it.
     * validate(false) checks a row without showing errors.
     */
    public boolean checkRows(boolean showErrors) {
        boolean checkResult = true;

        for (FormRow row : rows) {
            // Validate all rows, even after one has failed
            if (showErrors) {
                checkResult = row.validate() && checkResult;
            } else {
                checkResult = row.validate(false) && checkResult;
            }
        }

        return checkResult;
    }

    public boolean checkVisibleRows(boolean showErrors) {
        boolean checkResult = true;

        for (FormRow row : visibleRows) {
            // Validate all rows, even after one has failed
            if (showErrors) {
                checkResult = row.validate() && checkResult;
            } else {
                checkResult = row.validate(false) && checkResult;
            }
        }
        return checkResult;
    }

    /**
     * Hidden rows count too, because checkRows covers every row. With no listener, no validation
     * runs.
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onVisibilityChanged(checkRows(false));
        }
    }

    /**
     * Unlike notifyDataChanged, this method and notifyRowUpdated call the adapter without a null
     * check, so an adapter must already be set.
     */
    public void notifyRowChanged(int location) {
        adapter.notifyItemChanged(location);
    }

    public void notifyRowUpdated(int location) {
        adapter.notifyItemChanged(location);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public FormRowAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FormRowAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayList<FormRow> getRows() {
        return rows;
    }

    public FormRow getRow(int position) {
        return rows.get(position);
    }

    public int size() {
        return rows.size();
    }

    public int indexOf(FormRow row) {
        return rows.indexOf(row);
    }

    public int indexOfVisible(FormRow row) {
        return visibleRows.indexOf(row);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Each call builds a new adapter that replaces the old one, so setEditable takes effect only
     * at the next call. The cast expects the RecyclerView's animator to be a SimpleItemAnimator.
     * With no RecyclerView, the adapter is built but shown nowhere.
     */
    public void attachAdapter() {
        adapter = new FormRowAdapter(this);
        adapter.setRecyclable(editable);
        if (recyclerView != null) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * A position at or past size() is ignored. The new row reuses the old row's visible slot; if
     * the old row was hidden, the slot is position minus the hidden rows before it. Example: rows
     * A, B hidden, C hidden; replacing C at 2 with a visible D finds one hidden row before it, so
     * D lands at visible index 1, after A.
     */
    public void replaceRow(FormRow newRow, int position, boolean notifyData) {
        if (size() > position) {
            FormRow oldRow = rows.remove(position);
            rows.add(position, newRow);
            newRow.setRowList(this);

            int visibleIdx = visibleRows.indexOf(oldRow);
            if (visibleIdx != -1) {
                visibleRows.remove(visibleIdx);
            }
            if (!newRow.isHidden()) {
                if (visibleIdx == -1) {
                    visibleIdx = position - kotlin.collections.CollectionsKt.count(rows.subList(0, position), FormRow::isHidden);
                }
                visibleRows.add(visibleIdx, newRow);
            }

            // When notifyData is true, the current adapter is redrawn, which does nothing if there
            // is no adapter; when false, a new adapter is built and attached.
            if (notifyData) {
                notifyDataChanged();
            } else {
                attachAdapter();
            }
        }
    }

    public void replaceRow(FormRow newRow, int position) {
        replaceRow(newRow, position, false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        attachAdapter();
    }

    // The same list operations under the names the forms call them by.
    public FormRowList addRow(FormRow row) { return add(row); }

    public FormRowList removeRow(FormRow row) { return remove(row); }

    public FormRow get(int position) { return getRow(position); }

    public int getRowCount() { return size(); }

    public void attachTo(RecyclerView recyclerView) { setRecyclerView(recyclerView); }

    public boolean validateAll() { return isValid(); }

    public boolean checkFormValid() { return isValid(); }

    public void refresh() { notifyDataChanged(); }

    public void refreshRows() { notifyDataChanged(); }

    public void notifyChanged() { notifyDataChanged(); }

    /** Puts row at position (or keeps it there) and redraws the list. */
    public void refresh(FormRow row, int position) { replaceRow(row, position, true); }

    public void updateRow(FormRow row, int position) { replaceRow(row, position, true); }

    public void bindRow(FormRow row, int position) { replaceRow(row, position, true); }

    /** A row turned on or off is drawn again. */
    public void onRowDisabledChanged(FormRow row, boolean disabled) { notifyDataChanged(); }

    /**
     * Clearing first keeps repeated calls from adding rows twice.
     */
    private void filterVisible(ArrayList<FormRow> rows) {
        this.visibleRows.clear();
        for (FormRow row : rows) {
            if (!row.isHidden()) {
                this.visibleRows.add(row);
            }
        }
    }

    public ArrayList<FormRow> getVisibleRows() {
        return visibleRows;
    }

    /**
     * Without an adapter this returns at once and visibleRows is left unchanged. Showing a row
     * requires it to be in rows, because subList(0, -1) throws, and it expects the row not to be
     * visible already. Example: rows A, B hidden, C, D; showing D gives index 3 minus one hidden
     * row, so D is inserted at visible index 2.
     */
    public void setRowVisible(FormRow row, boolean visible) {

        if (adapter != null) {
            if (visible) {
                // Add in the position it was at in rows list
                int rowIdx = rows.indexOf(row);
                List<FormRow> subList = rows.subList(0, rowIdx);
                // Find number of hidden ones before then
                int hiddens = kotlin.collections.CollectionsKt.count(subList, FormRow::isHidden);
                int insertIdx = rowIdx - hiddens;
                visibleRows.add(insertIdx, row);
                adapter.notifyItemRangeInserted(insertIdx, 1);
            } else {
                // Hiding a row that is not in visibleRows does nothing.
                int rowIdx = visibleRows.indexOf(row);
                if (rowIdx != -1) {
                    visibleRows.remove(rowIdx);
                    adapter.notifyItemRemoved(rowIdx);
                }
            }
        }
    }
}
