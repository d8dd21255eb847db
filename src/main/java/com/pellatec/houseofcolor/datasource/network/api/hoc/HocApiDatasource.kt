/*
 * Serves app configuration from the remote service and serves content lists from a content package
 * saved on local storage. Configuration and package downloads go through the base class's
 * executeCall, and each is turned into its result by a mapper. The package is written to a fixed
 * path and then unpacked, and the unpacked path becomes the result. Each list loader reads one
 * JSON file from the unpacked content and parses it with Gson. A loader can only find its file
 * once a package has been unpacked; an unreadable (null) file gives NullReferenceError.
 */
package com.pellatec.houseofcolor.datasource.network.api.hoc

import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.extensions.toSuccessOutcome
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.configuration.Configuration
import com.pellatec.houseofcolor.datasource.network.api.common.error.ApiErrorManager
import com.pellatec.houseofcolor.datasource.network.api.common.service.ServiceProvider
import com.pellatec.houseofcolor.datasource.network.api.hoc.mapper.configuration.mapToEntity
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrand
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiBrandService
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiConsultationResult
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiFormulaResult
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiProduct
import com.pellatec.houseofcolor.datasource.network.api.hoc.model.content.ApiTrack
import com.pellatec.houseofcolor.datasource.network.api.hoc.retrofit.HocApiService
import com.pellatec.houseofcolor.datasource.provider.gson.GsonProvider
import com.pellatec.houseofcolor.datasource.provider.language.LanguageCodeProvider
import com.pellatec.houseofcolor.manager.file.FileManager
import com.pellatec.houseofcolor.util.HocFileHelper
import okhttp3.ResponseBody
import timber.log.Timber

internal class HocApiDatasource(
    serviceProvider: ServiceProvider.Hoc,
    errorManager: ApiErrorManager.Hoc,
    private val languageCodeProvider: LanguageCodeProvider,
    private val gsonProvider: GsonProvider,
    private val fileManager: FileManager
) : BaseHocApiDatasource(errorManager), ConfigurationApiDatasource, ContentApiDatasource {

    /**
     * Read once at construction, so every remote call in this class uses the same service
     * instance.
     */
    private val service: HocApiService = serviceProvider.service

    /**
     * The same language-country code goes into the request and into the mapper, so the built
     * Configuration carries the language that was asked for.
     */
    override suspend fun loadConfiguration(): Outcome<Configuration> =
        executeCall(
            apiCall = { service.loadConfiguration(languageCodeProvider.languageCountryCode) },
            mapper = { it.map { apiConfiguration -> apiConfiguration.mapToEntity(languageCodeProvider.languageCountryCode) } }
        )

    /**
     * The mapper receives the call's outcome, and only a success's body is saved and unpacked. A
     * failed call, or a null path from saving or unpacking, becomes a plain Outcome.Error with no
     * reason, so the call's own error reason is not passed on.
     */
    override suspend fun loadContentPackage(url: String): Outcome<String> =
        executeCall(
            apiCall = { service.loadFile(url) },
            mapper = { cpResponseBody ->
                val contentPackagePath = if (cpResponseBody is Outcome.Success) {
                    saveAndUnpackContentPackage(cpResponseBody.data)
                } else {
                    null
                }

                contentPackagePath?.toSuccessOutcome() ?: Outcome.Error()
            }
        )

    override suspend fun loadBrands(): Outcome<List<ApiBrand>> =
        loadItemsFromFile(HocFileHelper.FILE_BRANDS, Array<ApiBrand>::class.java)

    override suspend fun loadConsultation(): Outcome<List<ApiTrack>> =
        loadItemsFromFile(HocFileHelper.FILE_CONSULTATION, Array<ApiTrack>::class.java)

    override suspend fun loadConsultationResult(): Outcome<List<ApiConsultationResult>> =
        loadItemsFromFile(HocFileHelper.FILE_CONSULTATION_RESULT, Array<ApiConsultationResult>::class.java)

    override suspend fun loadFormula(): Outcome<List<ApiTrack>> =
        loadItemsFromFile(HocFileHelper.FILE_FORMULA, Array<ApiTrack>::class.java)

    override suspend fun loadFormulaResult(): Outcome<List<ApiFormulaResult>> =
        loadItemsFromFile(HocFileHelper.FILE_FORMULA_RESULT, Array<ApiFormulaResult>::class.java)

    override suspend fun loadProducts(): Outcome<List<ApiProduct>> =
        loadItemsFromFile(HocFileHelper.FILE_CARE_PRODUCTS, Array<ApiProduct>::class.java)

    override suspend fun loadServices(): Outcome<List<ApiBrandService>> =
        loadItemsFromFile(HocFileHelper.FILE_SERVICES, Array<ApiBrandService>::class.java)

    /**
     * Unpacking runs only when saving returned a non-null path. That returned path is only
     * null-checked, because unpackContentPackage asks HocFileHelper for the package path again.
     */
    private fun saveAndUnpackContentPackage(responseBody: ResponseBody): String? =
        if (saveContentPackage(responseBody) != null) {
            unpackContentPackage()
        } else {
            null
        }

    private fun saveContentPackage(responseBody: ResponseBody): String? =
        fileManager.saveFile(responseBody.byteStream(), HocFileHelper.getContentPackagePath())

    private fun unpackContentPackage(): String? =
        fileManager.unpackFile(HocFileHelper.getContentPackagePath())

    /**
     * A Class of an array is taken instead of a List type because the array class keeps its
     * element type at run time. For example, Array<ApiBrand>::class.java is parsed into an
     * Array<ApiBrand> and then copied into a List<ApiBrand>.
     */
    private fun <T> loadItemsFromFile(filename: String, clz: Class<Array<T>>): Outcome<List<T>> {
        val jsonString = fileManager.readFile(HocFileHelper.getContentFilePath(filename))

        return if (jsonString != null) {
            try {
                // If Gson returns null, for example on empty input, toList throws, and the catch
                // below turns that into ApiParsingError too.
                gsonProvider.gson.fromJson(jsonString, clz).toList().toSuccessOutcome()
            } catch (e: Exception) {
                Timber.e(e)
                Outcome.Error(ErrorReason.ApiParsingError)
            }
        } else {
            Outcome.Error(ErrorReason.NullReferenceError)
        }
    }

    /**
     * Color worlds are parsed as ApiTrack, the same model that consultation and formula use.
     */
    override suspend fun loadColorWorlds(): Outcome<List<ApiTrack>> =
        loadItemsFromFile(HocFileHelper.FILE_COLOR_WORLD, Array<ApiTrack>::class.java)
}
