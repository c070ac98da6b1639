/*
 * Builds a two-step cheque deposit flow in Compose: a capture form where the user picks an
 * account, enters an amount and photographs both sides of the cheque, and a confirmation screen
 * that shows those values and submits them. Both steps read the depositFormState of the
 * MdcViewModel they are given, so the values the form writes are the ones the summary displays.
 * The form step calls onNext only when the view model has no error event and the form reports
 * itself valid. The confirmation step starts the deposit with submitDeposit and reacts to
 * depositResult, calling onSuccess once a confirmation number arrives. Images are kept as encoded
 * byte arrays and are decoded to bitmaps only when drawn.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ca.teldelor.MobileBanking.mdc.data.MdcRepository
import ca.teldelor.MobileBanking.models.api.EligibleAccountsResponse

/**
 * First step of the flow. When the latest error event has code ACCOUNTS_NOT_FOUND, NoAccountsFound
 * replaces the form entirely. Any other error still shows the form, together with an ErrorAlert,
 * so the user can keep editing.
 */
@Composable
fun DepositChequeScreen(
    viewModel: MdcViewModel,
    navigationIconRes: Int,
    onNavigationClick: () -> Unit = {},
    onNext: () -> Unit,
    onClose: () -> Unit
) {
    // Keyed on a constant, so the Start event is sent once when this screen enters composition,
    // not on every recomposition.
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
        if (error?.code == ErrorCode.ACCOUNTS_NOT_FOUND) {
            NoAccountsFound()
        } else {
            // Captured during composition so the onNext callback can clear focus, which hides the
            // keyboard before the checks run.
            val focusManager = LocalFocusManager.current

            DepositChequeForm(
                modifier = Modifier.padding(padding),
                form = viewModel.depositFormState,
                onNext = {
                    focusManager.clearFocus()
                    // Only move on when there is no error and the form is complete
                    if (error == null && viewModel.depositFormState.isValid) {
                        // The Step event is logged only on the passing path, right before
                        // navigation, and uses the confirmation page's name.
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
            // Drawn alongside the form rather than instead of it, so fields stay editable while
            // the message shows.
            if (error != null) {
                ErrorAlert(error.getDisplayError(LocalContext.current))
            }
        }
    }
}

/**
 * Form body bound directly to the ValidatedField values in form, so it keeps no local copy of the
 * inputs to synchronise. Two activity-result launchers write captured bytes into frontImage or
 * backImage, and the Next button only forwards to onNext.
 */
@Composable
fun DepositChequeForm(
    modifier: Modifier = Modifier,
    form: DepositFormState,
    onNext: () -> Unit
) {
    TrackPageView(AnalyticsHelper.PageName.DEPOSIT_CHEQUE)
    // Whatever the contract returns is assigned straight to frontImage.value, replacing any
    // earlier front image.
    val frontLauncher = rememberLauncherForActivityResult(MiSnapParams()) { bytes ->
        form.frontImage.value = bytes
    }
    // The back side is captured through a different contract object from the front side.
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
            // The keyboard's Next action on the amount field opens the front capture directly,
            // chaining amount entry into the first photo.
            AmountField(
                field = form.amount,
                imeAction = ImeAction.Next,
                onNext = {
                    frontLauncher.launch(Unit)
                    AnalyticsHelper.trackEvent(label = amountLabel)
                }
            )
            val frontTitle = stringResource(id = R.string.deposits_front_of_cheque)
            // Tapping either image row logs its localized title as the analytics label and then
            // launches the matching capture.
            ChequeImageField(frontTitle, form.frontImage) {
                AnalyticsHelper.trackEvent(label = frontTitle)
                frontLauncher.launch(Unit)
            }
            val backTitle = stringResource(id = R.string.deposits_back_of_cheque)
            ChequeImageField(backTitle, form.backImage) {
                AnalyticsHelper.trackEvent(label = backTitle)
                backLauncher.launch(Unit)
            }
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                { onNext() },
                stringResource(id = R.string.deposits_next_button),
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
        // Later children of a Box are drawn on top, so the indicator covers the column whenever
        // form.loading is true.
        LoadingIndicator(form.loading)
    }
}

/**
 * Row for one side of the cheque. It is flagged as an error when the field is not valid, shows a
 * cropped 16:9 preview once bytes exist, and shows the field's message below when errorMessage is
 * non-null.
 */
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
                val bytes = image.value
                if (bytes != null) {
                    // The bytes are decoded from offset 0 over their full length, and this runs
                    // again on every recomposition of this content.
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
            image.errorMessage?.let { ErrorText(it) }
        }
    }
}

