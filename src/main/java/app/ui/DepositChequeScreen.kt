package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode
import java.io.ByteArrayOutputStream

@Composable
fun DepositChequeScreen(
    viewModel: MdcViewModel,
    navigationIconRes: Int,
    onNavigationClick: () -> Unit = {},
    onNext: () -> Unit,
    onClose: () -> Unit
) {
    // The key never changes, so the start event is tracked once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(true) {
        AnalyticsHelper.trackTransaction(
            AnalyticsHelper.TransactionType.Start,
            null,
            AnalyticsHelper.TransactionCategories.Deposit,
            AnalyticsHelper.TransactionNames.DepositCheque.value,
            AnalyticsHelper.PageName.DEPOSIT_CHEQUE.toString()
        )
    }
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.deposits_header),
                navigationIcon = {
                    IconButton(onClick = { onNavigationClick() }) {
                        Icon(
                            painter = painterResource(id = navigationIconRes),
                            contentDescription = ""
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { onClose() }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        val error = viewModel.errorEvents.observeAsState().value
        // A missing-accounts error replaces the whole form, so no deposit can be started.
        if (error?.code == ErrorCode.ACCOUNTS_NOT_FOUND) {
            NoAccountsFound()
        } else {
            val focusManager = LocalFocusManager.current

            DepositChequeForm(
                modifier = Modifier.padding(padding),
                form = viewModel.depositFormState,
                onNext = {
                    focusManager.clearFocus()
                    // Only move on when there is no error and the form is complete
                    if (error == null && viewModel.depositFormState.isValid) {
                        // The step event is tracked only when the form actually advances.
                        AnalyticsHelper.trackTransaction(
                            AnalyticsHelper.TransactionType.Step,
                            null,
                            AnalyticsHelper.TransactionCategories.Deposit,
                            AnalyticsHelper.TransactionNames.DepositCheque.value,
                            AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM.toString()
                        )
                        onNext()
                    }
                }
            )
            // Any other error is shown above the form, and while it is set the Next button does
            // nothing.
            if (error != null) {
                ErrorAlert(error.getDisplayError(LocalContext.current))
            }
        }
    }
}

@Composable
fun DepositChequeForm(
    modifier: Modifier = Modifier,
    form: DepositFormState,
    onNext: () -> Unit
) {
    TrackPageView(AnalyticsHelper.PageName.DEPOSIT_CHEQUE)
    // Launchers are registered on every composition. The capture result is written straight into
    // the form field, which updates the preview below.
    val frontLauncher = rememberLauncherForActivityResult(MiSnapParams()) { bytes ->
        form.frontImage.value = bytes
    }
    val backLauncher = rememberLauncherForActivityResult(MiSnapSettings()) { bytes ->
        form.backImage.value = bytes
    }
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            BodyText(stringResource(id = R.string.deposits_cheque_info))
            AccountPicker(form.accounts, stringResource(id = R.string.deposits_destination))
            val amountLabel = stringResource(id = R.string.amount)
            AmountField(
                field = form.amount,
                imeAction = ImeAction.Next,
                onNext = {
                    frontLauncher.launch(Unit)
                    AnalyticsHelper.trackEvent(label = amountLabel)
                }
            )
            val frontTitle = stringResource(id = R.string.deposits_front_of_cheque)
            ChequeImageField(frontTitle, form.frontImage) {
                AnalyticsHelper.trackEvent(label = frontTitle)
                frontLauncher.launch(Unit)
            }
            val backTitle = stringResource(id = R.string.deposits_back_of_cheque)
            ChequeImageField(backTitle, form.backImage) {
                AnalyticsHelper.trackEvent(label = backTitle)
                backLauncher.launch(Unit)
            }
            // Takes up any leftover height so the button sits at the bottom when the content is
            // short.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                { onNext() },
                stringResource(id = R.string.deposits_next_button),
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
        // Drawn after the column in the same Box, so it covers the form while loading.
        LoadingIndicator(form.loading)
    }
}

@Composable
fun ChequeImageField(
    title: String,
    image: ValidatedField<ByteArray>,
    onClick: () -> Unit
) {
    TransferIconRow(painterResource(id = R.drawable.ic_camera)) {
        Column {
            ImageCaptureField(
                image = image.value,
                label = title,
                isError = !image.isValid,
                onClick = onClick
            ) {
                // The value is read once into a local so the null check and the decode use the
                // same bytes.
                val bytes = image.value
                if (bytes != null) {
                    // Decoding runs again on every recomposition of this field.
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "",
                        modifier = Modifier
                            .aspectRatio(16f / 9f)
                            .padding(top = 8.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // The message appears under the image only when the field has one.
            image.errorMessage?.let { ErrorText(it) }
        }
    }
}

@Preview
@Composable
fun DepositChequeFormPreview() {
    val context = LocalContext.current

    val drawable = ContextCompat.getDrawable(
        context,
        R.drawable.external_account_cheque_info
    )
    // This cast only works if the resource decodes to a bitmap drawable. It is used only for the
    // preview.
    val bitmap = (drawable as BitmapDrawable).bitmap
    val stream = ByteArrayOutputStream()
    // Re-encoded at full quality so the preview gets bytes in the same form a capture would
    // produce.
    bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        stream
    )
    val image = stream.toByteArray()

    AppTheme {
        val form = DepositFormState(LocalContext.current)
        // Loading is turned off so the overlay does not hide the previewed form.
        form.setLoading(false)
        form.frontImage.value = image
        form.backImage.value = image
        DepositChequeForm(
            modifier = Modifier,
            form = form,
            onNext = {}
        )
    }
}
