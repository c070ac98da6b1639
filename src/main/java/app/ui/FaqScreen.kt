@file:JvmName("FaqScreen")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

/** A help page: each of [questions] above its answer (the same place in [answers]). */
@Composable
fun FaqScreen(questions: List<String>, answers: List<String>, onBack: () -> Unit) {
    Scaffold(topBar = { AppTopBar(title = stringResource(R.string.help), navigationIcon = { BackButton(onClick = onBack) }) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            questions.zip(answers).forEach { (question, answer) ->
                Text(question, style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp))
                TextWithUrls(answer, Modifier.padding(16.dp))
                Divider()
            }
        }
    }
}
