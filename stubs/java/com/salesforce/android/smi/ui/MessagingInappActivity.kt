// Stand-in for the chat SDK's own conversation activity (com.salesforce.android.smi.ui.MessagingInappActivity), which
// the tree lacks and no registry serves; MessagingUIClient opens it with the UIConfiguration under "configuration".
// It shows the SDK's conversation screen (ConversationFragment) for that configuration, as the app's live chat
// screen does through LiveChatLoadingFragment.
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

class MessagingInappActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val configuration = intent.getParcelableExtra<UIConfiguration>("configuration") ?: return finish()
            val conversation = ConversationFragment()
            conversation.arguments = ConversationFragmentArgs(configuration).toBundle()
            supportFragmentManager.beginTransaction().add(container.id, conversation).commit()
        }
    }
}
