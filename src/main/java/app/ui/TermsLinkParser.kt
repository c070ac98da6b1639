package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

/**
 * Custom parser that takes a string with terms and conditions in a markdown link format and
 * parses the links with the correct formatting into the text field view.
 */
object TermsLinkParser {
    /**
     * The lazy groups match the shortest label and URL. So "[a](x) and [b](y)" gives two matches
     * instead of one spanning both.
     */
    private const val LINK_REGEX = "\\[(.*?)\\]\\((.*?)\\)"
    private const val CLOSE_PAREN = ")"
    private const val OPEN_PAREN = "("
    private const val OPEN_BRACKET = "["
    private const val CLOSE_BRACKET = "]"

    internal val logger: Logger = Logger.getLogger("TermsAndConditionsUtil")

    fun linkifyText(text: String?): SpannableString? {
        if (text == null) return null

        val markdownLinks = extractMarkdownLinks(text)
        // Markdown links are replaced by their labels before the plain URL scan. The URL inside a
        // markdown link is therefore not found a second time.
        val withoutMarkdownLinks = replaceLinks(text, markdownLinks)
        val webLinks = extractWebUrls(withoutMarkdownLinks)

        // When both maps hold the same key, the web URL entry wins, because plus keeps the
        // right-hand value.
        val links = markdownLinks.plus(webLinks)

        val spanText = SpannableString(
            withoutMarkdownLinks
        )
        links.values.forEach { pair ->
            val clickableSpan = LinkClickSpan(pair)
            // Only the first occurrence of each label gets a span. Later repeats of the same label
            // stay plain text.
            val startIndexOfLink = withoutMarkdownLinks.indexOf(pair.first)
            if (startIndexOfLink == -1) return@forEach
            spanText.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + pair.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanText
    }

    fun extractMarkdownLinks(text: String): Map<String, Pair<String, String>> {
        val resultSet = mutableMapOf<String, Pair<String, String>>()
        val pattern = Pattern.compile(LINK_REGEX)
        try {
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                // Get matching part of the string using regex.
                // Get the `link` between OPEN_PAREN and CLOSE_PAREN; it must be a web URL
                // to be entered in a proper format.
                // (i.e. 'Please accept the [Link 1](https://terms.example)'.
                val subText = matcher.group()
                val link = subText.substringAfter(CLOSE_BRACKET + OPEN_PAREN)
                    .substringBeforeLast(CLOSE_PAREN).trim()
                // Links that are not web URLs are skipped, so their markdown text stays unchanged
                // in the output.
                if (Patterns.WEB_URL.matcher(link).matches().not()) continue
                // Original label:
                val matchedSubtextKey = matcher.group()
                // Tag for new label (i.e. 'Link 1'):
                val matchedSubtextTag = matcher.group().substringAfter(OPEN_BRACKET)
                    .substringBefore(CLOSE_BRACKET)
                // Keyed by the whole markdown match so replaceLinks can swap it for the label. The
                // pair holds the label and then the URL.
                resultSet[matchedSubtextKey] = Pair(matchedSubtextTag, link)
            }
        } catch (e: Exception){
            logger.log(Level.WARNING, "Error parsing terms and conditions from label: $text.")
        }
        return resultSet
    }

    fun extractWebUrls(text: String): Map<String, Pair<String, String>> {
        val result = mutableMapOf<String, Pair<String, String>>()
        try {
            // Find matching parts of the string using regex.
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                // For a bare URL, the displayed text and the target are the same string.
                result[url] = Pair(matcher.group(), matcher.group())
            }
        } catch (e: Exception){
            logger.log(Level.WARNING, "Error parsing web url from label: $text.")
        }
        return result
    }

    fun replaceLinks(text: String?, links: Map<String, Pair<String, String>>): String {
        // Null text gives an empty string.
        var finalText = text ?: ""
        links.forEach { (link, pair) ->
            finalText = finalText.replace(link, pair.first, ignoreCase = false)
        }

        return finalText
    }
}
