package com.lansano.otpublishers.headless.cmp.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.UIEventDispatcher;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.adapter.PurposeListListener;
import com.lansano.otpublishers.headless.UI.extensions.IconTintUtils;
import com.lansano.otpublishers.headless.cmp.PurposeGroupParser;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The purposes of the preference centre: each with its name, description and a consent switch
 * (or the "always active" label). A switch change is a pending choice of the SDK.
 */
public final class PurposeListAdapter extends RecyclerView.Adapter<PurposeListAdapter.PurposeViewHolder> {

    /** The whole preference centre data. */
    public static JSONObject pcConfig;

    public final Context context;
    public final OTPublishersHeadlessSDK sdk;
    public final UIEventDispatcher eventDispatcher;
    public final PurposeListListener listListener;
    public final OTConfiguration otConfiguration;
    public final PcData pcData;
    public JSONArray groups;

    public PurposeListAdapter(Context context, OTPublishersHeadlessSDK sdk, UIEventDispatcher eventDispatcher,
                              PurposeListListener listListener, OTConfiguration otConfiguration, JSONArray groups,
                              PcData pcData) {
        this.context = context;
        this.sdk = sdk;
        this.eventDispatcher = eventDispatcher;
        this.listListener = listListener;
        this.otConfiguration = otConfiguration;
        this.groups = groups;
        this.pcData = pcData;
    }

    @NonNull
    @Override
    public PurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurposeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ot_pc_purpose_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurposeViewHolder holder, int position) {
        JSONObject purpose = groups.optJSONObject(position);
        if (purpose == null) {
            return;
        }
        PurposeData purposeData = PurposeGroupParser.parse(purpose);
        OTPCUIProperty ui = pcData.pcUIProperty;
        holder.name.setText(purpose.optString("title"));
        holder.description.setText(purpose.optString("description"));
        holder.description.setVisibility(StringUtils.isNullOrEmpty(purpose.optString("description")) ? View.GONE : View.VISIBLE);
        applyColor(holder.name, ui.itemTitleProperty.textColor);
        applyColor(holder.description, ui.itemTitleProperty.textColor);

        holder.consentSwitch.setOnCheckedChangeListener(null);
        if (purposeData.isAlwaysActive) {
            holder.consentSwitch.setVisibility(View.GONE);
            TextProperty alwaysActive = ui.alwaysActiveProperty;
            holder.alwaysActive.setVisibility(View.VISIBLE);
            holder.alwaysActive.setText(alwaysActive.text);
            applyColor(holder.alwaysActive, alwaysActive.textColor);
        } else if (purposeData.hasConsentOptOut) {
            holder.alwaysActive.setVisibility(View.GONE);
            holder.consentSwitch.setVisibility(View.VISIBLE);
            String groupId = purposeData.groupId;
            holder.consentSwitch.setChecked(sdk.getConsentStatusForGroupId(groupId) == 1);
            tint(holder.consentSwitch, ui);
            holder.consentSwitch.setContentDescription(purpose.optString("title"));
            holder.consentSwitch.setOnCheckedChangeListener((button, checked) -> {
                sdk.updatePurposeConsent(groupId, checked);
                tint(holder.consentSwitch, ui);
            });
        } else {
            holder.alwaysActive.setVisibility(View.GONE);
            holder.consentSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    private static void tint(SwitchCompat consentSwitch, OTPCUIProperty ui) {
        IconTintUtils.applyIconTints(consentSwitch,
                consentSwitch.isChecked() ? ui.toggleActiveColor : ui.toggleInactiveColor, null);
    }

    private static void applyColor(TextView view, String color) {
        if (!StringUtils.isNullOrEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView description;
        final TextView alwaysActive;
        final SwitchCompat consentSwitch;

        PurposeViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.purpose_name);
            description = itemView.findViewById(R.id.purpose_description);
            alwaysActive = itemView.findViewById(R.id.purpose_always_active);
            consentSwitch = itemView.findViewById(R.id.purpose_consent_switch);
        }
    }
}
