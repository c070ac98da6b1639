/*
 * Builds the Compose UI for a transfer history screen. The top bar switches between a plain title
 * bar and a search field with scope chips. Below it sit a row of date-range chips and a body that
 * shows one of five states: loading, list, empty, no-profile or error. EtransferHistoryScreen
 * reads its state from the view model's LiveData and writes user input straight back into those
 * LiveData values, so the screen redraws through observation rather than local state. History rows
 * flow from viewModel.transferRows through EtransferHistoryContent into HistoryList, which chooses
 * the state to show, and the preview functions at the end render pieces with fixed sample data.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:JvmName("EtransferHistoryScreensKt")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.ui.ScopeFilter
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.ErrorCode
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun HistoryTopBar(
  onBack: () -> Unit,
  onSearchClick: () -> Unit,
) {
  // The back button wraps onBack in a lambda, and the search icon calls onSearchClick, which the
  // screen uses to switch the top bar into search mode.
  AppTopBar(
    annotatedStringResource(R.string.view_interac_transactions),
    navigationIcon = { BackButton(onClick = { onBack() }) },
    actions = {
      IconButton(onClick = onSearchClick) {
        Icon(Icons.Filled.Search, contentDescription = null)
      }
    },
  )
}

/**
 * Search-mode app bar: a text field in the title slot plus one filter chip per ScopeFilter value.
 * Every callback defaults to a no-op, so previews can render it without a view model.
 */
@Composable
internal fun SearchFilterBar(
  searchText: String,
  scopeFilter: ScopeFilter,
  onSearchTextChange: (String) -> Unit = {},
  onClearSearch:      () -> Unit = {},
  onFilterChange:     (ScopeFilter) -> Unit = {},
  hint:               CharSequence = "",
  singleLine:         Boolean = true,
  readOnly:           Boolean = false,
) {
  // The surface supplies the app bar color and shadow for both the text field row and the chip
  // row, which is why the inner TopAppBar sets its own elevation to zero.
  Surface(
    color = MaterialTheme.colors.primarySurface,
    elevation = AppBarDefaults.TopAppBarElevation,
  ) {
    Column {
      TopAppBar(
        title = {
          TextField(
            value = searchText,
            onValueChange = onSearchTextChange,
            readOnly = readOnly,
            placeholder = { AppText(hint.toString()) },
            singleLine = singleLine,
            colors = TextFieldDefaults.searchFieldColors(),
          )
        },
        navigationIcon = {
          IconButton(onClick = onClearSearch) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
          }
        },
        elevation = 0.dp,
      )
      // Chips are indented to line up with the search field, past the navigation icon.
      LazyRow(
        modifier = Modifier
          .padding(AppBarDefaults.ContentPadding)
          .padding(start = 64.dp),
      ) {
        // Chips are built in ScopeFilter's declaration order, and the one equal to scopeFilter is
        // drawn selected.
        ScopeFilter.values().forEach { option ->
          item { ScopeFilterChip(current = scopeFilter, option = option, onSelect = onFilterChange) }
        }
      }
    }
  }
}

/**
 * Offers three fixed ranges and one custom range. The fixed chips report the new range through
 * onRangeChange, while the custom chip ignores its option and only calls onCustomRangeClick, so
 * the dates are chosen elsewhere and come back in through range.
 */
@Composable
private fun DateRangeFilterBar(
  range: DateRange2,
  onRangeChange: (DateRange2) -> Unit = {},
  onCustomRangeClick: () -> Unit,
) {
  LazyRow(modifier = Modifier.padding(AppBarDefaults.ContentPadding)) {
    // New DateRange2 instances are built on every composition, so whether a chip reads as selected
    // depends on DateRange2's equals against current.
    item { DateRangeChip(current = range, option = DateRange2.LastThirtyDays(), onSelect = onRangeChange) }
    item { DateRangeChip(current = range, option = DateRange2.LastThreeMonths(), onSelect = onRangeChange) }
    item { DateRangeChip(current = range, option = DateRange2.LastSixMonths(), onSelect = onRangeChange) }
    item { DateRangeChip(current = range, option = DateRange2.CustomDateRange(), onSelect = { onCustomRangeClick() }) }
  }
}

