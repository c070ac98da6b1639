package app.ui

/**
 * @property contentId - The content id related to this action.
 * @property action - The action taken.
 */
public class ContentAction(
    @JsonName(value = "contentId")
    public val contentId: String,
    @JsonName(value = "action")
    public val action: String
)