/**
 * Preview that fills both image slots with a bundled drawable re-encoded as JPEG, so the previews
 * render without a camera.
 */
@Preview
@Composable
fun DepositChequeFormPreview() {
    val context = LocalContext.current

    val drawable = ContextCompat.getDrawable(
        context,
        R.drawable.external_account_cheque_info
    )
    // Requires the resource to resolve to a BitmapDrawable for this cast to succeed.
    val bitmap = (drawable as BitmapDrawable).bitmap
    val stream = ByteArrayOutputStream()
    // Quality 100 is the top of the 0–100 JPEG scale, so the preview image loses as little detail
    // as JPEG allows.
    bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        stream
    )
    val image = stream.toByteArray()

    AppTheme {
        val form = DepositFormState(LocalContext.current)
        // Loading is turned off so the overlay indicator does not hide the previewed form.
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

/**
 * Second DepositChequeScreen, told apart by its parameters: the confirmation step. The back arrow
 * and the Edit button both call onEdit. onConfirm is passed down as onSuccess, so it fires only
 * after a result with a confirmation number, not when Confirm is tapped.
 */
@Composable
fun DepositChequeScreen(
    chequeState: MdcViewModel,
    onEdit: () -> Unit,
    onConfirm: () -> Unit
) {
    // The same page name the form step sends with its Step event before navigating here.
    val pageTitle = AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM

    TrackScreenView(pageTitle)
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.confirm),
                navigationIcon = {
                    BackIconButton(onClick = { onEdit() })
                }
            )
        }
    ) { paddingValues ->
        DepositChequeContent(
            modifier = Modifier.padding(paddingValues),
            chequeState = chequeState,
            onEdit = onEdit,
            onSuccess = onConfirm
        )
    }
}

/**
 * Read-only summary of depositFormState, with an overlay above it chosen by the current
 * depositResult.
 */
