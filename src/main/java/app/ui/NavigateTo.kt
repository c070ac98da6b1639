package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Opens the destination that [directions] names, with its arguments. */
fun NavController.navigateTo(directions: NavDirections) = navigate(directions)
