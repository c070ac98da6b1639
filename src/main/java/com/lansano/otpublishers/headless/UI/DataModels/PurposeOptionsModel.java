/*
 * A plain mutable record for one purpose option. Every attribute is held as a nullable String,
 * including canDelete, order and isDefault, so callers must parse them themselves.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import androidx.annotation.NonNull;

public final class PurposeOptionsModel {

    public String id;
    public String canDelete;
    public String name;
    public String integrationKey;
    public String label;
    public String order;
    public String isDefault;
    public String userConsentStatus;
    public String customPrefId;
    public String purposeTopicId;
    public String purposeOptionId;
    public String purposeId;

    @NonNull
    @Override
    public String toString() {
        // The output lists purposeOptionId and purposeId before customPrefId and purposeTopicId,
        // which is not declaration order. A null field prints as the text null, still wrapped in
        // quotes.
        return "OTUCPurposesOptionsModel{" +
                "id='" + id + '\'' +
                ", canDelete='" + canDelete + '\'' +
                ", name='" + name + '\'' +
                ", integrationKey='" + integrationKey + '\'' +
                ", label='" + label + '\'' +
                ", order='" + order + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", userConsentStatus='" + userConsentStatus + '\'' +
                ", purposeOptionId='" + purposeOptionId + '\'' +
                ", purposeId='" + purposeId + '\'' +
                ", customPrefId='" + customPrefId + '\'' +
                ", purposeTopicId='" + purposeTopicId + '\'' +
                '}';
    }
}