@Composable
fun DepositChequeContent(
    modifier: Modifier = Modifier,
    chequeState: MdcViewModel,
    onEdit: () -> Unit,
    onSuccess: () -> Unit
) {
    Surface {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Reads accounts.value, the field that AccountPicker edits on the form step.
                ToAccountRow(
                    stringResource(R.string.deposits_destination),
                    chequeState.depositFormState.accounts.value
                )
                TransferDivider()

                ChequeField(
                    value = chequeState.depositFormState.amount.value
                )

                ChequeImage(
                    stringResource(R.string.deposits_front_of_cheque),
                    chequeState.depositFormState.frontImage.value
                )

                ChequeImage(
                    stringResource(R.string.deposits_back_of_cheque),
                    chequeState.depositFormState.backImage.value
                )

                // weight(1f) lets this row take the Column's remaining height, and
                // Alignment.Bottom keeps the buttons at its lower edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Confirm only starts the deposit. Its result comes back through
                    // depositResult, which drives the overlay below.
                    NextBackButtons(
                        nextText = stringResource(R.string.confirm),
                        backText = stringResource(R.string.edit),
                        onNext = chequeState::submitDeposit,
                        onBack = onEdit
                    )
                }
            }

            // Drawn after the Column inside the centered Box, so the loading indicator or the
            // error dialog appears on top of the summary.
            when (val state = chequeState.depositResult.value) {
                is FlowResult.Success -> {
                    // An empty Success shows as loading.
                    LoadingIndicator(true)
                }
                is FlowResult.Data -> {
                    // Only a Data result with a non-null result and a non-null
                    // pplusConfirmationNumber counts as success; otherwise nothing is drawn for
                    // this case.
                    state.value.result?.pplusConfirmationNumber
                        ?.let {
                            // Keyed on the confirmation number, so onSuccess runs once for each
                            // number rather than on every recomposition.
                            LaunchedEffect(it) {
                                onSuccess()
                            }
                        }
                }
                is FlowResult.Failure -> {
                    // Resolved during composition because getDisplayError needs a Context. The
                    // same text feeds both the analytics event and the dialog.
                    val context = LocalContext.current
                    val errorMessage = state.error.getDisplayError(context)

                    // Keyed on a constant, so the error is logged once while this branch stays in
                    // composition. The error code and message are sent with a "backend" source
                    // label.
                    LaunchedEffect(true) {
                        AnalyticsHelper.trackTransaction(
                            AnalyticsHelper.TransactionType.Error,
                            null,
                            AnalyticsHelper.TransactionCategories.Deposit,
                            AnalyticsHelper.TransactionNames.DepositCheque.value,
                            AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM.toString(),
                            state.error.code.toString(),
                            "backend",
                            errorMessage
                        )
                    }
                    ErrorDialog(errorMessage)
                }
                // With no result, nothing is drawn over the form.
                null -> Unit
            }
        }
    }
}


/**
 * Amount row: the raw string is formatted by CurrencyTextWatcher.format and shown end-aligned on
 * one ellipsized line. The label defaults to the localized amount string, and a null label shows
 * as empty.
 */
@Composable
fun ChequeField(
    label: String? = stringResource(R.string.amount),
    value: String
) {
    val parsedValue = CurrencyTextWatcher.format(value)
    TransferHeader(label.orEmpty()) {
        Text(
            text = parsedValue!!,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }
    TransferDivider()
}

/**
 * Labelled thumbnail of one cheque side. When the bytes are null the header is left empty, but the
 * divider is still drawn.
 */
@Composable
fun ChequeImage(
    label: String,
    rawImageData: ByteArray?
) {
    TransferHeader(label) {
        if (rawImageData != null) {
            val imageModifier = Modifier
                .width(180.dp)
                .height(90.dp)
                .aspectRatio(16f / 9f)
                .padding(top = 8.dp)
            Image(
                bitmap = decodeCheque(rawImageData),
                contentDescription = "",
                modifier = imageModifier
            )
        }
    }
    TransferDivider()
}

/**
 * Decodes the whole array into an Android bitmap and wraps it as a Compose ImageBitmap. It reads
 * no composition state.
 */
@Composable
fun decodeCheque(chequeBytes: ByteArray): ImageBitmap =
    BitmapFactory
        .decodeByteArray(chequeBytes, 0, chequeBytes.size)
        .asImageBitmap()

/**
 * Preview that runs the real view model and repository chain against an in-memory DepositApi, so
 * the confirmation screen renders with no network.
 */
@Composable
@Preview
fun DepositChequePreview() {
    // Offline stand-in for the deposit API so the preview needs no backend
    val depositApi = object : DepositApi {
        // Both calls return default-constructed responses without suspending on any I/O.
        override suspend fun fetchEligibleAccounts(): EligibleAccountsResponse = EligibleAccountsResponse()

        override suspend fun submit(request: DepositRequest): DepositResponse = DepositResponse()
    }

    val mockRepository = MdcRepository(depositApi, CacheStore())

    val context = LocalContext.current
    // Built directly with the preview's Context instead of being supplied by a caller.
    val chequeState = MdcViewModel(
        context,
        AccountsRepository(mockRepository),
        mockRepository
    )

    PreviewTheme {
        DepositChequeScreen(
            chequeState = chequeState,
            onEdit = {},
            onConfirm = {}
        )
    }
}
