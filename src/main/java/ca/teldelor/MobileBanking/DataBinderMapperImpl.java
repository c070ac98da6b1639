/*
 * Supplies the app module's data-binding lookups, all backed by static tables shared by every
 * instance. Both getDataBinder overloads only enforce the tag requirement recorded in tagRequired
 * and then return null. getLayoutId resolves a tag through LayoutIdMap with 0 as the not-found
 * result, and convertBrIdToString reads BrIdNames. collectDependencies returns the mappers of two
 * library modules alongside this one.
 */
package ca.teldelor.MobileBanking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id; SparseIntArray.get yields 0 for an absent key, so only a positive stored
   * value makes a layout demand a tag.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // When the layout's entry is positive, an untagged root view raises a RuntimeException before
    // anything else happens.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) { throw new RuntimeException("view must have a tag"); }
    }

    return null;
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null here, before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // For multi-root layouts only the first view's tag is checked.
    if (tagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) { throw new RuntimeException("view must have a tag"); }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key yields null, which becomes 0 here instead of throwing a NullPointerException
    // on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 50 give null from SparseArray.get.
    return BrIdNames.names.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.salesforce.android.smi.ui.DataBinderMapperImpl());
    return result;
  }

  static class LayoutIdMap {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {}
  }

  static class BrIdNames {

    /**
     * Capacity 51 fits the ids 0 through 50 registered below, where id 0 is "_all".
     */
    static final SparseArray<String> names = new SparseArray<String>(51);

    static {
      names.put(0, "_all");
      names.put(1, "actionMenuConfig");
      names.put(2, "attachmentEntry");
      names.put(3, "attachmentItem");
      names.put(4, "bannerType");
      names.put(5, "cameraListener");
      names.put(6, "choicesHandler");
      names.put(7, "commonViewModel");
      names.put(8, "dialog");
      names.put(9, "dialogConfig");
      names.put(10, "displayTime");
      names.put(11, "file");
      names.put(12, "fileAsset");
      names.put(13, "formField");
      names.put(14, "headerText");
      names.put(15, "imeOption");
      names.put(16, "inboundAttachment");
      names.put(17, "inboundAttachments");
      names.put(18, "inboundMessage");
      names.put(19, "inboundMultipleAttachments");
      names.put(20, "inboundUnknownEntry");
      names.put(21, "inboundUrlPreview");
      names.put(22, "inboundWebView");
      names.put(23, "isEnabled");
      names.put(24, "isFooterVisible");
      names.put(25, "isInbound");
      names.put(26, "isSelected");
      names.put(27, "isTypingIndicator");
      names.put(28, "isVisible");
      names.put(29, "item");
      names.put(30, "linkItem");
      names.put(31, "messageSearch");
      names.put(32, "optionItem");
      names.put(33, "optionsViewModel");
      names.put(34, "outboundImageAttachment");
      names.put(35, "outboundMessage");
      names.put(36, "outboundUnknownEntry");
      names.put(37, "outboundUrlPreview");
      names.put(38, "participantChanged");
      names.put(39, "position");
      names.put(40, "preChatErrorType");
      names.put(41, "preChatField");
      names.put(42, "richLinkImage");
      names.put(43, "searchViewModel");
      names.put(44, "text");
      names.put(45, "textOverride");
      names.put(46, "timestamp");
      names.put(47, "title");
      names.put(48, "typingIndicator");
      names.put(49, "viewModel");
      names.put(50, "webViewItem");
    }

    private BrIdNames() {}
  }
}
