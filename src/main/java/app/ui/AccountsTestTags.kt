package app.ui

/** Test tags of the accounts list: sections by index, rows by section and row index, totals by section. */
object AccountsTestTags {
    object Section {
        fun header(section: Int) = "accounts.section.$section.header"
    }

    object AccountItem {
        fun row(section: Int, row: Int) = "accounts.section.$section.row.$row"
        fun name() = "accounts.row.name"
        fun balance() = "accounts.row.balance"
        fun availableBalance() = "accounts.row.available"
    }

    object Totals {
        fun container(section: Int) = "accounts.section.$section.totals"
        fun total() = "accounts.totals.total"
        fun usdTotal() = "accounts.totals.usd"
        fun availableTotal() = "accounts.totals.available"
    }
}
