/*
 * Reads both values from the default Locale on first access only, so later locale changes are not
 * reflected.
 */
package com.pellatec.houseofcolor.datasource.provider.language

import java.util.Locale

class LanguageCodeProviderImpl : LanguageCodeProvider {
    override val languageCode: String by lazy { Locale.getDefault().language }

    /**
     * The tag includes the region when one is set, for example "en-US" where languageCode gives
     * "en".
     */
    override val languageCountryCode: String by lazy { Locale.getDefault().toLanguageTag() }
}
