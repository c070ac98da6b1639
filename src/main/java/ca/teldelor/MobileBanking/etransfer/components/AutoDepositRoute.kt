/*
 * Pairs five autodeposit screens with the string each entry holds in its route property.
 */
package ca.teldelor.MobileBanking.etransfer.components

enum class AutoDepositRoute(val route: String) {
    EDIT_AUTODEPOSIT("editAutodeposit"),
    CREATE_AUTODEPOSIT("createAutodeposit"),
    AUTODEPOSITS("autodeposits"),
    AUTODEPOSIT_DETAIL("autodepositDetail"),
    PROFILE_CREATION_SUCCESS("profileCreationSuccess")
}
