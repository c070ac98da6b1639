/*
 * ArrayAdapter of strings shown in selectable_dialog_item rows, with a selected position that is
 * kept separately from any list view selection.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;

public class StringSelectAdapter extends ArrayAdapter<String> {

  /**
   * Starts at 0, so getSelectedItem returns the first string until the position is set. The value
   * is passed straight to getItem.
   */
  private int selectedPosition = 0;

  public StringSelectAdapter(Context context) {
    super(context, R.layout.selectable_dialog_item);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_dialog_item, parent, false);
    }

    TextView tv = convertView.findViewById(butterknife.R.id.text);
    tv.setText(getItem(position));
    return convertView;
  }

  public String getSelectedItem() {
    return getItem(getSelectedPosition());
  }

  @Override
  public long getItemId(int position) {
    // Item ids are list positions, so an id belongs to a place in the list rather than to a
    // string.
    return position;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}
