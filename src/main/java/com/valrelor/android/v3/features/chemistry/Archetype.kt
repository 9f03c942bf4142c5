package com.valrelor.android.v3.features.chemistry

import com.valrelor.android.R

enum class Archetype(val code: String, val icon: Int) {

    SUPERHERO("IFDC", R.drawable.superhero),
    MAGICIAN("EFDC", R.drawable.magician),
    DETECTIVE("INDC", R.drawable.detective),
    ACTIVIST("ENDC", R.drawable.activist),

    GUARDIAN("IFAC", R.drawable.guardian),
    ARTIST("EFAC", R.drawable.artist),
    DIVINITY("INAC", R.drawable.divinity),
    FILMSTAR("ENAC", R.drawable.film_star),

    PROFESSOR("IFDB", R.drawable.professor),
    PILOT("EFDB", R.drawable.pilot),
    ASTRONAUT("INDB", R.drawable.astronaut),
    UNICORN("ENDB", R.drawable.unicorn),

    FIREFIGHTER("IFAB", R.drawable.firefighter),
    KNIGHT("EFAB", R.drawable.knight),
    EXPLORER("INAB", R.drawable.explorer),
    ROCKSTAR("ENAB", R.drawable.rockstar);

    companion object {
        /**
         * Scans the entries in declaration order and returns null when no code matches exactly;
         * for example, "ENAB" yields the rockstar drawable.
         */
        fun findIconeByCode(code: String): Int? = values().firstOrNull { it.code == code }?.icon
    }
}
