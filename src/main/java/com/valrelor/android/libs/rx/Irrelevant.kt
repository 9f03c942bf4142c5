package com.valrelor.android.libs.rx

/**
 * A class that can be used as a type parameter when a type doesn't really matter.
 */
enum class Irrelevant {
    /**
     * The single constant lets streams carry a value when only the emission itself matters.
     */
    INSTANCE
}
