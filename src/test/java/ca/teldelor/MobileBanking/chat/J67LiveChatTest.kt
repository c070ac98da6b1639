package ca.teldelor.MobileBanking.chat

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankingApiClient
import app.ui.BankingApplication
import app.ui.ContentActivity
import app.ui.DeepLinks
import app.ui.LiveChatLoadingFragment
import app.ui.LiveChatViewModel
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.salesforce.android.smi.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J67 live chat from the start: signed in, the chat link (the More menu's Live chat item opens the
 * same link) makes MainActivity open ContentActivity on "live.chat"; the customer picks an inquiry,
 * the business hours come from the chat service stand-in, the conversation opens, the customer
 * asks on the conversation screen and the agent's answer shows there, and ending the chat leaves
 * the screen. The conversation keeps its id (stored under the customer's CIAM id from the sign-in
 * service's user info): the hidden pre-chat fields filled from the customer and the closing
 * message reach the same conversation.
 */
@RunWith(RobolectricTestRunner::class)
class J67LiveChatTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val home = SignedInHome(bank)

    /** Signs in, follows the chat link and gives the live chat screen's activity. */
    private fun openLiveChat(): ContentActivity {
        BankingApiClient.setInstance(null)
        return followChatLink(Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()).get()
    }

    /** Follows the chat link on the signed-in home and gives the live chat screen's activity. */
    private fun followChatLink(main: ActivityController<MainActivity>): ActivityController<ContentActivity> {
        DeepLinks.deepLink(main.get(), null, "link").navigate(DeepLinks.CHATBOT)
        main.pause().newIntent(shadowOf(main.get()).nextStartedActivity).resume()
        home.idle()
        val chat = shadowOf(main.get()).nextStartedActivity
        assertEquals("live.chat", chat.getStringExtra("c.m.m.i.extra"))
        main.pause()
        return Robolectric.buildActivity(ContentActivity::class.java, chat).setup()
    }

    private fun viewModelOf(content: ContentActivity) = ViewModelProvider(content.router.getBackStackEntry("live.chat"),
        BankingApplication.holder.viewModelFactory())[LiveChatViewModel::class.java]

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun waitForText(text: String) = compose.waitUntil(30_000) {
        home.idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun customerChatsWithAgentAndEndsTheChat() {
        bank.server().chat().hours(0, 24)
        val content = openLiveChat()

        waitForText("Everyday banking")
        compose.onNodeWithText("Everyday banking").performClick()
        waitForText("Delete")
        val viewModel = viewModelOf(content)
        // The screen shows before the customer's details are in; the hidden pre-chat fields are filled from them.
        home.waitFor("the customer's details") { viewModel.customer != null && viewModel.clientToken != null }
        home.idle()
        val conversationId = viewModel.uiConfiguration.value!!.conversationId
        // The customer writes on the conversation screen; the agent's answer shows in its list.
        val screen = content.supportFragmentManager.fragments.filterIsInstance<LiveChatLoadingFragment>().single()
            .childFragmentManager.fragments.single().requireView()
        screen.findViewById<EditText>(R.id.send_message_text_field)!!.setText("What are your hours?")
        screen.findViewById<Button>(R.id.chat_send_message_button)!!.performClick()
        val answer = "Our agents are available every day from 0:00 to 24:00."
        val list = screen.findViewById<RecyclerView>(R.id.conversation_entries)!!
        home.waitFor("the agent's answer on the screen") {
            // No frames lay out the views inside Compose here: the list is laid out at the size the screen gave it.
            list.measure(exactly(list.width), exactly(list.height))
            list.layout(list.left, list.top, list.right, list.bottom)
            ArrayList<View>().also { list.findViewsWithText(it, answer, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        assertTrue(bank.server().chat().customerMessages(conversationId).contains("What are your hours?"))
        assertTrue(bank.server().chat().agentMessages(conversationId).contains(answer))
        val fields = bank.server().chat().routingAttributes(conversationId)
        assertEquals(listOf("CIF000123", "Alex", "Martin", "Daily Banking"),
            listOf(fields["CIF"], fields["First_Name"], fields["Last_Name"], fields["Inquiry_Type"]))

        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Live chat end chat dialog action ok").performClick()
        home.idle()
        assertTrue(content.isFinishing)
        home.waitFor("the closing message") {
            bank.server().chat().customerMessages(conversationId).contains("Chat ended")
        }
    }

    /** Back at the chat link after leaving the chat, the customer is taken straight back to the same conversation. */
    @Test
    fun reopenedChatResumesTheConversation() {
        bank.server().chat().hours(0, 24)
        BankingApiClient.setInstance(null)
        val main = Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()
        val first = followChatLink(main)
        waitForText("Everyday banking")
        compose.onNodeWithText("Everyday banking").performClick()
        waitForText("Delete")
        val conversationId = viewModelOf(first.get()).uiConfiguration.value!!.conversationId
        // The chat keeps its last use once the customer's details have loaded; a chat left before
        // that is a new one the next time.
        val survey = LiveChatViewModel::class.java.getDeclaredField("surveyRepository")
            .apply { isAccessible = true }.get(viewModelOf(first.get())) as app.ui.SurveyRepository
        home.waitFor("the chat's last use") { kotlinx.coroutines.runBlocking { survey.lastUsed() } != null }
        first.pause().stop().destroy()

        main.resume()
        val second = followChatLink(main).get()
        waitForText("Delete")
        assertTrue(compose.onAllNodesWithText("Everyday banking").fetchSemanticsNodes().isEmpty())
        assertEquals(conversationId, viewModelOf(second).uiConfiguration.value!!.conversationId)
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Live chat end chat dialog action ok").performClick()
        home.idle()
    }

    @Test
    fun outsideBusinessHoursOffersInboxAndContactUs() {
        bank.server().chat().hours(0, 0)
        openLiveChat()

        waitForText("Everyday banking")
        compose.onNodeWithText("Everyday banking").performClick()
        waitForText("Live chat outsidebusinesshours")
        compose.onNodeWithText("Go to secure inbox").assertExists()
        compose.onNodeWithText("Contact us").assertExists()
        bank.server().chat().hours(8, 20)
    }
}
