@file:JvmName("ChatHeadKt")

package app.ui

import androidx.compose.runtime.Composable

// The chat head prompt under the name the Java toggle previews call (ChatHeadKt.ChatHead).
@Composable
@JvmName("ChatHead")
fun ChatHeadPromptBridge(
    expanded: Boolean,
    onToggle: () -> Boolean,
    onDismiss: () -> Unit,
    onOpenChat: () -> Unit,
) = ChatHeadPrompt(expanded, onToggle, onDismiss, onOpenChat)
