/*
 * Renders a form message as a scaffold with a top bar and one body, either the current
 * single-input section or a leave-confirmation screen. The view model drives the whole screen. Its
 * dismiss event closes the form. Its leave-screen flag, progress and current-section state choose
 * and fill the body. The back button, cancel and section navigation all act by calling moveSection
 * with a direction.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.internal.form.FormMessageViewModel
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormMessageScreen(
  formMessageViewModel: FormMessageViewModel,
  dismissForm: () -> Unit,
) {
  // Keyed on Unit, this effect starts once when the screen enters composition and is not restarted
  // on recomposition, so only one collector runs; each emitted event calls dismissForm.
  LaunchedEffect(Unit) {
    formMessageViewModel.dismissDialogEvent.collectLatest { dismissForm() }
  }

  // The back button in the top bar does not close the form itself; it only asks the view model to
  // move in the Leave direction, and the body then follows the state the view model publishes.
  Scaffold(topBar = {
    TopAppBar(
      title = {
        Text(
          text = formMessageViewModel.formTitle,
          color = MaterialTheme.smiColors.titleText,
          style = MaterialTheme.typography.RatingCompat(),
        )
      },
      navigationIcon = {
        IconButton(onClick = { formMessageViewModel.moveSection(SectionDirection.Leave) }) {
          backIcon()
        }
      },
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.smiColors.topBarBackground,
        titleContentColor = MaterialTheme.smiColors.topBarContent,
      ),
    )
  }) {
    val displayLeaveScreen by formMessageViewModel.displayLeaveScreen.collectAsStateWithLifecycle()
    val progress by formMessageViewModel.progress.collectAsStateWithLifecycle()
    // The section state is destructured; its first component is ignored and only the section is
    // used.
    val (_, currentSection) = formMessageViewModel.currentSection.collectAsStateWithLifecycle().value
    // The safe cast yields null for every other section kind, which sends the body to the leave
    // screen.
    val singleInputSection = currentSection as? InputSection.SingleInputSection
    // Only single-input sections are rendered; anything else falls back to the leave screen
    if (!displayLeaveScreen && singleInputSection != null) {
      // Applying the scaffold's inner padding keeps the section below the top bar.
      FormMessageSectionContainer(
        modifier = Modifier.padding(it),
        section = singleInputSection,
        progress = progress,
        moveSection = formMessageViewModel::moveSection
      )
    } else {
      // Leaving calls dismissForm directly, bypassing the view model, while cancelling sends
      // CancelLeave so the view model can return to the section.
      FormLeaveScreen(
        onLeave = dismissForm,
        onCancel = { formMessageViewModel.moveSection(SectionDirection.CancelLeave) }
      )
    }
  }
}
