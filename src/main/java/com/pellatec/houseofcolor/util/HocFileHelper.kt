/*
 * Builds absolute paths under the app's private files directory for the content zip package, its
 * JSON files and its images. init must run first, because every path getter prefixes rootPath.
 */
package com.pellatec.houseofcolor.util

import android.content.Context

object HocFileHelper {

    const val FILE_EXTENSION_JSON = ".json"
    const val FILE_EXTENSION_ZIP = ".zip"
    const val PATH_SEPARATOR = "/"

    const val FILE_COLOR_WORLD = "color_chart"
    const val FILE_CARE_PRODUCTS = "care_products"
    const val FILE_BRANDS = "brands"
    const val FILE_CONSULTATION = "consultations"
    const val FILE_SERVICES = "brands_services"
    const val FILE_FORMULA = "formula"

    const val FILE_CONSULTATION_RESULT = "consultations_result"
    const val FILE_FORMULA_RESULT = "formula_result"

    private const val DIRECTORY_CONTENT = "content"
    private const val FILE_CONTENT_PACKAGE = "content$FILE_EXTENSION_ZIP"
    private const val DIRECTORY_IMAGES = "$DIRECTORY_CONTENT$PATH_SEPARATOR" + "images$PATH_SEPARATOR"

    /**
     * Stays unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootPath: String

    fun init(context: Context) {
        // Ends with a separator so withRoot can append relative paths directly.
        rootPath = context.filesDir.absolutePath + PATH_SEPARATOR
    }

    fun getContentPackagePath(): String {
        return withRoot(FILE_CONTENT_PACKAGE)
    }

    fun getContentFilePath(filename: String): String {
        // For "brands" this gives rootPath + "content/brands.json".
        return withRoot("$DIRECTORY_CONTENT$PATH_SEPARATOR$filename$FILE_EXTENSION_JSON")
    }

    fun getImagePath(filename: String): String {
        // The filename is appended as given, with no extension added, under content/images/.
        return withRoot("$DIRECTORY_IMAGES$filename")
    }

    private fun withRoot(path: String): String {
        return "$rootPath$path"
    }
}
