/*
 * ArrayAdapter base for selection lists whose rows come from one layout and are filled by a
 * subclass's bindView. bindView is told whether the row's item equals the preselected item.
 * getView reuses convertView when given one and otherwise inflates the layout.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public abstract class SelectableArrayAdapter<T> extends ArrayAdapter<T> {

  private int layoutResId;

  private T selectedItem;

  public SelectableArrayAdapter(Context context, int resource, ArrayList<T> items, T selectedItem) {
    super(context, resource);
    this.layoutResId = resource;
    this.selectedItem = selectedItem;
    if (items != null) {
      addAll(items);
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    final T item = getItem(position);
    // Is item selected?
    boolean indicateSelection = item != null && selectedItem != null && item.equals(selectedItem);

    View itemView = convertView;

    if (itemView == null) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    if (item != null) {
      bindView(itemView, item, indicateSelection);
    }

    return itemView;
  }

  /**
   * Bind the view to the item provided.
   */
  protected abstract void bindView(View view, T item, boolean indicateSelection);

  @Override
  public long getItemId(int position) {
    return position;
  }
}
