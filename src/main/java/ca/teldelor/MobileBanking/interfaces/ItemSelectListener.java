package ca.teldelor.MobileBanking.interfaces;

/**
 * Interface that communicates when an item in a list has been selected.
 */
public interface ItemSelectListener extends ItemListener
{
    <I> void itemSelected(int position, Class<I> itemType);
}
