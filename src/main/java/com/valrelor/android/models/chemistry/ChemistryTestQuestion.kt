/*
 * Describes one test question: its id, category, category title, question text and answer choices.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

data class ChemistryTestQuestion(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: QuestionType,
    @Json(name = "category_title") val categoryTitle: String,
    @Json(name = "question") val question: String,
    @Json(name = "answers") val answers: List<ChemistryTestAnswer>
)
