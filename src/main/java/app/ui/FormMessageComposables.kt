/*
 * Holds a composable lambda that draws the filled close icon, using the icon's own name as its
 * accessibility description.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object FormMessageComposables {

    val formMessageScreen = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = Icons.Filled.Close.name
        )
    }
}
