/*
 * Builds the e-Transfer security question step, where the user enters a question, an answer and a
 * confirmation of that answer. SecurityQuestionScreen takes the three fields from the view model
 * and gates the Next action. SecurityQuestionContent lays the fields out under a top bar with a
 * back button, followed by a disclaimer and a full-width button at the bottom. ValidatedTextInput
 * writes every edit straight back into its field and shows that field's error state and message.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

@Composable
fun SecurityQuestionScreen(
    state: ETransferViewModel,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    SecurityQuestionContent(
        state.questionField(),
        state.answerField(),
        state.confirmAnswerField(),
        onBack = onBack,
        onNext = {
            if (state.answerFields())
                onNext()
        }
    )
}

@Composable
fun SecurityQuestionContent(
    question: TextValidatedField,
    answer: TextValidatedField,
    confirmAnswer: TextValidatedField,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    Scaffold(topBar = {
        TopBar(
            title = stringResource(
                R.string.security_question_title,
            ),
            navigationIcon = {
                BackButton(onClick = { onBack() })
            }
        )
    }) {
        TrackScreenView(AnalyticsHelper.PageName.SEND_MONEY_SECURITY_QUESTION)
        // The outer column scrolls the whole page, button included. The inner column first applies
        // the scaffold's insets (it) and then a 16dp margin.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Column(
                Modifier.padding(it).fillMaxSize().padding(16.dp)
            ) {
                BodyText(
                    text = stringResource(R.string.e_transfer_question_screen_disclaimer)
                )
                VerticalSpacer(2)
                // The question is capped at 40 characters and each answer at 32; the capping
                // happens in updateText.
                ValidatedTextInput(
                    question,
                    stringResource(R.string.e_transfer_security_question_title),
                    stringResource(R.string.e_transfer_security_question_hint),
                    maxLength = 40,
                )
                VerticalSpacer(10)
                ValidatedTextInput(
                    answer,
                    stringResource(R.string.e_transfer_security_answer_title),
                    stringResource(R.string.e_transfer_security_answer_hint),
                    maxLength = 32
                )
                VerticalSpacer(10)
                ValidatedTextInput(
                    confirmAnswer,
                    stringResource(R.string.e_transfer_security_confirm_answer_title),
                    stringResource(R.string.e_transfer_security_confirm_answer_hint),
                    maxLength = 32
                )
                VerticalSpacer(10)
            }
            // Pushes the button to the bottom of the screen
            Spacer(modifier = Modifier.weight(1.0f))
            PrimaryButton(
                onNext,
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
        }
    }
}

@Composable
fun ValidatedTextInput(
    field: TextValidatedField,
    label: String,
    hint: String,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit = ::ignoreText
) {
    val value = field.value
    val isError = field.showError
    // Each keystroke passes through here. The caller's callback sees the raw string, and only the
    // field stores the clipped copy. For example, pasting 45 characters into the question sends
    // all 45 to onValueChange but stores the first 40. With the default Int.MAX_VALUE nothing is
    // clipped.
    fun updateText(string: String) {
        onValueChange(string)
        field.value = string.take(maxLength)
    }
    TextField(
        value = value,
        onValueChange = ::updateText,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(hint) },
        isError = isError,
        singleLine = singleLine,
    )
    // The message appears only when showError is set and errorMessage is non-null. A field flagged
    // without a message gets only the TextField's error styling.
    if (field.showError && field.errorMessage != null) {
        ErrorText(field.errorMessage ?: "")
    }
}

/**
 * This is the no-op default for onValueChange, so callers that only need the field updated can
 * omit the callback.
 */
private fun ignoreText(s :String) {

}

@Preview
@Composable
private fun SecurityQuestionPreview() {
    // The preview renders the layout in AppTheme with fresh, empty fields and no-op callbacks, so
    // it needs no view model.
    AppTheme {
        SecurityQuestionContent(
            TextValidatedField(),
            TextValidatedField(),
            TextValidatedField(),
            onBack = {},
            onNext = {}
        )
    }
}
