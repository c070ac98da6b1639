/*
 * Carries one campaign's identifier, description, content, external and internal link values and
 * positive action type as plain strings, with no checks or derived values.
 */
package ca.teldelor.MobileBanking.models;

import java.io.Serializable;

/**
 * Because the class is Serializable, any field added later must also be serializable, or writing
 * an instance throws NotSerializableException.
 */
public class CampaignContent implements Serializable {
    private String campaignID;
    private String description;
    private String content;
    private String externalLinkValue;
    private String internalLinkValue;
    private String positiveActionType;

    public String getCampaignID() { return campaignID; }
    public void setCampaignID(String campaignID) { this.campaignID = campaignID; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public String getPositiveActionType() { return positiveActionType; }
    public void setPositiveActionType(String positiveActionType) { this.positiveActionType = positiveActionType; }

    public String getExternalLinkValue() { return externalLinkValue; }
    public void setExternalLinkValue(String externalLinkValue) { this.externalLinkValue = externalLinkValue; }

    public String getInternalLinkValue() { return internalLinkValue; }
    public void setInternalLinkValue(String internalLinkValue) { this.internalLinkValue = internalLinkValue; }

}
