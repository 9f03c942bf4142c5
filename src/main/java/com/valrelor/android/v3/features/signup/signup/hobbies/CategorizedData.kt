/*
 * Holds every hobby item together with the item ids grouped under each category.
 */
package com.valrelor.android.v3.features.signup.signup.hobbies

data class CategorizedData(
    val allItems: HashMap<String, String>,
    val categorizedItems: Map<String, List<String>>,
)
