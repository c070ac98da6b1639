/*
 * Holds either a URL or an integer code as a result.
 */
package app.ui

import java.net.URL

sealed class Result2 {
    class UrlResult(val url: URL) : Result2()

    class CodeResult(val code: Int) : Result2()
}
