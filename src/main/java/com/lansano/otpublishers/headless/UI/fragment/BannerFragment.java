package com.lansano.otpublishers.headless.UI.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.DataModels.BannerData;
import com.lansano.otpublishers.headless.UI.PcActionListener;
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty;
import com.lansano.otpublishers.headless.UI.extensions.ButtonStyleUtils;
import com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils;
import com.lansano.otpublishers.headless.cmp.ui.fragments.aux;
import com.lansano.otpublishers.headless.databinding.OtBannerDialogBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent banner: the notice and the choices allow all, reject all and "manage" (the preference
 * centre, opened over the banner). It stays until a choice is saved.
 */
public final class BannerFragment extends BottomSheetDialogFragment implements PcActionListener {

    public OTPublishersHeadlessSDK sdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        if (sdk == null) {
            sdk = new OTPublishersHeadlessSDK(requireContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OtBannerDialogBinding binding = OtBannerDialogBinding.inflate(inflater, container, false);
        JSONObject json;
        try {
            json = new JSONObject(new CmpPreferences(requireContext(), "CMP_Prefs").getPreferences()
                    .getString("OT_CMP_BANNER_DATA", "{}"));
        } catch (JSONException e) {
            OtLogger.log("OTBanner", 6, "Banner data unreadable: " + e);
            json = new JSONObject();
        }
        BannerData data = bannerData(json);

        ViewColorUtils.applyBackgroundColor(data.backgroundColor, binding.getRoot());
        binding.titleText.setText(json.optString("bannerTitle"));
        binding.bodyText.setText(json.optString("alertNoticeText"));
        applyTextColor(binding.titleText, data.textColor);
        applyTextColor(binding.bodyText, data.textColor);
        if (!StringUtils.isNullOrEmpty(data.bannerDPDTitle)) {
            binding.dialogSubtitle.setVisibility(View.VISIBLE);
            binding.dialogSubtitle.setText(data.bannerDPDTitle);
            binding.dialogBody.setVisibility(View.VISIBLE);
            binding.dialogBody.setText(data.bannerDPDDescription);
            applyTextColor(binding.dialogSubtitle, data.textColor);
            applyTextColor(binding.dialogBody, data.textColor);
        }

        showButton(binding.allowAllButton, data.showBannerAcceptButton, data.alertAllowCookiesText,
                data.buttonColor, data.buttonTextColor);
        binding.allowAllButton.setOnClickListener(v -> choose("Banner - Allow All"));
        showButton(binding.rejectAllButton, data.bannerShowRejectAllButton, data.bannerRejectAllButtonText,
                data.buttonColor, data.buttonTextColor);
        binding.rejectAllButton.setOnClickListener(v -> choose("Banner - Reject All"));

        // "Manage" is a button, or a link when the data asks for one.
        boolean manageAsLink = data.showBannerCookieSetting && data.bannerSettingButtonDisplayLink;
        showButton(binding.settingsButton, data.showBannerCookieSetting && !manageAsLink, data.alertMoreInfoText,
                data.bannerMPButtonColor, data.bannerMPButtonTextColor);
        binding.settingsButton.setOnClickListener(v -> showPreferenceCenter());
        binding.cookieText.setVisibility(manageAsLink ? View.VISIBLE : View.GONE);
        binding.cookieText.setText(data.alertMoreInfoText);
        binding.cookieText.setPaintFlags(binding.cookieText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        applyTextColor(binding.cookieText, data.bannerLinksTextColor);
        binding.cookieText.setOnClickListener(v -> showPreferenceCenter());
        return binding.getRoot();
    }

    /**
     * The preference centre saved a choice (1): the banner is done.
     */
    @Override
    public void onPcAction(int action) {
        if (action == 1 && isAdded()) {
            dismiss();
        }
    }

    private void choose(String interactionType) {
        sdk.saveConsent(interactionType);
        dismiss();
    }

    private void showPreferenceCenter() {
        aux preferenceCenter = new aux();
        preferenceCenter.headlessSdk = sdk;
        preferenceCenter.actionListener = this;
        preferenceCenter.show(getParentFragmentManager(), "OT_PC");
    }

    private static void showButton(Button button, boolean show, String text, String color, String textColor) {
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        button.setText(text);
        if (!StringUtils.isNullOrEmpty(color)) {
            button.setBackgroundColor(Color.parseColor(color));
        }
        ButtonStyleUtils.applyButtonTextColor(button, textColor);
    }

    private static void applyTextColor(android.widget.TextView view, String color) {
        if (!StringUtils.isNullOrEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    private static BannerData bannerData(JSONObject json) {
        return new BannerData(
                json.optString("alertMoreInfoText"),
                json.optString("alertAllowCookiesText"),
                json.optBoolean("bannerShowRejectAllButton"),
                json.optString("bannerRejectAllButtonText"),
                json.optBoolean("bannerSettingButtonDisplayLink"),
                json.optString("bannerMPButtonColor"),
                json.optString("bannerMPButtonTextColor"),
                json.optString("textColor"),
                json.optString("buttonColor"),
                json.optString("buttonTextColor"),
                json.optString("backgroundColor"),
                json.optString("bannerLinksTextColor"),
                json.optBoolean("showBannerAcceptButton", true),
                json.optBoolean("showBannerCookieSetting", true),
                json.optString("bannerAdditionalDescPlacement"),
                json.optBoolean("isIABEnabled"),
                json.optString("iABType"),
                json.optString("bannerDPDTitle"),
                json.optString("bannerDPDDescription"),
                new BannerUIProperty(),
                null);
    }
}
