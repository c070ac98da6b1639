/*
 * Enumerates seven plain operation kinds, from ADD through EDIT, carrying no data.
 */
package ca.teldelor.MobileBanking.common

enum class Action {
    ADD, UPDATE, DELETE, SHOW, LIST, REFRESH, EDIT
}
