// Stand-in for the chat SDK's loading state (the app gave it the name app.ui.LoadingState), which the tree lacks and
// no registry serves: what the loading screen (com.salesforce.android.smi.ui.LoadingFragment) waits on before it opens
// the conversation or the pre-chat form. Only the values its handler (LoadingFragmentStateHandler) reads.
package app.ui

enum class LoadingState {
    LoadingActive,
    PreChat,
    Conversation
}
