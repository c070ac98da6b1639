/*
 * Connects ContactUsFragment to its layout: eleven fragment fields receive views found by id, and
 * twelve views get debounced click listeners that call the matching fragment handler. Several
 * contact sections keep their container and their tapped row under different ids. The twelve
 * listener views are held in private fields so unbind can detach them; unbind clears the fragment
 * fields first, then the listeners.
 */
package ca.teldelor.MobileBanking.fragments.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Same view as target.chatbotContainer, held here so unbind can still remove its listener after
   * the fragment field is nulled.
   */
  private View chatbotContainerView;

  private View secureInboxView;

  private View tollFreeNumberView;

  private View collectCallNumberView;

  private View visaCanadaNumberView;

  private View visaOutOfCanadaNumberView;

  private View emailAddressView;

  private View addressView;

  private View facebookView;

  private View twitterView;

  private View linkedInView;

  private View instagramView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    // Reused as scratch for every lookup that also needs a listener, so each private View field
    // must be assigned right after its own lookup.
    View view;
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
    target.chatbotHeader = Utils.findRequiredViewAsType(source, R.id.contact_us_chatbot_header, "field 'chatbotHeader'", ConstraintLayout.class);
    // The description names both the field and the handler, so a missing
    // contact_us_chatbot_container id reports both in the exception.
    view = Utils.findRequiredView(source, R.id.contact_us_chatbot_container, "field 'chatbotContainer' and method 'onLaunchChatbotClicked'");
    target.chatbotContainer = Utils.castView(view, R.id.contact_us_chatbot_container, "field 'chatbotContainer'", LinearLayout.class);
    chatbotContainerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onLaunchChatbotClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaunchChatbotClicked();
      }
    });
    // address_layout becomes the field, while clicks come from the separate address view bound
    // below; email, visa, toll-free and collect numbers split the same way.
    target.address = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address'", ConstraintLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ConstraintLayout.class);
    target.visa = Utils.findRequiredViewAsType(source, R.id.visa, "field 'visa'", ConstraintLayout.class);
    target.tollFreeNumber = Utils.findRequiredViewAsType(source, R.id.toll_free, "field 'tollFreeNumber'", ConstraintLayout.class);
    target.collectNumber = Utils.findRequiredViewAsType(source, R.id.collect_free_number, "field 'collectNumber'", ConstraintLayout.class);
    target.secureInboxHeader = Utils.findRequiredViewAsType(source, R.id.secure_inbox_header, "field 'secureInboxHeader'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.secure_inbox, "field 'secureInbox' and method 'onSecureInboxClicked'");
    target.secureInbox = Utils.castView(view, R.id.secure_inbox, "field 'secureInbox'", LinearLayout.class);
    secureInboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSecureInboxClicked();
      }
    });
    target.secureInboxIcon = Utils.findRequiredViewAsType(source, R.id.contact_us_ic_inbox, "field 'secureInboxIcon'", ImageView.class);
    // Method-only binding: the toll-free row is never stored in the fragment, only in
    // tollFreeNumberView.
    view = Utils.findRequiredView(source, R.id.toll_free_number, "method 'onTollFreeClicked'");
    tollFreeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTollFreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_collect_number, "method 'onCollectCallClicked'");
    collectCallNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCollectCallClicked();
      }
    });
    // The two visa rows each call their own handler; neither is the view stored in target.visa.
    view = Utils.findRequiredView(source, R.id.visa_canada_number, "method 'onVisaCanadianNumberClicked'");
    visaCanadaNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVisaCanadianNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.visa_out_of_canada_number, "method 'onVisaOutofCanadaNumberCalled'");
    visaOutOfCanadaNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVisaOutofCanadaNumberCalled();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_address, "method 'onEmailAddressClicked'");
    emailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onAddressClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddressClicked();
      }
    });
    // Unlike the handlers above, the four social buttons receive the clicked view, which is the
    // same object found here.
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onFacebookButtonClicked'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterButtonClicked'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedIn, "method 'onLinkedInButtonClicked'");
    linkedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLinkedInButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'onInstagramButtonClicked'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInstagramButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven typed fields are cleared here; listener views are handled separately below.
    target.versionNumber = null;
    target.chatbotHeader = null;
    target.chatbotContainer = null;
    target.address = null;
    target.email = null;
    target.visa = null;
    target.tollFreeNumber = null;
    target.collectNumber = null;
    target.secureInboxHeader = null;
    target.secureInbox = null;
    target.secureInboxIcon = null;

    // Each listener is detached before its reference is dropped; without setOnClickListener(null)
    // the anonymous listener, which captures target, would stay attached to a view that may
    // outlive the binding.
    chatbotContainerView.setOnClickListener(null);
    chatbotContainerView = null;
    secureInboxView.setOnClickListener(null);
    secureInboxView = null;
    tollFreeNumberView.setOnClickListener(null);
    tollFreeNumberView = null;
    collectCallNumberView.setOnClickListener(null);
    collectCallNumberView = null;
    visaCanadaNumberView.setOnClickListener(null);
    visaCanadaNumberView = null;
    visaOutOfCanadaNumberView.setOnClickListener(null);
    visaOutOfCanadaNumberView = null;
    emailAddressView.setOnClickListener(null);
    emailAddressView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    linkedInView.setOnClickListener(null);
    linkedInView = null;
    // Instagram is the last of the twelve listener views; any clickable view added in the
    // constructor needs a matching detach-and-null pair here.
    instagramView.setOnClickListener(null);
    instagramView = null;
  }
}
