/*
 * Holds an image, title and subtitle for one tour message.
 */
package ca.teldelor.MobileBanking.models

import android.graphics.drawable.Drawable

import java.io.Serializable

class TourMessage(
    var image: Drawable?, var title: String?, var subtitle: String?
) : Serializable
