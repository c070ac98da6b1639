/*
 * Base for RecyclerView lists that mix RowItem header rows with plain item rows built from a list
 * of T. Subclasses turn the items into one flat row list in createRowList and receive it through
 * setRowList. This happens on attach to a RecyclerView and again on updateList. RowItem rows get
 * the header view type and are bound through RowItemViewHolder, and other rows get the content
 * type. removeItem also drops a header that is left with no rows beneath it.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.models.RowItem;

import java.util.ArrayList;

public abstract class RowItemListAdapter<T> extends SelectableListAdapter<T> {

  protected Context context;

  protected ArrayList rowList;

  protected abstract ArrayList createRowList(ArrayList<T> itemList);
  protected abstract void setRowList(ArrayList list);

  protected RowItemListAdapter(Context context, ArrayList<T> itemList, RecyclerItemListener listener) {
    super(listener);
    this.context = context;
    this.itemList = itemList;
  }  
    
  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);

    // With no items no row list is built, and rowList keeps its earlier value, null at first,
    // which getItemCount reports as 0.
    if (itemList == null) {
      return;
    }

    this.rowList = createRowList(itemList);

    setRowList(rowList);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    Object obj = rowList.get(position);
    if (obj instanceof RowItem) {
      ((RowItemViewHolder)holder).bind((RowItem)obj);
    }
  }  

  @Override
  public int getItemViewType(int position) {
    Object obj = rowList.get(position);
    return (obj instanceof RowItem ? RowItem.RowType.HEADER : RowItem.RowType.CONTENT).getViewType();
  } 

  @Override
  public void updateList(ArrayList<T> updatedList) {
    this.rowList = createRowList(updatedList);
    setRowList(rowList);
  }

  @Override
  public void removeItem(T item) {
    int index = rowList.indexOf(item);

    // check previous neighbour, if the row above is a header, remove it
    int indexNeighbour = index - 1;

    // Example: with rows [H1, a, H2, b], removing b gives index 3. Row 2 is a header and index 4
    // equals the size, so H2 is removed first and b, now at index 2, is removed next.
    if (index > 0 && rowList.get(indexNeighbour) instanceof RowItem) {
      // check if the row below is the end of the list or another header, which means the section becomes empty
      indexNeighbour = index + 1;      

      if (indexNeighbour == rowList.size() || rowList.get(indexNeighbour) instanceof RowItem) {
        // remove the neighbour
        rowList.remove(index - 1);
        notifyItemRemoved(index -1);
        index -= 1;
      }
    }

    // An item absent from the rows gives index -1, so nothing is removed.
    if (index != -1 && rowList.size() > index) {
      rowList.remove(index);
      notifyItemRemoved(index);

      setRowList(rowList);
    }
  }

  public void clearItems() {
    this.itemList = null;
    this.rowList = null;
    notifyDataSetChanged();
  }  

  @Override
  public int getItemCount() {
    return rowList != null ? rowList.size() : 0;
  }

  public Object getRow(int position) {
    return rowList != null ? rowList.get(position) : null;
  }
}
