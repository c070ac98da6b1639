package ca.teldelor.MobileBanking.inbox

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J64 from the start: More -> Secure inbox opens ContentActivity's "inbox.graph"; the case list shows the
 * customer's cases from the bank server stand-in, opening a case shows its messages and marks them read on
 * the stand-in, its Reply adds the customer's message to the case (sending stays off until something is
 * typed), a completed case offers Re open and its reply opens it again, and the list's new-message button
 * sends a new case about an account and a subject. A reply of blanks only (sending turns on for any
 * text) is refused by the bank and the reply screen shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class J64SecureInboxTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun json(path: String) = JsonParser.parseString(URL(bank.url() + path).readText())

    private fun messages(caseNumber: String): List<JsonObject> = json("v1/api/cases/$caseNumber/messages").asJsonArray.map { it.asJsonObject }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The demo customer signed in, More -> Secure inbox, and the case list shown. */
    private fun openInbox(): MoreHarness {
        val more = MoreHarness(bank)
        more.started()
        more.tap(MoreRoutes.INBOX)
        val opened = more.started().single()
        assertEquals("inbox.graph", opened.getStringExtra("c.m.m.i.extra"))
        Robolectric.buildActivity(ContentActivity::class.java, opened).setup()
        more.home.waitFor("the case list") { shown("Card replacement") && shown("Statement question") }
        return more
    }

    @Test
    fun opensACaseMarksItReadAndReplies() {
        val more = openInbox()
        assertTrue(messages("00012345").any { !it.has("customerReadOn") })
        compose.onNodeWithText("Card replacement").performClick()
        more.home.waitFor("the case's messages") { shown("Your new card was mailed today.") }
        more.home.waitFor("the messages read at the bank") { messages("00012345").none { !it.has("customerReadOn") } }

        compose.onNodeWithText("Inbox reply").performClick()
        more.home.waitFor("the reply form") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val send = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast()
        send.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Thank you, it arrived.")
        send.assertIsEnabled().performClick()
        more.home.waitFor("the reply at the bank") { messages("00012345").last().get("message").asString == "Thank you, it arrived." }
        assertTrue(messages("00012345").last().get("isInbound").asBoolean)
    }

    @Test
    fun aBlankReplyIsRefusedAndTheErrorShown() {
        val more = openInbox()
        val before = messages("00012345").size
        compose.onNodeWithText("Card replacement").performClick()
        more.home.waitFor("the case's messages") { shown("Your new card was mailed today.") }
        compose.onNodeWithText("Inbox reply").performClick()
        more.home.waitFor("the reply form") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().assertIsEnabled().performClick()
        more.home.waitFor("the bank's refusal") { shown("Service error: invalid request") }
        assertEquals(before, messages("00012345").size)
    }

    @Test
    fun aCompletedCaseIsReopenedByItsReply() {
        val more = openInbox()
        compose.onNodeWithText("Statement question").performClick()
        more.home.waitFor("the completed case") { shown("The fee was refunded.") && shown("Re open") }
        compose.onNodeWithText("Re open").performClick()
        more.home.waitFor("the reply form") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("It was charged again.")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        more.home.waitFor("the case open at the bank") { json("v1/api/cases/00012290").asJsonObject.get("status").asString == "Active" }
        more.home.waitFor("the case again") {
            compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasTestTag("lazyCase")).fetchSemanticsNodes().isNotEmpty() &&
                (shown("Inbox reply") || shown("Re open"))
        }
        assertTrue(shown("Inbox reply"))
        assertTrue(!shown("Re open"))
    }

    @Test
    fun sendsANewMessage() {
        val more = openInbox()
        compose.onNodeWithTag("FAB_SEND_MESSAGE").performClick()
        more.home.waitFor("the new message form") { compose.onAllNodes(hasTestTag("ACCOUNT_DROPDOWN")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("SEND").assertIsNotEnabled()
        more.home.waitFor("the accounts") { compose.onNodeWithTag("ACCOUNT_DROPDOWN").performClick(); shown("Everyday Chequing") }
        compose.onNodeWithText("Everyday Chequing").performClick()
        compose.onNodeWithTag("SUBJECT_DROPDOWN").performClick()
        more.home.waitFor("the subjects") { shown("Travel notice") }
        compose.onNodeWithText("Travel notice").performClick()
        more.home.waitFor("the subject's message") { shown("Tell us where you are going and when.") }
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("I will be abroad in May.")
        compose.onNodeWithTag("SEND").assertIsEnabled().performClick()
        more.home.waitFor("the new case at the bank") {
            json("v1/api/cases").asJsonArray.map { it.asJsonObject }.any { it.get("subject").asString == "Travel notice" }
        }
        val case = json("v1/api/cases").asJsonArray.map { it.asJsonObject }.first { it.get("subject").asString == "Travel notice" }
        assertTrue(case.get("description").asString.contains("Account Number: 1001234"))
        assertEquals("I will be abroad in May.", messages(case.get("caseNumber").asString).single().get("message").asString)
        more.home.waitFor("the new case in the list") { shown("Travel notice") && !shown("Tell us where you are going") }
    }
}
