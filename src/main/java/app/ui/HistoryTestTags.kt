package app.ui

/** Test tags of the e-Transfer history list: rows and date headers by their index in the list. */
object HistoryTestTags {
    object TransferRow {
        fun tag(index: Int) = "etransferHistory.row.$index"
    }

    object DateHeader {
        fun tag(index: Int) = "etransferHistory.header.$index"
    }
}
