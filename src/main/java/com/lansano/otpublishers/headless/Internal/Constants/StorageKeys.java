package com.lansano.otpublishers.headless.Internal.Constants;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Two lookup sets of storage key names. keys holds bare names, and keysWithTypes holds a subset of
 * them with a type suffix. Both are public, mutable static HashSets, so any add or remove at
 * runtime is seen by every caller in the process. Membership checks are exact and case-sensitive,
 * so mixed-case names such as OT_IAB_TCStr_Created and OT_ProfileSyncETag must be matched as
 * written.
 */
public final class StorageKeys {

    /**
     * Bare key names with no type. The order of the list carries no meaning because a HashSet
     * keeps none, and a repeated name would silently collapse into one entry. A new key goes here,
     * and if it also needs a type it must be added to keysWithTypes separately, because nothing
     * links the two sets.
     */
    public static final HashSet<String> keys = new HashSet<>(Arrays.asList(

            "OneTrustBannerShownToUser",
            // FORMAT : OT_IAB_DEFAULT_AVL
            "OT_IAB_DEFAULT_AVL",
            // FORMAT : FIRST_TIME_CONSENT_LOG
            "FIRST_TIME_CONSENT_LOG",
            // FORMAT : OTT_USER_CONSENT_LOCATION
            "OTT_USER_CONSENT_LOCATION",
            // FORMAT : OT_CONSENTED_LOCATION
            "OT_CONSENTED_LOCATION",
            // FORMAT : OTT_CONSENT_STATUS
            "OTT_CONSENT_STATUS",
            // FORMAT : OTT_USER_CONSENT_STATUS
            "OTT_USER_CONSENT_STATUS",
            // FORMAT : OTT_DEFAULT_USER
            "OTT_DEFAULT_USER",
            // FORMAT : OTT_LAST_GIVEN_CONSENT
            "OTT_LAST_GIVEN_CONSENT",
            // FORMAT : OTT_LAST_RE_CONSENT_DATE
            "OTT_LAST_RE_CONSENT_DATE",
            // FORMAT : OTT_PROFILE_SYNC_PROFILE_STRING
            "OTT_PROFILE_SYNC_PROFILE_STRING",
            // FORMAT : OTT_PROFILE_SYNC_PROFILE_AUTH
            "OTT_PROFILE_SYNC_PROFILE_AUTH",
            // FORMAT : OTT_PROFILE_TENANT_ID
            "OTT_PROFILE_TENANT_ID",
            // FORMAT : OTT_PROFILE_SYNC_GROUP_ID
            "OTT_PROFILE_SYNC_GROUP_ID",
            // FORMAT : OTT_PROFILE_CONSENT_RECEIPT
            "OTT_PROFILE_CONSENT_RECEIPT",
            // FORMAT : OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC
            "OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC",
            // FORMAT : OT_ProfileSyncETag
            "OT_ProfileSyncETag",
            // FORMAT : OTT_DATA_SUBJECT_IDENTIFIER
            "OTT_DATA_SUBJECT_IDENTIFIER",
            // FORMAT : OTT_CREATE_CONSENT_PROFILE_STRING
            "OTT_CREATE_CONSENT_PROFILE_STRING",
            // FORMAT : OT_IAB_ACTIVE_VENDORLIST
            "OT_IAB_ACTIVE_VENDORLIST",
            // FORMAT : OT_IAB_TCStr_Created
            "OT_IAB_TCStr_Created",
            // FORMAT : OT_IAB_TCStr_LastUpdated
            "OT_IAB_TCStr_LastUpdated",
            // FORMAT : OT_IAB_TC_STR_CREATED_IN_MILLISECONDS
            "OT_IAB_TC_STR_CREATED_IN_MILLISECONDS",
            // FORMAT : OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS
            "OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS",
            // FORMAT : INTERACTION_TYPE
            "INTERACTION_TYPE",
            // FORMAT : OT_GOOGLE_ACTIVE_VENDOR_LIST
            "OT_GOOGLE_ACTIVE_VENDOR_LIST",
            // FORMAT : OT_GENERAL_VENDORS
            "OT_GENERAL_VENDORS",
            // FORMAT : OTT_IAB_CONSENTABLE_PURPOSES
            "OTT_IAB_CONSENTABLE_PURPOSES",
            // FORMAT : OT_INTERNAL_SDK_STATUS_MAP
            "OT_INTERNAL_SDK_STATUS_MAP",
            // FORMAT : OTT_DATA_SUBJECT_IDENTIFIER_TYPE
            "OTT_DATA_SUBJECT_IDENTIFIER_TYPE",
            // FORMAT : OTT_IDENTIFIER_TYPE
            "OTT_IDENTIFIER_TYPE",
            // FORMAT : OT_HAS_GROUP_CONFIG_CHANGED
            "OT_HAS_GROUP_CONFIG_CHANGED",
            // FORMAT : OT_PROFILE_SYNC_IAB_CONSENT_EXPIRED
            "OT_PROFILE_SYNC_IAB_CONSENT_EXPIRED",
            // FORMAT : OT_SDK_API_FETCH_TIMESTAMP
            "OT_SDK_API_FETCH_TIMESTAMP",
            // FORMAT : OT_GPP_DATA_BACKUP
            "OT_GPP_DATA_BACKUP",
            // FORMAT: OT_SAVED_TC_STRING_TYPE_DEFAULT
            "OT_SAVED_TC_STRING_TYPE_DEFAULT",
            // FORMAT: OT_ALL_CONSENTED_GROUPS
            "OT_ALL_CONSENTED_GROUPS",
            // FORMAT: IS_IAB2_V2_TEMPLATE
            "IS_IAB2_V2_TEMPLATE",
            // FORMAT: IS_IAB2_V0_TEMPLATE
            "IS_IAB2_V0_TEMPLATE",
            // FORMAT : OT_DATA_DOWNLOADED_GEO_LOCATION
            "OT_DATA_DOWNLOADED_GEO_LOCATION",
            // FORMAT: OT_CL_DEFAULT_TRANSACTION_VALUES
            "OT_CL_DEFAULT_TRANSACTION_VALUES",
            // FORMAT: OT_CL_DEFAULT_PAYLOAD
            "OT_CL_DEFAULT_PAYLOAD",
            // FORMAT: OT_GPP_IS_ENABLED
            "OT_GPP_IS_ENABLED"
    ));


