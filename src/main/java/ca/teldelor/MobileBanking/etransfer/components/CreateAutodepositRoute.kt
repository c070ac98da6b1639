/*
 * Lists the three autodeposit creation steps, in declaration order.
 */
package ca.teldelor.MobileBanking.etransfer.components

enum class CreateAutodepositRoute {
    CREATE,
    CONFIRM,
    SUCCESS
}
