package ca.teldelor.MobileBanking.fragments.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public abstract class ExpandableSuccessFragment extends SuccessFragment implements FormRow.OnClickListener {
    /**
     * Rows at this index and after start hidden. With the default 3, rows 0, 1 and 2 stay visible.
     */
    protected int hiddenStartIndex = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super has filled formManager and before the toggle row is appended, so the
        // toggle itself never starts hidden.
        for (int i = hiddenStartIndex; i < formManager.size(); i++) {
            formManager.get(i).setHidden(true);
        }
        formManager.add(new FormRow.FormRowBuilder().setOnClickListener(this)
                            .build(new FormViewHolder.Builder(R.layout.row_success_details)
                                    .setContent(getString(R.string.success_see_more))
                                    .setImage(R.drawable.ic_chevron_down_active))
                            )
                   .notifyChanged();
        return view;
    }

    @Override
    public void onClick(FormRow row, int index) {
        // The toggle state is read back from the row content, the only text row_success_details
        // shows. While collapsed, it must match the see-more string exactly, or a tap will collapse
        // again.
        boolean showMore = getString(R.string.success_see_more).equals(row.getBuilder().getContent());
        row.getBuilder().setImage(showMore ? R.drawable.ic_chevron_up_active : R.drawable.ic_chevron_down_active);
        row.reset(row.getBuilder().setContent(getString(showMore ? R.string.fewer_details : R.string.success_see_more)));
        // The last row is the see-more toggle itself and always stays visible
        for (int i = hiddenStartIndex; i < formManager.size() - 1; i++) {
            formManager.get(i)
                    .setHidden(!showMore);
        }
    }
}
