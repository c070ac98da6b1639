package app.ui

object AccountsKeys {

    /**
     * **Dashboard self key**
     */
    const val DASHBOARD_SELF = "dashboard.self"

    /**
     * **CDIC key**
     */
    const val CDIC_KEY = "CDIC"

    object AccountHeaderKeys {

        /**
         * **Header key**
         *
         * @param accountIndex **Account index**
         */
        fun headerKey(
            accountIndex: Int,
        ): String = "accounts.$accountIndex.header"
    }

    object AccountFieldKeys {

        /**
         * **Name.**
         */
        val name = "name"

        /**
         * **Balance.**
         */
        val balance = "balance"

        /**
         * **Available Balance.**
         */
        val availableBalance = "availableBalance"

        /**
         * **Field key**
         *
         * @param accountIndex **Account index**
         * @param fieldIndex **Field index**
         */
        fun fieldKey(
            accountIndex: Int,
            fieldIndex: Int,
        ): String = "accounts.$accountIndex.$fieldIndex"
    }

    object AccountTotalKeys {

        /**
         * **Balance.**
         */
        val balance = "balance"

        /**
         * **USD balance.**
         */
        val usdBalance = "usdbalance"

        /**
         * **Borrowing limit.**
         */
        val borrowingLimit = "borrowingLimit"

        /**
         * **Total Key**
         *
         * @param accountIndex **Account index**
         */
        fun totalKey(
            accountIndex: Int,
        ): String = "accounts.$accountIndex.total"
    }
}
