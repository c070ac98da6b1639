/*
 * Shows a list of Checklist entries in a RecyclerView inside a form row and reports the entry the
 * adapter returns as checked. The Builder copies the entries, inflates the layout, runs
 * buildViewHolder, then hands the copy to setItems. setItems either hides the row when the list is
 * empty or attaches a vertical LinearLayoutManager and a fresh ChecklistAdapter that getChecklist
 * then queries.
 */
package ca.teldelor.MobileBanking.viewmodels.forms.checklist_form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.ChecklistAdapter;

public class CheckListViewHolder extends FormViewHolder {
    protected View view;
    protected Context context;
    protected RecyclerView checklistView;
    protected ImageView imageView;
    protected TextView errorMessage;
    protected ChecklistAdapter adapter;

    /**
     * Starts with an adapter over an empty list so getChecklist always has an adapter to ask, even
     * before setItems or when setItems got an empty list.
     */
    public CheckListViewHolder(View view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
        checklistView = view.findViewById(R.id.checkbox_list);
        imageView = view.findViewById(R.id.image_view);
        errorMessage = view.findViewById(R.id.error_message);
        adapter = new ChecklistAdapter(new ArrayList<>());
    }

    public static class Builder extends FormViewHolder.Builder {

        private ArrayList<Checklist> values;

        public Builder(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Copies the list so later changes to the caller's list do not reach the row; setValues
         * must run before create, because create passes this field to setItems, which calls
         * isEmpty on it.
         */
        public CheckListViewHolder.Builder setValues(List<Checklist> values) {
            this.values = new ArrayList<>(values);
            return this;
        }

        @Override
        public CheckListViewHolder create(ViewGroup parentView) {
            View view = createView(parentView);

            CheckListViewHolder viewHolder = new CheckListViewHolder(view, parentView.getContext());
            buildViewHolder(viewHolder, parentView.getContext());

            viewHolder.setItems(values);

            return viewHolder;
        }
    }

    /**
     * An empty list hides the whole row view as well as the image and the inherited titleView, and
     * leaves the current adapter in place; a non-empty list replaces the adapter, so getChecklist
     * then reads the new one.
     */
    public void setItems(List<Checklist> items) {
        if (items.isEmpty()) {
            view.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            checklistView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ChecklistAdapter(items);
            checklistView.setAdapter(adapter);
        }
    }

    public Checklist getChecklist() {
        return adapter.getCheckedItem();
    }
}
