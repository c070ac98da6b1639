/*
 * Displays Checklist items as rows of text and a checkbox, and keeps the selection in the list's
 * own flags. Each bind attaches a listener that sends checkbox changes to selectItem, which
 * rewrites every item's flag and redraws all rows. getCheckedItem reads the selection back from
 * the same list.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.viewmodels.forms.checklist_form.Checklist;

import java.util.List;

public class ChecklistAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, so flags set by selectItem change the caller's list too.
     */
    private List<Checklist> checklists;

    public ChecklistAdapter(List<Checklist> checklists) {
        this.checklists = checklists;
    }

    public static class ChecklistViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private CheckBox checkBox;

        public View view;

        public ChecklistViewHolder(View itemView, TextView textView, CheckBox checkBox) {
            super(itemView);
            // The holder is kept out of the recycle pool, so it is not reused for another
            // position.
            setIsRecyclable(false);
            this.checkBox = checkBox;
            this.textView = textView;
            this.view = itemView;
        }
    }

    public ChecklistViewHolder createChecklistHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ca.teldelor.MobileBanking.R.layout.row_checklist, parent, false);
        TextView textView = view.findViewById(ca.teldelor.MobileBanking.R.id.checklist_text);
        CheckBox checkBox = view.findViewById(androidx.appcompat.R.id.checkbox);
        return new ChecklistViewHolder(view, textView, checkBox);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createChecklistHolder(viewGroup, i);
    }

    /**
     * The listener captures position, so a later tick on this checkbox updates the item at that
     * index.
     */
    public void bind(ChecklistViewHolder holder, int position) {
        holder.textView.setText(checklists.get(position).getText());
        holder.checkBox.setChecked(checklists.get(position).getChecked());
        holder.checkBox.setOnCheckedChangeListener(
                (compoundButton, b) -> selectItem(position, compoundButton, b));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only returns ChecklistViewHolder.
        bind((ChecklistViewHolder) holder, i);
    }

    // Keeps at most one item checked.
    private void selectItem(int position, CompoundButton buttonView, boolean isChecked) {
        // With three items, ticking position 1 gives false, true, false; unticking it again gives
        // all false.
        for (int i = 0; i < checklists.size(); i++) {
            Checklist checklist = checklists.get(i);
            checklist.setChecked(i == position && isChecked);
            checklists.set(i, checklist);
        }
        // Redraws every row so the other rows lose their tick on screen too.
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked item in list order, or null when none is checked or the list is
     * empty.
     */
    public Checklist getCheckedItem() {
        for (int i = 0; i < checklists.size(); i++) {
            if (checklists.get(i).getChecked()) {
                return checklists.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return checklists.size();
    }
}
