/*
 * Turns a two-letter country code into the latitude and longitude of one city in that country,
 * read from private constants. Any code not listed gets a fixed fallback pair.
 */
package com.valrelor.android.libs.utils

import kotlin.jvm.JvmStatic

/**
 * Has no state: each call builds a new Pair from compile-time constants, so a result never depends
 * on earlier calls.
 */
object CapitalLocation {
	/**
	 * Each city has a _LAT and a _LNG constant, and the when below passes them latitude first.
	 */
	private const val AMSTERDAM_LAT = 52.3702
	private const val AMSTERDAM_LNG = 4.8952

	private const val LUXEMBOURG_CITY_LAT = 49.6116
	private const val LUXEMBOURG_CITY_LNG = 6.1319

	private const val PARIS_LAT = 48.85675
	private const val PARIS_LNG = 2.341033

	private const val BRUSSELS_LAT = 50.8503
	private const val BRUSSELS_LNG = 4.3517

	private const val COPENHAGEN_LAT = 55.6761
	private const val COPENHAGEN_LNG = 12.5683

	private const val BERLIN_LAT = 52.52
	private const val BERLIN_LNG = 13.405


	private const val GENEVA_LAT = 46.2044
	private const val GENEVA_LNG = 6.1432

	private const val ROME_LAT = 41.9028
	private const val ROME_LNG = 12.4964

	private const val OTTAWA_LAT = 45.4215
	private const val OTTAWA_LNG = 75.6972

	private const val BRASILIA_LAT = 15.7942
	private const val BRASILIA_LNG = 47.8822

	private const val WASHINGTON_DC_LAT = 38.9072
	private const val WASHINGTON_DC_LNG = 77.0369

	private const val MADRID_LAT = 40.4168
	private const val MADRID_LNG = 3.7038

	private const val LONDON_LAT = 51.5074
	private const val LONDON_LNG = 0.1278

	private const val LISBON_LAT = 38.7223
	private const val LISBON_LNG = 9.1393

	private const val MOSCOW_LAT = 55.7558
	private const val MOSCOW_LNG = 37.6173

	private const val STOCKHOLM_LAT = 59.3293
	private const val STOCKHOLM_LNG = 18.0686

	private const val VIENNA_LAT = 48.2082
	private const val VIENNA_LNG = 16.3738

	/**
	 * Returns Pair(latitude, longitude) in decimal degrees. The match is exact and case-sensitive,
	 * so "NL" gives the Amsterdam pair, while "nl", " NL" or an empty string fall through to else.
	 * Callers cannot tell a fallback result from a listed one.
	 */
	@JvmStatic
	fun getLocationByCountryCode(country: String) = when (country) {
		"NL" -> Pair(AMSTERDAM_LAT, AMSTERDAM_LNG)
		"LU" -> Pair(LUXEMBOURG_CITY_LAT, LUXEMBOURG_CITY_LNG)
		"FR" -> Pair(PARIS_LAT, PARIS_LNG)
		"BE" -> Pair(BRUSSELS_LAT, BRUSSELS_LNG)
		"DA" -> Pair(COPENHAGEN_LAT, COPENHAGEN_LNG)
		"DE" -> Pair(BERLIN_LAT, BERLIN_LNG)
		"CH" -> Pair(GENEVA_LAT, GENEVA_LNG)
		"IT" -> Pair(ROME_LAT, ROME_LNG)
		"CA" -> Pair(OTTAWA_LAT, OTTAWA_LNG)
		"BR" -> Pair(BRASILIA_LAT, BRASILIA_LNG)
		"US" -> Pair(WASHINGTON_DC_LAT, WASHINGTON_DC_LNG)
		"ES" -> Pair(MADRID_LAT, MADRID_LNG)
		"GB" -> Pair(LONDON_LAT, LONDON_LNG)
		"PT" -> Pair(LISBON_LAT, LISBON_LNG)
		"RU" -> Pair(MOSCOW_LAT, MOSCOW_LNG)
		"SE" -> Pair(STOCKHOLM_LAT, STOCKHOLM_LNG)
		"AT" -> Pair(VIENNA_LAT, VIENNA_LNG)
		else -> Pair(28.6139, 77.2090)
	}
}
