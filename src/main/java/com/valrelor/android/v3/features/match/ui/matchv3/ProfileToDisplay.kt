/*
 * Holds one profile as a flat set of display values: name, age, online flag, six optional picture
 * strings, optional attribute texts, three optional prompt pairs, lists of pairs, and optional
 * Match and User references with a MatchMode. Serializable lets it be written by Java
 * serialization.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.Personality
import com.valrelor.android.models.match.User
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all thirty-one constructor properties, so two
 * profiles with equal fields count as equal.
 */
data class ProfileToDisplay(
    val name: String,
    val age: Int,
    val online : Boolean,
    val picture1: String?,
    val picture2: String?,
    val picture3: String?,
    val picture4: String?,
    val picture5: String?,
    val picture6: String?,
    val description: String?,
    val size: String?,
    val kids: String?,
    val drink: String?,
    val smoke: String?,
    val politic: String?,
    val religion: String?,
    val prompt1: Pair<String, String>?,
    val prompt2: Pair<String, String>?,
    val prompt3: Pair<String, String>?,
    val travels: List<Pair<String, String>>,
    val hobbies: List<Pair<String, String>>,
    val language: List<Pair<String, String>>,
    val personality: Personality?,
    val isCharm: Boolean,
    val gender: String,
    val match: Match?,
    val mode: MatchMode,
    val distance: Int,
    val user: User?,
    val type: String?,
    val price: Int?
): Serializable
