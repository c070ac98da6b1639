package app.ui

import com.google.gson.annotations.SerializedName

/**
 * @property contentId - The content id related to this action.
 * @property action - The action taken.
 */
public class ContentAction(
    @SerializedName(value = "contentId")
    public val contentId: String,
    @SerializedName(value = "action")
    public val action: String
)
