/*
 * Supplies the device's language code and its full language tag as strings.
 */
package com.pellatec.houseofcolor.datasource.provider.language

interface LanguageCodeProvider {
    val languageCode: String
    val languageCountryCode: String
}