@Composable
private fun DateRangeChip(
  current: DateRange2,
  option: DateRange2,
  onSelect: (DateRange2) -> Unit,
) {
  FilterChip(
    selected = current == option,
    onClick = { onSelect(option) },
  ) {
    // The check mark compares runtime classes, not equals, so while current is any CustomDateRange
    // the custom chip shows the check whatever dates it holds.
    AnimatedVisibility(visible = current.javaClass == option.javaClass) {
      Icon(Icons.Filled.Check, contentDescription = null)
    }
    if (option is DateRange2.CustomDateRange) {
      if (current is DateRange2.CustomDateRange) {
        // A chosen custom range shows its own start and end dates.
        AppText(
          stringResource(
            R.string.filter_custom_date,
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(current.range.startDate),
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(current.range.endDate),
          ),
        )
      } else {
        val labelResId = option.range.label
        // When the range has no label resource id, the chip shows only the check mark or nothing
        // at all.
        if (labelResId != null) {
          AppText(stringResource(labelResId))
        }
      }
    } else {
      val labelResId = option.range.label
      if (labelResId != null) {
        AppText(stringResource(labelResId))
      }
    }
  }
}

@Composable
private fun ScopeFilterChip(
  current: ScopeFilter,
  option: ScopeFilter,
  onSelect: (ScopeFilter) -> Unit,
) {
  val isSelected = current == option
  val colors = ChipDefaults.filterChipColors()
  FilterChip(
    selected = isSelected,
    onClick = { onSelect(option) },
    colors = colors,
  ) {
    AppText(stringResource(option.stringResId()))
  }
}

/**
 * Colors the search field for a colored app bar. The transparent background lets the surrounding
 * primarySurface show through. Cursor, indicators, icons, labels and placeholder all derive from
 * the content color for that surface: icons at 0.54 alpha, and labels and placeholder at the
 * theme's high or medium content alpha.
 */
@Composable
private fun TextFieldDefaults.searchFieldColors(
  contentColor: Color = contentColorFor(MaterialTheme.colors.primarySurface),
): TextFieldColors = textFieldColors(
  backgroundColor = Color.Transparent,
  cursorColor = contentColor,
  focusedIndicatorColor = contentColor,
  unfocusedIndicatorColor = contentColor,
  leadingIconColor = contentColor.copy(alpha = 0.54f),
  trailingIconColor = contentColor.copy(alpha = 0.54f),
  focusedLabelColor = contentColor.copy(alpha = ContentAlpha.high),
  unfocusedLabelColor = contentColor.copy(alpha = ContentAlpha.medium),
  placeholderColor = contentColor.copy(alpha = ContentAlpha.medium),
)

@Composable
fun EtransferHistoryScreen(
  viewModel: EtransferHistoryViewModel,
  onBack: () -> Unit,
  onTransferClick: (HistoryRow.HistoryItem) -> Unit,
  onRegisterProfile: () -> Unit,
  onSendTransfer: () -> Unit,
  onCustomRangeClick: () -> Unit,
) {
  // Until the LiveData emits, both values use their fallbacks: search is off and the range is the
  // last thirty days.
  val isSearchActive by viewModel.isSearchActive.observeAsState(false)
  val dateRange by viewModel.dateFilterObservable.observeAsState(DateRange2.LastThirtyDays())

  Scaffold(
    topBar = {
      if (isSearchActive) {
        // Search text and scope are observed only while search mode is active, so the normal bar
        // does not recompose when they change.
        val searchText by viewModel.currentSearchKeyword.observeAsState("")
        val scopeFilter by viewModel.currentFilterType.observeAsState(ScopeFilter.All)
        SearchFilterBar(
          searchText = searchText,
          scopeFilter = scopeFilter,
          onSearchTextChange = { viewModel.currentSearchKeyword.value = it },
          onClearSearch = {
            viewModel.isSearchActive.value = false
            viewModel.currentSearchKeyword.value = ""
            viewModel.currentFilterType.value = ScopeFilter.All
          },
          onFilterChange = { viewModel.currentFilterType.value = it },
          hint = annotatedStringResource(R.string.etransfer_history_searchHint),
        )
      } else {
        HistoryTopBar(
          onBack = onBack,
          onSearchClick = { viewModel.isSearchActive.value = true },
        )
      }
    },
  ) { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues)) {
      DateRangeFilterBar(
        range = dateRange,
        onRangeChange = viewModel::changeDateFilter,
        onCustomRangeClick = onCustomRangeClick,
      )
      // isSearchActive is passed as isSearchNoResults, so an empty list shows the no-match state
      // during search and the no-pending-transfers state otherwise. The error state's retry action
      // is wired to onBack.
      EtransferHistoryContent(
        isSearchNoResults = isSearchActive,
        uiState = viewModel.transferRows,
        onRetry = onBack,
        onTransferClick = onTransferClick,
        onRegisterProfile = onRegisterProfile,
        onSendTransfer = onSendTransfer,
      )
    }
  }
}

