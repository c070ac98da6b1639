/*
 * Closed set of picker inputs: plain text, a URL string or a file.
 */
package app.ui

import java.io.File

sealed class PickerSource {
    class TextSource(val text: String) : PickerSource()
    class LinkSource(val url: String) : PickerSource()
    class FileSource(val file: File) : PickerSource()
}