    /**
     * The user keys (kept per profile): the bare names above.
     */
    public static final HashSet<String> user = keys;

    /**
     * Each entry is a name from keys, a dot, then one of int, string, bool or long, e.g.
     * OT_IAB_TC_STR_CREATED_IN_MILLISECONDS.long. Some names in keys have no entry here, such as
     * OTT_DEFAULT_USER, the profile sync keys and the IAB2 template flags.
     */
    public static final HashSet<String> keysWithTypes = new HashSet<>(Arrays.asList(

            "OneTrustBannerShownToUser.int",
            // FORMAT : OT_IAB_DEFAULT_AVL
            "OT_IAB_DEFAULT_AVL.string",
            // FORMAT : FIRST_TIME_CONSENT_LOG
            "FIRST_TIME_CONSENT_LOG.bool",
            // FORMAT : OTT_USER_CONSENT_LOCATION
            "OTT_USER_CONSENT_LOCATION.string",
            // FORMAT : OT_CONSENTED_LOCATION
            "OT_CONSENTED_LOCATION.string",
            // FORMAT : OTT_CONSENT_STATUS
            "OTT_CONSENT_STATUS.string",
            // FORMAT : OTT_USER_CONSENT_STATUS
            "OTT_USER_CONSENT_STATUS.int",
            // FORMAT : OTT_LAST_GIVEN_CONSENT
            "OTT_LAST_GIVEN_CONSENT.string",
            // FORMAT : OTT_LAST_RE_CONSENT_DATE
            "OTT_LAST_RE_CONSENT_DATE.string",
            // FORMAT : OT_IAB_ACTIVE_VENDORLIST
            "OT_IAB_ACTIVE_VENDORLIST.string",
            // FORMAT : OT_IAB_TCStr_Created
            "OT_IAB_TCStr_Created.string",
            // FORMAT : OT_IAB_TCStr_LastUpdated
            "OT_IAB_TCStr_LastUpdated.string",
            // FORMAT : OT_IAB_TC_STR_CREATED_IN_MILLISECONDS
            "OT_IAB_TC_STR_CREATED_IN_MILLISECONDS.long",
            // FORMAT : OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS
            "OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS.long",
            // FORMAT : INTERACTION_TYPE
            "INTERACTION_TYPE.string",
            // FORMAT : OT_GOOGLE_ACTIVE_VENDOR_LIST
            "OT_GOOGLE_ACTIVE_VENDOR_LIST.string",
            // FORMAT : OT_GENERAL_VENDORS
            "OT_GENERAL_VENDORS.string",
            // FORMAT : OTT_IAB_CONSENTABLE_PURPOSES
            "OTT_IAB_CONSENTABLE_PURPOSES.string",
            // FORMAT : OT_INTERNAL_SDK_STATUS_MAP
            "OT_INTERNAL_SDK_STATUS_MAP.string",
            // FORMAT: OT_ALL_CONSENTED_GROUPS
            "OT_ALL_CONSENTED_GROUPS.string",
            // FORMAT: OT_GPP_DATA_BACKUP
            "OT_GPP_DATA_BACKUP.string",
            // FORMAT: OT_SAVED_TC_STRING_TYPE_DEFAULT.bool
            "OT_SAVED_TC_STRING_TYPE_DEFAULT.bool"

    ));
}