@Composable
fun EtransferHistoryContent(
  isSearchNoResults: Boolean,
  uiState: LiveData<FlowResult<List<HistoryRow>>>,
  onRetry: () -> Unit,
  onTransferClick: (HistoryRow.HistoryItem) -> Unit,
  onRegisterProfile: () -> Unit,
  onSendTransfer: () -> Unit,
) {
  // Until transferRows emits, the initial FlowResult.Success() is used, and HistoryList renders
  // that as the loading indicator.
  val result by uiState.observeAsState(FlowResult.Success())
  HistoryList(
    uiState = result,
    isSearchNoResults = isSearchNoResults,
    onRetry = onRetry,
    onTransferClick = onTransferClick,
    onRegisterProfile = onRegisterProfile,
    onSendTransfer = onSendTransfer,
  )
}

@Composable
fun HistoryList(
  uiState: FlowResult<List<HistoryRow>>,
  isSearchNoResults: Boolean,
  onRetry: () -> Unit,
  onTransferClick: (HistoryRow.HistoryItem) -> Unit,
  onRegisterProfile: () -> Unit,
  onSendTransfer: () -> Unit,
) {
  val data = uiState.value
  // When the result carries no error, ErrorCode.GENERAL_ERROR is used, so the last two branches
  // always have a code and a message.
  val error: DisplayableError = uiState.error ?: ErrorCode.GENERAL_ERROR

  // Exactly one state is shown, tested in order: Success shows the loading indicator, a non-empty
  // list shows rows, an empty list shows the empty state, code INTERAC_301 shows the profile
  // prompt, and anything else shows the error text. For example, FlowResult.Data(emptyList())
  // lands in the third branch, and a result with neither value nor error reaches the last two
  // branches with ErrorCode.GENERAL_ERROR.
  when {
    uiState is FlowResult.Success -> LoadingIndicator(true)
    data != null && data.isNotEmpty() -> LazyList(items = data, onTransferClick = onTransferClick)
    data != null && data.isEmpty() -> NoTransfersState(isSearchNoResults = isSearchNoResults, onSendTransfer = onSendTransfer)
    error.code == ErrorCode.INTERAC_301 -> NoProfileState(onRegisterProfile = onRegisterProfile)
    else -> {
      val displayError = error.getDisplayError(LocalContext.current)
      ErrorText(displayError) { onRetry() }
    }
  }
}

/** The error message with a button that retries. */
@Composable
private fun ErrorText(text: String, onRetry: () -> Unit) {
  Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    // This call resolves to the one-argument ErrorText overload, not to this function, so it does
    // not recurse.
    ErrorText(text)
    TextButton(onClick = onRetry) { AppText(stringResource(R.string.try_again)) }
  }
}

/**
 * Records a page view and lays the rows out in a scrolling column, choosing the row composable by
 * HistoryRow subtype.
 */
