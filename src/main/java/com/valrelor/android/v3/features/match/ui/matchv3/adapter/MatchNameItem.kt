/*
 * Holds a match's name, age, online flag and distance for the name row.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

data class MatchNameItem(
    val name: String,
    val age: Int,
    val online: Boolean,
    val distance: Int,
)
