/*
 * Describes one analytics event and builds the tag strings each tracking client needs: an
 * uppercase dash form, a lowercase underscore form cut to 40 characters, the dash form cut to 40,
 * and a category and label pair cut to 30 for Batch.
 */
package com.valrelor.android.libs.analytics

import java.util.Locale

data class Event(val category: String, val type: String, val tag: String, val route: String? = null) {

    companion object {
        const val TYPE_SCREEN = "screen"
        const val TYPE_ACTION = "action"
        const val TYPE_TRACK = "track"
    }

    /**
     * @return <CATEGORY>-<FIRST LETTER OF TYPE>-<TAG>
     */
    fun fullTag(): String {
        val locale = Locale.getDefault()
        // Only the first letter of type is used, and tag keeps its case. For example, category
        // "chat", type "action" and tag "open" give "CHAT-A-open".
        return category.uppercase(locale) + "-" + type.substring(0, 1).uppercase(locale) + "-" + tag
    }

    /**
     * @return <category>_<first letter of type>_<tag>
     */
    fun fullTagFirebase(): String {
        val locale = Locale.getDefault()
        // Spaces become underscores, and dashes become underscores in the tag only, before the
        // cut. For example, "My Chat", "screen" and "Top-List" give "my_chat_s_top_list".
        return limitTagSize(
            (category.lowercase(locale).replace(" ", "_") + "_" + type.substring(0, 1)
                .lowercase(locale) + "_" + tag.lowercase(locale).replace(" ", "_").replace("-", "_")), 40
        )
            .trim()
    }

    fun fullTagFacebook(): String {
        return limitTagSize(fullTag(), 40)
            .trim()
    }

    private fun limitTagSize(fullTag: String, limit: Int): String {
        var fullTag = fullTag
        // A string of exactly limit characters also goes through substring and comes back
        // unchanged, so the result is never longer than limit.
        if (fullTag.length >= limit) {
            fullTag = fullTag.substring(0, limit)
        }
        return fullTag
    }

    fun categoryBatch(): String {
        return limitTagSize(category.lowercase(Locale.getDefault()).replace(" ", "_"), 30)
            .trim()
    }

    fun labelBatch(): String {
        // The category is sent on its own by categoryBatch, so the label holds only the type
        // letter and the tag, for example "a_open_chat". Dashes are kept here.
        return limitTagSize(
            type.substring(0, 1).lowercase(Locale.getDefault()) + "_" + tag.lowercase(Locale.getDefault()).replace(
                " ", "_"
            ), 30
        ).trim()
    }
}