@Composable
fun LazyList(
  items: List<HistoryRow>,
  onTransferClick: (HistoryRow.HistoryItem) -> Unit,
) {
  TrackPageView(AnalyticsHelper.PageName.PENDING_E_TRANSFERS)
  LazyColumn {
    // The list index, not a transfer id, goes into each test tag, so tags follow position in the
    // list, with headers and items counted together.
    itemsIndexed(items) { index, row ->
      when (row) {
        is HistoryRow.HistoryHeader -> HistoryHeaderRow(row = row, index = index)
        is HistoryRow.HistoryItem -> HistoryItemRow(row = row, index = index, onClick = onTransferClick)
      }
    }
  }
}

@Composable
private fun HistoryItemRow(
  row: HistoryRow.HistoryItem,
  index: Int,
  onClick: (HistoryRow.HistoryItem) -> Unit,
) {
  // The whole row is clickable and at least 48 dp tall, and its test tag comes from
  // HistoryTestTags.TransferRow with the list index.
  Surface(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = 48.dp)
      .clickable { onClick(row) }
      .testTag(HistoryTestTags.TransferRow.tag(index)),
    color = MaterialTheme.colors.surface,
  ) {
    Column {
      Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        // Sent transfers whose notification failed are highlighted with the error color.
        val tint = if (row.isSent && (row.notificationStatus == NotificationStatus.DELIVERY_FAILURE
              || row.notificationStatus == NotificationStatus.SEND_FAILURE)) {
          MaterialTheme.colors.error
        } else {
          MaterialTheme.colors.iconTint
        }
        // The same tint colors the status icon and the status caption, so both switch to the error
        // color together.
        Icon(
          painter = painterResource(TransferItemMapper.statusIcon(row)),
          contentDescription = null,
          tint = tint,
        )
        Column(
          modifier = Modifier
            .weight(1f)
            .padding(start = 8.dp),
        ) {
          // Sent rows name the contact as the recipient, and received rows name them as the
          // sender.
          val counterparty = if (row.isSent) {
            annotatedStringResource(R.string.etransfer_history_to, row.contactName)
          } else {
            annotatedStringResource(R.string.etransfer_history_from, row.contactName)
          }
          AppText(counterparty, overflow = TextOverflow.Ellipsis)
          val statusResId = TransferItemMapper.statusLabel(row)
          // A null status resource gives an empty caption, which keeps the row's two-line layout.
          val status = if (statusResId == null) null else stringResource(statusResId)
          AppText(
            status ?: "",
            color = tint,
            style = MaterialTheme.typography.caption,
          )
        }
        // The amount is centered vertically against the text column and kept to one line.
        AppText(
          Utility.formatCurrency(row.amount, true),
          modifier = Modifier.align(Alignment.CenterVertically),
          maxLines = 1,
          style = MaterialTheme.typography.amountStyle,
        )
      }
      // The divider belongs to each item row, so date headers get no divider of their own.
      Divider(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
    }
  }
}

@Composable
private fun HistoryHeaderRow(
  row: HistoryRow.HistoryHeader,
  index: Int,
) {
  Surface(
    modifier = Modifier.fillMaxWidth(),
    color = MaterialTheme.colors.background,
  ) {
    // Headers show the date in the long style of the device's default locale and are tagged by
    // list index like the item rows.
    AppText(
      DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(row.date),
      modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .testTag(HistoryTestTags.DateHeader.tag(index)),
      style = MaterialTheme.typography.subtitle2,
    )
  }
}

@Composable
fun NoProfileState(
  onRegisterProfile: () -> Unit,
) {
  // Shown when the result's error code is INTERAC_301; the button calls onRegisterProfile.
  EmptyState(
    pageName = AnalyticsHelper.PageName.SEND_MONEY_NO_PROFILE,
    icon = painterResource(R.drawable.ic_empty_box),
    title = annotatedStringResource(R.string.etransfer_error_needToCreateProfile),
    buttonText = stringResource(R.string.e_transfer_register_profile),
    onButton = { onRegisterProfile() },
  )
}

