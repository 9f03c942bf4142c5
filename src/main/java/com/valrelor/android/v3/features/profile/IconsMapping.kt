/*
 * Maps short option codes for gender, religion, language, smoking, drinking, politics and kids to
 * drawable resource ids. The map is a top-level mutable HashMap shared by every caller in the
 * program.
 */
package com.valrelor.android.v3.features.profile

import com.valrelor.android.R

/**
 * Values are Int? because "oth" maps to null, so get returns null both for "oth" and for an
 * unknown code. When hashMapOf sees a key twice, the later pair wins: "hin" resolves to the flag
 * drawable in the flags block, not ic_hinduism.
 */
val iconMapping = hashMapOf(
    "m" to R.drawable.ic_male,
    "w" to R.drawable.ic_female,
    "b" to R.drawable.ic_sexuality_both,

    "agn" to R.drawable.ic_agnostic,
    "ath" to R.drawable.ic_atheist,
    "bud" to R.drawable.ic_budhist,
    "cat" to R.drawable.ic_christian_catho,
    "pro" to R.drawable.ic_christian_protestant,
    "chr" to R.drawable.ic_christian_other,
    "foo" to R.drawable.ic_football,
    "hin" to R.drawable.ic_hinduism,
    "jew" to R.drawable.ic_jewish,
    "mus" to R.drawable.ic_muslim,
    "spi" to R.drawable.ic_spiritual,
    "cof" to R.drawable.ic_cof,
    "oth" to null,

    // flags
    "ar" to R.drawable.sa,
    "bg" to R.drawable.bg,
    "ca" to R.drawable.ic_catalan,
    "hr" to R.drawable.hr,
    "cs" to R.drawable.cz,
    "cpl" to R.drawable.ic_cplus,
    "da" to R.drawable.dk,
    "nl" to R.drawable.nl,
    "en" to R.drawable.gb,
    "et" to R.drawable.ee,
    "fi" to R.drawable.fi,
    "fr" to R.drawable.fr,
    "de" to R.drawable.de,
    "el" to R.drawable.gr,
    "hin" to R.drawable.`in`,
    "hu" to R.drawable.hu,
    "it" to R.drawable.it,
    "ja" to R.drawable.jp,
    "ko" to R.drawable.kr,
    "zh" to R.drawable.cn,
    "nor" to R.drawable.no,
    "pl" to R.drawable.pl,
    "pt" to R.drawable.pt,
    "ro" to R.drawable.ro,
    "ru" to R.drawable.ru,
    "sk" to R.drawable.sk,
    "es" to R.drawable.es,
    "sv" to R.drawable.se,
    "tr" to R.drawable.tr,
    "uk" to R.drawable.ua,

    // smoke
    "s1" to R.drawable.ic_smoke_socially,
    "s2" to R.drawable.ic_smoke_often,
    "s3" to R.drawable.ic_smoke_rarely,
    "s4" to R.drawable.ic_smoke_never,

    // drink
    "d1" to R.drawable.ic_drink_socially,
    "d2" to R.drawable.ic_drink_often,
    "d3" to R.drawable.ic_drink_rarely,
    "d4" to R.drawable.ic_drink_never,

    // politics
    "p1" to R.drawable.ic_far_left,
    "p2" to R.drawable.ic_far_right,
    "p3" to R.drawable.ic_left,
    "p4" to R.drawable.ic_right,

    // kids
    "k1" to R.drawable.ic_train,
    "k2" to R.drawable.ic_agnostic
)
