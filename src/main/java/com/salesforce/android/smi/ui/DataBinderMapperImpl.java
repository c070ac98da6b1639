/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * object, and answers the data binding library's reverse queries about layout tags and binding
 * variable ids. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small code from
 * 1 to 62. getDataBinder then switches on that code, checks that the view's tag names the same
 * layout, and only then constructs the binding class for it. getLayoutId runs the other way, from
 * a tag string to a layout id through InnerLayoutIdLookup, while convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. All three tables are static, filled once by
 * static initializers and only read afterwards, so instances hold no state of their own.
 */
package com.salesforce.android.smi.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import app.ui.AttachmentItemBindingImpl;
import app.ui.ActionMenuFragmentBindingImpl;
import app.ui.AttachmentListBindingImpl;
import app.ui.AttachmentViewerItemBindingImpl;
import app.ui.ConversationBinding;
import app.ui.ConnectivityBannerBinding;
import app.ui.CameraFragmentBinding2;
import app.ui.NotificationBadgeBindingImpl;
import app.ui.ConversationInputBinding2;
import app.ui.DividerBinding;
import app.ui.DialogBinding;
import app.ui.ConversationSearchBinding;
import app.ui.InboundAttachmentBinding;
import app.ui.InboundChoicesBinding;
import app.ui.OptionItemBinding;
import app.ui.InboundMessageTextBinding;
import app.ui.InboundUnknownEntryBinding;
import app.ui.InboundWebViewBindingImpl;
import app.ui.InboundMessageBindingImpl;
import app.ui.InputImageItemBindingImpl;
import app.ui.InputListBindingImpl;
import app.ui.ConversationInputBindingImpl;
import app.ui.MessageSenderBinding;
import app.ui.MessageSearchItemBinding2;
import app.ui.ConversationOptionBinding;
import app.ui.OutboundMessageBinding;
import app.ui.InboundMessageBinding;
import app.ui.PlaceholderMessageBinding;
import app.ui.InboundChoicesListBindingImpl;
import app.ui.InboundMessageFooterBindingImpl;
import app.ui.InboundParticipantBindingImpl;
import app.ui.InboundChoicesMessageBinding;
import app.ui.InboundFormMessageBindingImpl;
import app.ui.InboundAvatarMessageBinding;
import app.ui.InboundOptionBinding;
import app.ui.InboundTextFooterBinding;
import app.ui.InboundAttachmentListBinding;
import app.ui.PlaceholderFooterBinding;
import app.ui.TermsAndConditionsBinding;
import app.ui.PreChatTextAutoCompleteBinding;
import app.ui.PreChatTextFieldBinding;
import app.ui.PreChatSubmissionCardBindingImpl;
import app.ui.RichLinkItemBinding;
import app.ui.SearchBarBinding;
import app.ui.PreChatBinding;
import app.ui.MessageSearchBinding;
import app.ui.SystemMessageBinding2;
import app.ui.InboundMessageBinding4;
import app.ui.UrlItemBinding;
import app.ui.PreChatTermsBinding;
import app.ui.OutboundMessageBinding2;
import app.ui.OutboundMessageBinding3;
import app.ui.OutboundImageBinding2;
import app.ui.PlaceholderMessageBinding2;
import app.ui.OutboundUrlPreviewBinding;
import app.ui.OutboundUnknownEntryBinding;
import app.ui.PlaceholderHeaderBinding;
import app.ui.PlaceholderFooterBinding2;
import app.ui.ConversationEntryBinding;
import app.ui.PreChatButtonBindingImpl;
import app.ui.PreChatCheckboxFieldBindingImpl;
import app.ui.HeaderTextBinding;