@Composable
fun NoTransfersState(
  isSearchNoResults: Boolean,
  onSendTransfer: () -> Unit,
) {
  // During search an empty list gets the no-match title and no button; otherwise the empty state
  // offers a button that calls onSendTransfer. Both branches report the same page name.
  if (isSearchNoResults) {
    EmptyState(
      pageName = AnalyticsHelper.PageName.PENDING_E_TRANSFERS_NO_TRANSFERS,
      icon = painterResource(R.drawable.ic_empty_cloud),
      title = annotatedStringResource(R.string.no_match),
    )
  } else {
    EmptyState(
      pageName = AnalyticsHelper.PageName.PENDING_E_TRANSFERS_NO_TRANSFERS,
      icon = painterResource(R.drawable.ic_empty_cloud),
      title = annotatedStringResource(R.string.no_pending_e_transfers),
      buttonText = stringResource(R.string.send_e_transfer),
      onButton = { onSendTransfer() },
    )
  }
}

@RuntimeAnnotation
@Composable
fun HistoryTopBarPreview() {
  AppTheme {
    HistoryTopBar(onBack = {}, onSearchClick = {})
  }
}

@RuntimeAnnotation
@Composable
fun HistoryListPreview() {
  // The sample data holds two date headers, each followed by transfers, which exercises both row
  // types.
  val list = listOf(
    HistoryRow.HistoryHeader(Date()),
    HistoryRow.HistoryItem(
      true, "", "Sam Sender", BigDecimal.TEN, Date(), PaymentStatus.COMPLETED,
      account = AccountReference("001", "12345", "77777777"), message = null, expiryDate = null,
    ),
    HistoryRow.HistoryItem(
      true, "", "Riley Receiver", BigDecimal.valueOf(100.0), Date(), PaymentStatus.DECLINED,
      account = AccountReference("001", "12345", "77777777"), message = null, expiryDate = null,
    ),
    HistoryRow.HistoryHeader(Date(System.currentTimeMillis() - 1000000000L)),
    HistoryRow.HistoryItem(
      false, "", "Jordan Payee", BigDecimal.valueOf(1000.0), Date(), PaymentStatus.AVAILABLE,
      account = AccountReference("001", "12345", "77777777"), message = null, expiryDate = null,
    ),
  )

  AppTheme {
    HistoryList(
      uiState = FlowResult.Data(list),
      isSearchNoResults = false,
      onRetry = {},
      onTransferClick = {},
      onRegisterProfile = {},
      onSendTransfer = {},
    )
  }
}

@Composable
fun EmptyHistoryPreview() {
  val list = emptyList<HistoryRow>()
  // The LiveData never gets a value, so the first preview shows EtransferHistoryContent's fallback
  // Success() as the loading indicator. The second preview shows the no-match empty state, because
  // its list is empty and isSearchNoResults is true.
  val history = MutableLiveData<FlowResult<List<HistoryRow>>>()

  AppTheme {
    EtransferHistoryContent(
      isSearchNoResults = false,
      uiState = history,
      onRetry = {},
      onTransferClick = {},
      onRegisterProfile = {},
      onSendTransfer = {},
    )
    HistoryList(
      uiState = FlowResult.Data(list),
      isSearchNoResults = true,
      onRetry = {},
      onTransferClick = {},
      onRegisterProfile = {},
      onSendTransfer = {},
    )
  }
}

@Composable
fun SearchFilterBarPreview() {
  AppTheme {
    // Every callback keeps its no-op default.
    SearchFilterBar(searchText = "", scopeFilter = ScopeFilter.All)
  }
}

@Composable
fun DateRangeFilterBarPreview() {
  AppTheme {
    // onRangeChange keeps its no-op default; only the custom-range click has to be given.
    DateRangeFilterBar(range = DateRange2.LastThirtyDays(), onCustomRangeClick = {})
  }
}

@Composable
fun NoProfileStatePreview() {
  AppTheme {
    NoProfileState(onRegisterProfile = {})
  }
}
