/*
 * Drives the app's real content chain under Robolectric against a local ContentServer serving the
 * sample folder. The chain runs from configuration fetch through package download and migration
 * into Room, and the test then checks the stored tables and track trees. Each test runs serve
 * first, which adds one Koin override so that only the base URL resolves to the current server;
 * every other dependency is the app's own. The server starts when the test instance is created and
 * is stopped in tearDown together with Koin, so no server or container outlives a test. The last
 * test calls FileManager's unpacking directly on zips it builds itself.
 */
package com.pellatec.houseofcolor.datasource

import ContentServer
import com.pellatec.entities.common.outcome.error.ErrorReason
import com.pellatec.entities.common.outcome.result.Outcome
import com.pellatec.entities.common.resource.ConstantResource
import com.pellatec.entities.configuration.Configuration
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitType
import com.pellatec.houseofcolor.datasource.network.api.hoc.ContentApiDatasource
import com.pellatec.houseofcolor.datasource.persistence.database.room.HoCRoomDatabase
import com.pellatec.houseofcolor.datasource.persistence.preferences.ConfigurationPreferences
import com.pellatec.houseofcolor.datasource.provider.resource.ConstantProviderImpl
import com.pellatec.houseofcolor.manager.file.FileManager
import com.pellatec.interactors.usecases.configuration.GetConfigurationUseCase
import com.pellatec.interactors.usecases.configuration.LoadContentPackageUseCase
import com.pellatec.interactors.usecases.data.StartDataMigrationUseCase
import com.pellatec.presentation.common.provider.ConstantProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The app's own data chain as App starts Koin, with only the base URL pointing at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentDataPathTest : KoinComponent {

    private val sample: Path = Paths.get("stubs/content-server/content")
    /**
     * Port 0 lets the system pick a free port. The field is a var because the malformed-file test
     * replaces it with a server over another folder, and tearDown must stop whichever server is
     * current.
     */
    private var server = ContentServer.start(0, sample)

    /**
     * The override is a factory that delegates every call to the real ConstantProviderImpl except
     * BaseUrl, which returns this server's URL. It must be loaded before the first get of anything
     * that reads the base URL. loadKoinModules needs a running container, which here is the one
     * the application started.
     */
    private fun serve(server: ContentServer) = loadKoinModules(module {
        factory<ConstantProvider> {
            val strings = ConstantProviderImpl(androidContext())
            // Kotlin class delegation forwards every ConstantProvider member to strings, so only
            // getString needs an override.
            object : ConstantProvider by strings {
                override fun getString(res: ConstantResource) =
                    if (res is ConstantResource.BaseUrl) server.baseUrl() else strings.getString(res)
            }
        }
    })

    @After
    fun tearDown() {
        // Both steps run after every test, so the next test starts with a fresh server and an
        // empty Koin context.
        server.stop()
        stopKoin()
    }

    /** Splash fetches the configuration, content loading downloads the package and migrates it. */
    @Test
    fun firstStartFillsRoomWithTheSample() = runBlocking {
        serve(server)
        // The stored configuration must hold the server's release time, the package URI and the
        // device's current language tag, compared through equality on Configuration.
        get<GetConfigurationUseCase>()(true)
        assertEquals(
            Outcome.Success(Configuration(server.releaseMillis(), server.packageUri(), Locale.getDefault().toLanguageTag())),
            get<ConfigurationPreferences>().getConfiguration()
        )
        // The package has to be loaded before migration starts; after a full migration both the
        // update flag and the migration flag read false.
        assertTrue(get<LoadContentPackageUseCase>()(Unit) is Outcome.Success)
        // toList collects the whole flow, so exactly one emission, a success, is expected.
        assertEquals(listOf(Outcome.Success(Unit)), get<StartDataMigrationUseCase>()(Unit).toList())
        assertEquals(Outcome.Success(false), get<ConfigurationPreferences>().hasContentUpdate())
        assertEquals(Outcome.Success(false), get<ConfigurationPreferences>().hasContentMigration())

        // This is the same database instance the migration wrote into, reached through the
        // Robolectric application.
        val db = HoCRoomDatabase.getInstance(RuntimeEnvironment.getApplication())
        // These DAO calls are plain (non-flow) queries, and Room by default refuses queries on the
        // main thread, which the test body runs on.
        withContext(Dispatchers.IO) {
            val brands = db.brandDao().getAllFullBrands().associateBy { it.brand.id }
            // Brand 14 is the only child checked: its parentId is 7.
            assertEquals(setOf(1, 2, 3, 6, 7, 8, 9, 10, 11, 14, 15, 19), brands.keys)
            assertEquals(7, brands.getValue(14).brand.parentId)
            assertEquals(listOf(101, 102), brands.getValue(1).brandServices.map { it.id }.sorted())
            assertEquals(listOf(502), brands.getValue(7).products.map { it.id })
            assertEquals(13, db.serviceDao().getAllServices().size)
            assertEquals(listOf(501, 502, 503, 504), db.productDao().getAllProducts().map { it.id })
            val consultationResults = db.consultationResultDao().getAllConsultationResults()
            // A single Pair assertion checks the total (7) and how many results carry an
            // alternative recommendation (4).
            assertEquals(7 to 4, consultationResults.size to consultationResults.count { it.altRecommendation != null })
            assertEquals(8, db.formulaResultDao().getAllFormulaResults().size)
        }
        // the three trees share one table: each keeps its roots, and leaves keep their result
        val tracks = db.trackDao()
        // A null parent id selects the roots of the given trait and track type, and first() takes
        // the flow's current emission.
        suspend fun roots(type: TraitType, track: TrackType) = tracks.getFlowTracksByParentId(null, type, track).first().map { it.id }
        assertEquals(listOf(1101, 1102, 1103), roots(TraitType.CURRENT_HAIR, TrackType.CONSULTATION))
        assertEquals(6, roots(TraitType.OUR_BRAND, TrackType.FORMULA).size)
        assertEquals(listOf(1, 3, 8, 10, 19), roots(TraitType.OUR_BRAND, TrackType.COLORWORLD).sorted())
        // 1132 on the consultation tree and 2142 on the formula tree are leaves, and both point to
        // result 2.
        assertEquals(2, tracks.getFlowTrackById(1132, TrackType.CONSULTATION).first()?.resultId)
        assertEquals(2, tracks.getFlowTrackById(2142, TrackType.FORMULA).first()?.resultId)
    }

    /** A malformed content file: ApiParsingError, the migration fails and stays due. */
    @Test
    fun malformedContentFileGivesApiParsingError() = runBlocking {
        // createDirectory throws if "bad" already exists in the cache directory.
        val content = Files.createDirectory(RuntimeEnvironment.getApplication().cacheDir.toPath().resolve("bad"))
        // Files.list is not recursive, so only the top-level .json files are copied. formula.json
        // is then overwritten with truncated JSON.
        Files.list(sample).filter { it.toString().endsWith(".json") }.forEach { Files.copy(it, content.resolve(it.fileName)) }
        Files.writeString(content.resolve("formula.json"), "[{\"id\": 2101, \"children\": [")
        // The field is reassigned so that tearDown stops this second server.
        server.stop()
        server = ContentServer.start(0, content)
        serve(server)
        get<GetConfigurationUseCase>()(true)
        // Loading the package still succeeds: the broken file only fails once it is parsed.
        assertTrue(get<LoadContentPackageUseCase>()(Unit) is Outcome.Success)

        // Calling the datasource directly shows that the parse failure comes back as
        // ApiParsingError.
        assertEquals(Outcome.Error(ErrorReason.ApiParsingError), get<ContentApiDatasource>().loadFormula())
        // single() also asserts that exactly one emission, an error, is produced.
        assertTrue(get<StartDataMigrationUseCase>()(Unit).toList().single() is Outcome.Error)
        // Mode 0 is MODE_PRIVATE. Reading the raw map distinguishes a written true from a getter's
        // default, because all holds only keys that were stored.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("HouseOfColorAppPreferences", 0)
        assertEquals(true, preferences.all["key.content.migration"]) // written, not the default
    }

    /** A package whose files lie in folders without entries of their own unpacks whole, and over the last one. */
    @Test
    fun unpackingMakesFoldersAndLeavesNothingOfTheLastPackage() {
        // One zip path in a fresh temporary directory is packed twice.
        val zip = Files.createTempDirectory("package").resolve("content.zip")
        // newOutputStream truncates the zip on each call. Every entry's content is its own name.
        // No folder entries are written, so unpacking has to create images/ by itself.
        fun pack(vararg names: String) = ZipOutputStream(Files.newOutputStream(zip)).use { out ->
            names.forEach { out.putNextEntry(ZipEntry(it)); out.write(it.toByteArray()); out.closeEntry() }
        }
        pack("brands.json", "images/old.png")
        val folder = get<FileManager>().unpackFile(zip.toString())!!
        assertEquals("images/old.png", File(folder, "images/old.png").readText())

        pack("brands.json", "images/new.png")
        // The second unpack must return the same folder, and images must now hold only new.png:
        // old.png from the first package is gone.
        assertEquals(folder, get<FileManager>().unpackFile(zip.toString()))
        assertEquals(listOf("new.png"), File(folder, "images").list()!!.toList())
    }
}