/**
 * The data binding library calls these DataBinderMapper overrides with layout ids, views and tags.
 * Each layout appears in four places that must stay in step: a code constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to stay free to mean that a layout id is none of these. The codes run without
   * gaps from 1 to 62, in alphabetical order of the layout names.
   */
  private static final int LAYOUT_SMIACTIONMENUFRAGMENT = 1;

  private static final int LAYOUT_SMIATTACHMENTITEM = 2;

  private static final int LAYOUT_SMIATTACHMENTLIST = 3;

  private static final int LAYOUT_SMIATTACHMENTVIEWERITEM = 4;

  private static final int LAYOUT_SMICAMERAFRAGMENT = 5;

  private static final int LAYOUT_SMICONNECTIVITYBANNER = 6;

  private static final int LAYOUT_SMICONVERSATIONFRAGMENT = 7;

  private static final int LAYOUT_SMICONVERSATIONINPUT = 8;

  private static final int LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE = 9;

  private static final int LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT = 10;

  private static final int LAYOUT_SMIDATEBREAKHEADER = 11;

  private static final int LAYOUT_SMIDIALOG = 12;

  private static final int LAYOUT_SMIENTRYPLACEHOLDER = 13;

  private static final int LAYOUT_SMIINBOUNDATTACHMENTS = 14;

  private static final int LAYOUT_SMIINBOUNDAVATAR = 15;

  private static final int LAYOUT_SMIINBOUNDCHOICESLIST = 16;

  private static final int LAYOUT_SMIINBOUNDFOOTER = 17;

  private static final int LAYOUT_SMIINBOUNDFORMMESSAGE = 18;

  private static final int LAYOUT_SMIINBOUNDLISTPICKER = 19;

  private static final int LAYOUT_SMIINBOUNDLISTPICKERITEM = 20;

  private static final int LAYOUT_SMIINBOUNDMESSAGE = 21;

  private static final int LAYOUT_SMIINBOUNDMESSAGETEXT = 22;

  private static final int LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS = 23;

  private static final int LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE = 24;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLIES = 25;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLYITEM = 26;

  private static final int LAYOUT_SMIINBOUNDSINGLEATTACHMENT = 27;

  private static final int LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT = 28;

  private static final int LAYOUT_SMIINBOUNDUNKNOWNENTRY = 29;

  private static final int LAYOUT_SMIINBOUNDURLPREVIEW = 30;

  private static final int LAYOUT_SMIINBOUNDWEBVIEW = 31;

  private static final int LAYOUT_SMIINPUTIMAGEITEM = 32;

  private static final int LAYOUT_SMIINPUTLIST = 33;

  private static final int LAYOUT_SMILOADINGVIEW = 34;

  private static final int LAYOUT_SMIMESSAGESEARCHAVATAR = 35;

  private static final int LAYOUT_SMIMESSAGESEARCHITEM = 36;

  private static final int LAYOUT_SMIOPTIONSMENUBUTTON = 37;

  private static final int LAYOUT_SMIOUTBOUNDFOOTER = 38;

  private static final int LAYOUT_SMIOUTBOUNDFORMRESPONSE = 39;

  private static final int LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT = 40;

  private static final int LAYOUT_SMIOUTBOUNDMESSAGE = 41;

  private static final int LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE = 42;

  private static final int LAYOUT_SMIOUTBOUNDUNKNOWNENTRY = 43;

  private static final int LAYOUT_SMIOUTBOUNDURLPREVIEW = 44;

  private static final int LAYOUT_SMIPARTICIPANTCHANGED = 45;

  private static final int LAYOUT_SMIPLACEHOLDERFOOTER = 46;

  private static final int LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE = 47;

  private static final int LAYOUT_SMIPRECHATBUTTON = 48;

  private static final int LAYOUT_SMIPRECHATCHECKBOXFIELD = 49;

  private static final int LAYOUT_SMIPRECHATCHOICELIST = 50;

  private static final int LAYOUT_SMIPRECHATFRAGMENT = 51;

  private static final int LAYOUT_SMIPRECHATHEADER = 52;

  private static final int LAYOUT_SMIPRECHATSUBMISSIONCARD = 53;

  private static final int LAYOUT_SMIPRECHATTEXTFIELD = 54;

  private static final int LAYOUT_SMIPRECHATVIEWERFRAGMENT = 55;

  private static final int LAYOUT_SMIRECENTSEARCHITEM = 56;

  private static final int LAYOUT_SMIRICHLINK = 57;

  private static final int LAYOUT_SMISEARCHRESULT = 58;

  private static final int LAYOUT_SMISYSTEMMESSAGE = 59;

  private static final int LAYOUT_SMITERMSANDCONDITIONS = 60;

  private static final int LAYOUT_SMITYPINGINDICATOR = 61;

  /**
   * 62 is the highest code and equals the number of layouts; both lookup tables below are created
   * with this count as their starting size.
   */
  private static final int LAYOUT_SMIWEBVIEW = 62;

  /**
   * Keys are R.layout resource ids and values are the codes above. The 62 is only the starting
   * capacity. The array keeps its keys sorted and finds them by binary search, so the order of the
   * puts below has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // A second put for the same layout id would replace the earlier code rather than add an entry,
    // so each layout id must appear once. Example: R.layout.smi_action_menu_fragment maps to 1,
    // which later selects the ActionMenuFragmentBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_action_menu_fragment, LAYOUT_SMIACTIONMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_item, LAYOUT_SMIATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_list, LAYOUT_SMIATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_viewer_item, LAYOUT_SMIATTACHMENTVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_camera_fragment, LAYOUT_SMICAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_connectivity_banner, LAYOUT_SMICONNECTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_fragment, LAYOUT_SMICONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_input, LAYOUT_SMICONVERSATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_notification_badge, LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_options_fragment, LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_date_break_header, LAYOUT_SMIDATEBREAKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_dialog, LAYOUT_SMIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_entry_placeholder, LAYOUT_SMIENTRYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_attachments, LAYOUT_SMIINBOUNDATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_avatar, LAYOUT_SMIINBOUNDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_choices_list, LAYOUT_SMIINBOUNDCHOICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_footer, LAYOUT_SMIINBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_form_message, LAYOUT_SMIINBOUNDFORMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_list_picker, LAYOUT_SMIINBOUNDLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_list_picker_item, LAYOUT_SMIINBOUNDLISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_message, LAYOUT_SMIINBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_message_text, LAYOUT_SMIINBOUNDMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_multiple_attachments, LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_placeholder_message, LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_quick_replies, LAYOUT_SMIINBOUNDQUICKREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_quick_reply_item, LAYOUT_SMIINBOUNDQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_single_attachment, LAYOUT_SMIINBOUNDSINGLEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_unknown_attachment, LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_unknown_entry, LAYOUT_SMIINBOUNDUNKNOWNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_url_preview, LAYOUT_SMIINBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_web_view, LAYOUT_SMIINBOUNDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_input_image_item, LAYOUT_SMIINPUTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_input_list, LAYOUT_SMIINPUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_loading_view, LAYOUT_SMILOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_message_search_avatar, LAYOUT_SMIMESSAGESEARCHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_message_search_item, LAYOUT_SMIMESSAGESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_options_menu_button, LAYOUT_SMIOPTIONSMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_footer, LAYOUT_SMIOUTBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_form_response, LAYOUT_SMIOUTBOUNDFORMRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_image_attachment, LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_message, LAYOUT_SMIOUTBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_placeholder_message, LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_unknown_entry, LAYOUT_SMIOUTBOUNDUNKNOWNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_url_preview, LAYOUT_SMIOUTBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_participant_changed, LAYOUT_SMIPARTICIPANTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_placeholder_footer, LAYOUT_SMIPLACEHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_placeholder_system_message, LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_button, LAYOUT_SMIPRECHATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_checkbox_field, LAYOUT_SMIPRECHATCHECKBOXFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_choice_list, LAYOUT_SMIPRECHATCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_fragment, LAYOUT_SMIPRECHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_header, LAYOUT_SMIPRECHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_submission_card, LAYOUT_SMIPRECHATSUBMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_text_field, LAYOUT_SMIPRECHATTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_viewer_fragment, LAYOUT_SMIPRECHATVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_recent_search_item, LAYOUT_SMIRECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_rich_link, LAYOUT_SMIRICHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_search_result, LAYOUT_SMISEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_system_message, LAYOUT_SMISYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_terms_and_conditions, LAYOUT_SMITERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_typing_indicator, LAYOUT_SMITYPINGINDICATOR);
    // This last entry gives code 62, the top of the range the switch covers. A layout id left out
    // of this block is treated as unknown, and getDataBinder returns null for it even if
    // InnerLayoutIdLookup lists its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_web_view, LAYOUT_SMIWEBVIEW);
  }

  /**
   * Returns the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 62 layouts, and throws when the layout is known but the view's tag is missing or names
   * a different layout. The layout id says which binding class to expect and the tag confirms the
   * view came from that layout; both must agree before any constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, since SparseIntArray.get falls back to 0. That skips the
    // whole block to the final return null without the view being looked at.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result is one of the constants above, so this test is what separates this
    // mapper's layouts from any others.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view with no tag, passed with a layout id
      // outside the table, therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing before the switch lets every case below assume a non-null tag; a view without a
        // tag stops here for any of the 62 layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 62 has a case, and each case either returns or throws, so there is no
      // default branch. Control could leave the switch only for a code outside that range, which
      // the table never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_SMIACTIONMENUFRAGMENT: {
          // Calling equals on the string literal means a tag that is not a String, or a String
          // naming another layout, simply compares false and falls through to the throw. Example:
          // layoutId R.layout.smi_action_menu_fragment gives code 1, and only the tag
          // "layout/smi_action_menu_fragment_0" builds an ActionMenuFragmentBindingImpl.
          if ("layout/smi_action_menu_fragment_0".equals(tag)) {
            return new ActionMenuFragmentBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through its string
          // form. A mismatch, such as a view tagged "layout/smi_attachment_item_0" passed with
          // this layout's id, therefore shows both sides in the exception.
          throw new IllegalArgumentException("The tag for smi_action_menu_fragment is invalid. Received: " + tag);
        }
        // Code 2. Every remaining case has the same test-then-throw shape and differs only in the
        // tag string and the class constructed. A change to one case's tag must be matched by the
        // same string in InnerLayoutIdLookup.
        case  LAYOUT_SMIATTACHMENTITEM: {
          if ("layout/smi_attachment_item_0".equals(tag)) {
            return new AttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIATTACHMENTLIST: {
          if ("layout/smi_attachment_list_0".equals(tag)) {
            return new AttachmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIATTACHMENTVIEWERITEM: {
          if ("layout/smi_attachment_viewer_item_0".equals(tag)) {
            return new AttachmentViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_viewer_item is invalid. Received: " + tag);
        }
        // Code 5 builds a CameraFragmentBinding2. The component argument is passed unchanged to
        // every constructor here and is never examined by this method.
        case  LAYOUT_SMICAMERAFRAGMENT: {
          if ("layout/smi_camera_fragment_0".equals(tag)) {
            return new CameraFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONNECTIVITYBANNER: {
          if ("layout/smi_connectivity_banner_0".equals(tag)) {
            return new ConnectivityBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_connectivity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONFRAGMENT: {
          if ("layout/smi_conversation_fragment_0".equals(tag)) {
            return new ConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_fragment is invalid. Received: " + tag);
        }
        // Code 8, from R.layout.smi_conversation_input, builds a ConversationInputBinding2. The
        // separate class ConversationInputBindingImpl is built for code 34 further down, so the
        // two are chosen by different tags.
        case  LAYOUT_SMICONVERSATIONINPUT: {
          if ("layout/smi_conversation_input_0".equals(tag)) {
            return new ConversationInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE: {
          if ("layout/smi_conversation_notification_badge_0".equals(tag)) {
            return new NotificationBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_notification_badge is invalid. Received: " + tag);
        }
        // Code 10, reached from R.layout.smi_conversation_options_fragment, constructs a
        // ConversationSearchBinding once the tag "layout/smi_conversation_options_fragment_0"
        // matches.
        case  LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT: {
          if ("layout/smi_conversation_options_fragment_0".equals(tag)) {
            return new ConversationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIDATEBREAKHEADER: {
          if ("layout/smi_date_break_header_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_date_break_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIDIALOG: {
          if ("layout/smi_dialog_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIENTRYPLACEHOLDER: {
          if ("layout/smi_entry_placeholder_0".equals(tag)) {
            return new PlaceholderMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_entry_placeholder is invalid. Received: " + tag);
        }
        // Code 14, from R.layout.smi_inbound_attachments, builds an InboundMessageBinding. The tag
        // must end in the same "_0" suffix as its entry in InnerLayoutIdLookup for getLayoutId and
        // this check to agree.
        case  LAYOUT_SMIINBOUNDATTACHMENTS: {
          if ("layout/smi_inbound_attachments_0".equals(tag)) {
            return new InboundMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDAVATAR: {
          if ("layout/smi_inbound_avatar_0".equals(tag)) {
            return new InboundParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDCHOICESLIST: {
          if ("layout/smi_inbound_choices_list_0".equals(tag)) {
            return new InboundChoicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_choices_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDFOOTER: {
          if ("layout/smi_inbound_footer_0".equals(tag)) {
            return new InboundMessageFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDFORMMESSAGE: {
          if ("layout/smi_inbound_form_message_0".equals(tag)) {
            return new InboundFormMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_form_message is invalid. Received: " + tag);
        }
        // Code 19, the list picker layout, builds an InboundChoicesMessageBinding, while code 20,
        // its item layout, builds an InboundOptionBinding; one view tag can satisfy only one of
        // the two.
        case  LAYOUT_SMIINBOUNDLISTPICKER: {
          if ("layout/smi_inbound_list_picker_0".equals(tag)) {
            return new InboundChoicesMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_list_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDLISTPICKERITEM: {
          if ("layout/smi_inbound_list_picker_item_0".equals(tag)) {
            return new InboundOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_list_picker_item is invalid. Received: " + tag);
        }
        // Code 21: the tag "layout/smi_inbound_message_0" yields an InboundAvatarMessageBinding. A
        // view tagged "layout/smi_inbound_message_text_0" does not match here even though the
        // names share a prefix, because equals compares the whole string, so that call throws.
        case  LAYOUT_SMIINBOUNDMESSAGE: {
          if ("layout/smi_inbound_message_0".equals(tag)) {
            return new InboundAvatarMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_message is invalid. Received: " + tag);
        }
        // Code 22, the neighbouring layout, accepts only its own full tag and builds an
        // InboundTextFooterBinding.
        case  LAYOUT_SMIINBOUNDMESSAGETEXT: {
          if ("layout/smi_inbound_message_text_0".equals(tag)) {
            return new InboundTextFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS: {
          if ("layout/smi_inbound_multiple_attachments_0".equals(tag)) {
            return new InboundAttachmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_multiple_attachments is invalid. Received: " + tag);
        }
        // Code 24 builds a PlaceholderFooterBinding for the inbound placeholder message layout;
        // code 46 further down builds the distinct PlaceholderFooterBinding2.
        case  LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE: {
          if ("layout/smi_inbound_placeholder_message_0".equals(tag)) {
            return new PlaceholderFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_placeholder_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDQUICKREPLIES: {
          if ("layout/smi_inbound_quick_replies_0".equals(tag)) {
            return new InboundChoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_quick_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDQUICKREPLYITEM: {
          if ("layout/smi_inbound_quick_reply_item_0".equals(tag)) {
            return new OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_quick_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDSINGLEATTACHMENT: {
          if ("layout/smi_inbound_single_attachment_0".equals(tag)) {
            return new InboundAttachmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_single_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT: {
          if ("layout/smi_inbound_unknown_attachment_0".equals(tag)) {
            return new InboundMessageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_unknown_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDUNKNOWNENTRY: {
          if ("layout/smi_inbound_unknown_entry_0".equals(tag)) {
            return new InboundUnknownEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_unknown_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDURLPREVIEW: {
          if ("layout/smi_inbound_url_preview_0".equals(tag)) {
            return new InboundMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_url_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDWEBVIEW: {
          if ("layout/smi_inbound_web_view_0".equals(tag)) {
            return new InboundWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINPUTIMAGEITEM: {
          if ("layout/smi_input_image_item_0".equals(tag)) {
            return new InputImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_input_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINPUTLIST: {
          if ("layout/smi_input_list_0".equals(tag)) {
            return new InputListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_input_list is invalid. Received: " + tag);
        }
        // Code 34, from R.layout.smi_loading_view, constructs a ConversationInputBindingImpl. The
        // class for each layout is chosen only by this switch, so giving a layout another binding
        // class means changing its case and import.
        case  LAYOUT_SMILOADINGVIEW: {
          if ("layout/smi_loading_view_0".equals(tag)) {
            return new ConversationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIMESSAGESEARCHAVATAR: {
          if ("layout/smi_message_search_avatar_0".equals(tag)) {
            return new MessageSenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_message_search_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIMESSAGESEARCHITEM: {
          if ("layout/smi_message_search_item_0".equals(tag)) {
            return new MessageSearchItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_message_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOPTIONSMENUBUTTON: {
          if ("layout/smi_options_menu_button_0".equals(tag)) {
            return new ConversationOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_options_menu_button is invalid. Received: " + tag);
        }
        // Code 38, R.layout.smi_outbound_footer, builds an OutboundMessageBinding. Codes 39 and 41
        // build OutboundMessageBinding2 and OutboundMessageBinding3, each selected by its own tag.
        case  LAYOUT_SMIOUTBOUNDFOOTER: {
          if ("layout/smi_outbound_footer_0".equals(tag)) {
            return new OutboundMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDFORMRESPONSE: {
          if ("layout/smi_outbound_form_response_0".equals(tag)) {
            return new OutboundMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_form_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT: {
          if ("layout/smi_outbound_image_attachment_0".equals(tag)) {
            return new OutboundImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_image_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDMESSAGE: {
          if ("layout/smi_outbound_message_0".equals(tag)) {
            return new OutboundMessageBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE: {
          if ("layout/smi_outbound_placeholder_message_0".equals(tag)) {
            return new PlaceholderMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_placeholder_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDUNKNOWNENTRY: {
          if ("layout/smi_outbound_unknown_entry_0".equals(tag)) {
            return new OutboundUnknownEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_unknown_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDURLPREVIEW: {
          if ("layout/smi_outbound_url_preview_0".equals(tag)) {
            return new OutboundUrlPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_url_preview is invalid. Received: " + tag);
        }
        // Code 45, from R.layout.smi_participant_changed, builds a ConversationEntryBinding once
        // its tag matches.
        case  LAYOUT_SMIPARTICIPANTCHANGED: {
          if ("layout/smi_participant_changed_0".equals(tag)) {
            return new ConversationEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_participant_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPLACEHOLDERFOOTER: {
          if ("layout/smi_placeholder_footer_0".equals(tag)) {
            return new PlaceholderFooterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_placeholder_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE: {
          if ("layout/smi_placeholder_system_message_0".equals(tag)) {
            return new PlaceholderHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_placeholder_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATBUTTON: {
          if ("layout/smi_prechat_button_0".equals(tag)) {
            return new PreChatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATCHECKBOXFIELD: {
          if ("layout/smi_prechat_checkbox_field_0".equals(tag)) {
            return new PreChatCheckboxFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_checkbox_field is invalid. Received: " + tag);
        }
        // Code 50, from R.layout.smi_prechat_choice_list, builds a PreChatTextAutoCompleteBinding.
        case  LAYOUT_SMIPRECHATCHOICELIST: {
          if ("layout/smi_prechat_choice_list_0".equals(tag)) {
            return new PreChatTextAutoCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_choice_list is invalid. Received: " + tag);
        }
        // Code 51 builds a TermsAndConditionsBinding for the prechat fragment layout. Code 60,
        // R.layout.smi_terms_and_conditions, builds a PreChatTermsBinding instead, so the two
        // similarly named classes belong to different layouts.
        case  LAYOUT_SMIPRECHATFRAGMENT: {
          if ("layout/smi_prechat_fragment_0".equals(tag)) {
            return new TermsAndConditionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATHEADER: {
          if ("layout/smi_prechat_header_0".equals(tag)) {
            return new HeaderTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATSUBMISSIONCARD: {
          if ("layout/smi_prechat_submission_card_0".equals(tag)) {
            return new PreChatSubmissionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_submission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATTEXTFIELD: {
          if ("layout/smi_prechat_text_field_0".equals(tag)) {
            return new PreChatTextFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATVIEWERFRAGMENT: {
          if ("layout/smi_prechat_viewer_fragment_0".equals(tag)) {
            return new PreChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_viewer_fragment is invalid. Received: " + tag);
        }
        // Code 56, from R.layout.smi_recent_search_item, builds a SearchBarBinding; code 58,
        // R.layout.smi_search_result, builds a MessageSearchBinding.
        case  LAYOUT_SMIRECENTSEARCHITEM: {
          if ("layout/smi_recent_search_item_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_recent_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIRICHLINK: {
          if ("layout/smi_rich_link_0".equals(tag)) {
            return new RichLinkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_rich_link is invalid. Received: " + tag);
        }
        case  LAYOUT_SMISEARCHRESULT: {
          if ("layout/smi_search_result_0".equals(tag)) {
            return new MessageSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_search_result is invalid. Received: " + tag);
        }
        // Code 59 builds a SystemMessageBinding2 for the system message layout, while code 47, the
        // placeholder system message layout, builds a PlaceholderHeaderBinding.
        case  LAYOUT_SMISYSTEMMESSAGE: {
          if ("layout/smi_system_message_0".equals(tag)) {
            return new SystemMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMITERMSANDCONDITIONS: {
          if ("layout/smi_terms_and_conditions_0".equals(tag)) {
            return new PreChatTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_terms_and_conditions is invalid. Received: " + tag);
        }
        // Code 61, from R.layout.smi_typing_indicator, builds an InboundMessageBinding4.
        case  LAYOUT_SMITYPINGINDICATOR: {
          if ("layout/smi_typing_indicator_0".equals(tag)) {
            return new InboundMessageBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_typing_indicator is invalid. Received: " + tag);
        }
        // Code 62 is the last code in the table. Adding a layout means a new constant after it, a
        // new put in the lookup block and a new case after this one.
        case  LAYOUT_SMIWEBVIEW: {
          if ("layout/smi_web_view_0".equals(tag)) {
            return new UrlItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for the id, leaving it free to try another mapper, such as the one
    // from collectDependencies.
    return null;
  }

  /**
   * This variant takes an array of root views and handles none of the 62 layouts, so for every
   * input it either returns null or throws. Null or empty views give null, and so does an unknown
   * layoutId. A known layoutId whose first view is tagged also gives null. Only a known layoutId
   * whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only values that need to be handled based on the size of the views array are handled here
    if(views == null || views.length == 0) {
      // Returning before the lookup keeps views[0] below from throwing
      // ArrayIndexOutOfBoundsException on an empty array, or NullPointerException on a null one.
      return null;
    }
    // This is the same lookup as in the single-view method: 0 means the layout is not one of
    // these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw above ends here, including known layouts with a tagged first
    // view.
    return null;
  }

  /**
   * Maps a tag string back to its resource id, for example "layout/smi_dialog_0" to
   * R.layout.smi_dialog. It returns 0 for a null or unknown tag, and 0 is never a valid Android
   * resource id, so it cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered first, so it returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // get returns null for a tag that is not in the table, and the ternary checks this before
    // unboxing, since unboxing a null Integer would throw NullPointerException. Example:
    // "layout/smi_dialog_1" is not a key, so the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding variable id up in InnerBrLookup and returns its name; for example, 49 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 50 are absent, so SparseArray.get returns
   * null, which is passed straight through to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, holding a new instance of the base adapters
   * mapper from the androidx data binding library. The caller can consult it for layouts and ids
   * this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, keyed by id. As a static nested class it is initialized by
   * the JVM on first use, so the table is filled the first time convertBrIdToString reads it
   * rather than when the outer class loads.
   */
  static class InnerBrLookup {
    /**
     * The 51 matches the ids 0 to 50 put below. SparseArray grows if more are added, so the number
     * only sets the first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is "_all". The ids from 1 to 50 ascend with the names in alphabetical order, so the
      // table has no gaps and 50, "webViewItem", is the highest.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionMenuConfig");
      sKeys.put(2, "attachmentEntry");
      sKeys.put(3, "attachmentItem");
      sKeys.put(4, "bannerType");
      sKeys.put(5, "cameraListener");
      sKeys.put(6, "choicesHandler");
      sKeys.put(7, "commonViewModel");
      sKeys.put(8, "dialog");
      sKeys.put(9, "dialogConfig");
      sKeys.put(10, "displayTime");
      sKeys.put(11, "file");
      sKeys.put(12, "fileAsset");
      sKeys.put(13, "formField");
      sKeys.put(14, "headerText");
      sKeys.put(15, "imeOption");
      sKeys.put(16, "inboundAttachment");
      sKeys.put(17, "inboundAttachments");
      sKeys.put(18, "inboundMessage");
      sKeys.put(19, "inboundMultipleAttachments");
      sKeys.put(20, "inboundUnknownEntry");
      sKeys.put(21, "inboundUrlPreview");
      sKeys.put(22, "inboundWebView");
      sKeys.put(23, "isEnabled");
      sKeys.put(24, "isFooterVisible");
      sKeys.put(25, "isInbound");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "isTypingIndicator");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "linkItem");
      sKeys.put(31, "messageSearch");
      sKeys.put(32, "optionItem");
      sKeys.put(33, "optionsViewModel");
      sKeys.put(34, "outboundImageAttachment");
      sKeys.put(35, "outboundMessage");
      sKeys.put(36, "outboundUnknownEntry");
      sKeys.put(37, "outboundUrlPreview");
      sKeys.put(38, "participantChanged");
      sKeys.put(39, "position");
      sKeys.put(40, "preChatErrorType");
      sKeys.put(41, "preChatField");
      sKeys.put(42, "richLinkImage");
      sKeys.put(43, "searchViewModel");
      sKeys.put(44, "text");
      sKeys.put(45, "textOverride");
      sKeys.put(46, "timestamp");
      sKeys.put(47, "title");
      sKeys.put(48, "typingIndicator");
      sKeys.put(49, "viewModel");
      sKeys.put(50, "webViewItem");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static sKeys is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table for getLayoutId, initialized on first use like InnerBrLookup. It lists the
   * same 62 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact literal that the
   * matching case in getDataBinder compares against. If the two tables drift apart, getLayoutId
   * can return an id whose view getDataBinder then rejects or does not know.
   */
  static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 62 gives a 64-slot table that
     * resizes once it holds more than 48 entries. Filling all 62 tags therefore rehashes once;
     * lookups return the same results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Every key is "layout/" plus the layout name plus "_0". A duplicate key would silently
      // overwrite the earlier value and leave one layout unreachable by tag.
      sKeys.put("layout/smi_action_menu_fragment_0", R.layout.smi_action_menu_fragment);
      sKeys.put("layout/smi_attachment_item_0", R.layout.smi_attachment_item);
      sKeys.put("layout/smi_attachment_list_0", R.layout.smi_attachment_list);
      sKeys.put("layout/smi_attachment_viewer_item_0", R.layout.smi_attachment_viewer_item);
      sKeys.put("layout/smi_camera_fragment_0", R.layout.smi_camera_fragment);
      sKeys.put("layout/smi_connectivity_banner_0", R.layout.smi_connectivity_banner);
      sKeys.put("layout/smi_conversation_fragment_0", R.layout.smi_conversation_fragment);
      sKeys.put("layout/smi_conversation_input_0", R.layout.smi_conversation_input);
      sKeys.put("layout/smi_conversation_notification_badge_0", R.layout.smi_conversation_notification_badge);
      sKeys.put("layout/smi_conversation_options_fragment_0", R.layout.smi_conversation_options_fragment);
      sKeys.put("layout/smi_date_break_header_0", R.layout.smi_date_break_header);
      sKeys.put("layout/smi_dialog_0", R.layout.smi_dialog);
      sKeys.put("layout/smi_entry_placeholder_0", R.layout.smi_entry_placeholder);
      sKeys.put("layout/smi_inbound_attachments_0", R.layout.smi_inbound_attachments);
      sKeys.put("layout/smi_inbound_avatar_0", R.layout.smi_inbound_avatar);
      sKeys.put("layout/smi_inbound_choices_list_0", R.layout.smi_inbound_choices_list);
      sKeys.put("layout/smi_inbound_footer_0", R.layout.smi_inbound_footer);
      sKeys.put("layout/smi_inbound_form_message_0", R.layout.smi_inbound_form_message);
      sKeys.put("layout/smi_inbound_list_picker_0", R.layout.smi_inbound_list_picker);
      sKeys.put("layout/smi_inbound_list_picker_item_0", R.layout.smi_inbound_list_picker_item);
      sKeys.put("layout/smi_inbound_message_0", R.layout.smi_inbound_message);
      sKeys.put("layout/smi_inbound_message_text_0", R.layout.smi_inbound_message_text);
      sKeys.put("layout/smi_inbound_multiple_attachments_0", R.layout.smi_inbound_multiple_attachments);
      sKeys.put("layout/smi_inbound_placeholder_message_0", R.layout.smi_inbound_placeholder_message);
      sKeys.put("layout/smi_inbound_quick_replies_0", R.layout.smi_inbound_quick_replies);
      sKeys.put("layout/smi_inbound_quick_reply_item_0", R.layout.smi_inbound_quick_reply_item);
      sKeys.put("layout/smi_inbound_single_attachment_0", R.layout.smi_inbound_single_attachment);
      sKeys.put("layout/smi_inbound_unknown_attachment_0", R.layout.smi_inbound_unknown_attachment);
      sKeys.put("layout/smi_inbound_unknown_entry_0", R.layout.smi_inbound_unknown_entry);
      sKeys.put("layout/smi_inbound_url_preview_0", R.layout.smi_inbound_url_preview);
      sKeys.put("layout/smi_inbound_web_view_0", R.layout.smi_inbound_web_view);
      sKeys.put("layout/smi_input_image_item_0", R.layout.smi_input_image_item);
      sKeys.put("layout/smi_input_list_0", R.layout.smi_input_list);
      sKeys.put("layout/smi_loading_view_0", R.layout.smi_loading_view);
      sKeys.put("layout/smi_message_search_avatar_0", R.layout.smi_message_search_avatar);
      sKeys.put("layout/smi_message_search_item_0", R.layout.smi_message_search_item);
      sKeys.put("layout/smi_options_menu_button_0", R.layout.smi_options_menu_button);
      sKeys.put("layout/smi_outbound_footer_0", R.layout.smi_outbound_footer);
      sKeys.put("layout/smi_outbound_form_response_0", R.layout.smi_outbound_form_response);
      sKeys.put("layout/smi_outbound_image_attachment_0", R.layout.smi_outbound_image_attachment);
      sKeys.put("layout/smi_outbound_message_0", R.layout.smi_outbound_message);
      sKeys.put("layout/smi_outbound_placeholder_message_0", R.layout.smi_outbound_placeholder_message);
      sKeys.put("layout/smi_outbound_unknown_entry_0", R.layout.smi_outbound_unknown_entry);
      sKeys.put("layout/smi_outbound_url_preview_0", R.layout.smi_outbound_url_preview);
      sKeys.put("layout/smi_participant_changed_0", R.layout.smi_participant_changed);
      sKeys.put("layout/smi_placeholder_footer_0", R.layout.smi_placeholder_footer);
      sKeys.put("layout/smi_placeholder_system_message_0", R.layout.smi_placeholder_system_message);
      sKeys.put("layout/smi_prechat_button_0", R.layout.smi_prechat_button);
      sKeys.put("layout/smi_prechat_checkbox_field_0", R.layout.smi_prechat_checkbox_field);
      sKeys.put("layout/smi_prechat_choice_list_0", R.layout.smi_prechat_choice_list);
      sKeys.put("layout/smi_prechat_fragment_0", R.layout.smi_prechat_fragment);
      sKeys.put("layout/smi_prechat_header_0", R.layout.smi_prechat_header);
      sKeys.put("layout/smi_prechat_submission_card_0", R.layout.smi_prechat_submission_card);
      sKeys.put("layout/smi_prechat_text_field_0", R.layout.smi_prechat_text_field);
      sKeys.put("layout/smi_prechat_viewer_fragment_0", R.layout.smi_prechat_viewer_fragment);
      sKeys.put("layout/smi_recent_search_item_0", R.layout.smi_recent_search_item);
      sKeys.put("layout/smi_rich_link_0", R.layout.smi_rich_link);
      sKeys.put("layout/smi_search_result_0", R.layout.smi_search_result);
      sKeys.put("layout/smi_system_message_0", R.layout.smi_system_message);
      sKeys.put("layout/smi_terms_and_conditions_0", R.layout.smi_terms_and_conditions);
      sKeys.put("layout/smi_typing_indicator_0", R.layout.smi_typing_indicator);
      // Last of the 62 tags, paired with the layout that code 62 stands for in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/smi_web_view_0", R.layout.smi_web_view);
    }

    /**
     * As in InnerBrLookup, the private constructor leaves only the static table in use.
     */
    private InnerLayoutIdLookup() {}
  }
}
