package com.veldazo.longyou.utils

object HtmlUtil {
    private val scriptRegex = Regex("<script[^>]*?>[\\s\\S]*?</script>", RegexOption.IGNORE_CASE)
    private val styleRegex = Regex("<style[^>]*?>[\\s\\S]*?</style>", RegexOption.IGNORE_CASE)
    private val tagRegex = Regex("<[^>]+>")

    /**
     * The text of an HTML fragment: scripts, styles and tags removed, the rest trimmed.
     */
    fun delHTMLTag(htmlStr: String?): String {
        if (htmlStr == null) return ""
        return htmlStr.replace(scriptRegex, "").replace(styleRegex, "").replace(tagRegex, "").trim()
    }
}
