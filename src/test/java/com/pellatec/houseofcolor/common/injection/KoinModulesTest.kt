/*
 * Checks the Koin graph the app's own start built under Robolectric. One test resolves every
 * registered definition under each of its types. The other scans the compiled view package for
 * concrete classes with a getViewModel method and resolves each one's return type as a ViewModel.
 * Both pass the parametersOf values that arguments picks by the resolved type. Both run each
 * resolution through failure, which catches thrown errors as well as ones reported to the default
 * uncaught exception handler. assertNone then fails once, listing every failure.
 */
package com.pellatec.houseofcolor.common.injection

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.google.firebase.provider.FirebaseInitProvider
import com.pellatec.entities.brand.Brand
import com.pellatec.entities.brand.BrandContent
import com.pellatec.entities.brand.BrandPlain
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.images.Images
import com.pellatec.entities.common.images.LumaImage
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.entities.common.resource.LottieResources
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.entities.consultation.summary.ConsultationResultData
import com.pellatec.entities.content.TraitStartData
import com.pellatec.entities.content.video.YouTubeVideo
import com.pellatec.entities.product.Product
import com.pellatec.entities.traits.DecisionTrackResult
import com.pellatec.entities.traits.TrackType
import com.pellatec.entities.traits.TraitDecisionTrack
import com.pellatec.entities.traits.TraitTypeData
import com.pellatec.entities.tutorial.TutorialSearchArgument
import com.pellatec.entities.tutorial.TutorialSearchQuery
import com.pellatec.entities.zoom.ZoomImage
import com.pellatec.houseofcolor.view.common.navigation.NavigationManager
import com.pellatec.presentation.brand.BrandDetailsViewModel
import com.pellatec.presentation.brand.BrandSubDetailsViewModel
import com.pellatec.presentation.brand.service.BrandServiceDetailsViewModel
import com.pellatec.presentation.brand.summary.BrandSummaryViewModel
import com.pellatec.presentation.colorWorld.colorWorldSelection.ColorWorldSelectionViewModel
import com.pellatec.presentation.colorWorld.shades.ColorWorldShadesViewModel
import com.pellatec.presentation.common.dialog.brand.SubBrandDialogViewModel
import com.pellatec.presentation.common.dialog.error.LoadingErrorDialogViewModel
import com.pellatec.presentation.consulation.summary.ConsultationSummaryViewModel
import com.pellatec.presentation.formula.result.FormulaResultViewModel
import com.pellatec.presentation.product.ProductDetailViewModel
import com.pellatec.presentation.traitspath.hair.HairTraitsSelectionViewModel
import com.pellatec.presentation.traitspath.normal.NormalTraitSelectionViewModel
import com.pellatec.presentation.traitspath.startdialog.TraitsStartViewModel
import com.pellatec.presentation.tutorial.search.TutorialVideosSearchViewModel
import com.pellatec.presentation.video.VideoPlayerViewModel
import com.pellatec.presentation.web.LegalDocumentViewModel
import com.pellatec.presentation.web.html.LegalHtmlDocumentViewModel
import com.pellatec.presentation.zoom.ImageZoomViewModel
import com.pellatec.presentation.zoom.PagedImageZoomViewModel
import com.pellatec.trait
import java.io.File
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Koin that App.onCreate started with KoinModules.modules, as on a device. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /**
     * A getter, so the current global Koin is looked up at each use.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun initFirebase() { // as the platform does from the manifest's provider
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stopAppKoin() = stopKoin()

    @Test
    fun everyDefinitionResolves() {
        // A definition registered under several keys appears more than once among the instances,
        // so distinct keeps one per definition; each of its types is then resolved below.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertNone("definitions don't resolve", definitions.flatMap { definition ->
            (listOf(definition.primaryType) + definition.secondaryTypes).mapNotNull { type ->
                failure(type) { koin.get<Any>(type, definition.qualifier) { parametersOf(*arguments(type)) } }
            }
        })
    }

    @Test
    fun everyScreensViewModelIsCreatedWithItsNavigationArguments() {
        val loader = javaClass.classLoader!!
        // The view package is read as a directory of compiled classes, which needs the resource to
        // be a file URI on disk.
        val root = File(loader.getResource("com/pellatec/houseofcolor/view")!!.toURI())
        val screens = root.walk().filter { it.name.endsWith(".class") }
            .map { Class.forName("com.pellatec.houseofcolor.view." + it.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, loader) }
            .filter { !Modifier.isAbstract(it.modifiers) }
            .mapNotNull { screen -> screen.declaredMethods.find { it.name == "getViewModel" && !it.isBridge }?.let { screen to it.returnType } }
            .toList()
        // A lower bound on the count, so a scan that finds little or nothing fails here instead of
        // passing with nothing to check.
        assertTrue(screens.size > 30)
        assertNone("screens' view models aren't created", screens.mapNotNull { (screen, viewModel) ->
            failure(viewModel.kotlin) { koin.get<ViewModel>(viewModel.kotlin) { parametersOf(*arguments(viewModel.kotlin)) } }
                ?.let { "${screen.simpleName}: $it" }
        })
    }

    /** What failed: the resolution, or an exception its creation left uncaught (a crash on a device). */
    private fun failure(type: KClass<*>, get: () -> Any): String? {
        // The current default handler is saved and restored in finally, so the handler set below
        // lasts only for this one resolution.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        var uncaught: Throwable? = null
        // Only the first uncaught exception is kept.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = uncaught ?: e }
        val error = try {
            // A thrown error takes precedence over an uncaught one; a resolved value that isn't of
            // the type fails through check's IllegalStateException.
            runCatching { check(type.isInstance(get())) }.exceptionOrNull() ?: uncaught
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
        // Each cause follows its effect: for A caused by B, the result is the type's simple name,
        // then A <- B.
        return error?.let { "${type.simpleName}: ${generateSequence(it) { it.cause }.joinToString(" <- ")}" }
    }

    private fun assertNone(what: String, failures: List<String>) =
        assertTrue("${failures.size} $what:\n" + failures.joinToString("\n"), failures.isEmpty())

    /** The parametersOf the screens pass: their navigation arguments, in the Args classes' types. */
    private fun arguments(type: KClass<*>): Array<Any?> = when (type) {
        NavigationManager::class -> arrayOf(NavController(RuntimeEnvironment.getApplication()))
        BrandDetailsViewModel::class, BrandSubDetailsViewModel::class -> arrayOf(brandPlain)
        BrandServiceDetailsViewModel::class -> arrayOf(7, "Colour service")
        BrandSummaryViewModel::class -> arrayOf(
            ConsultationResultData(1, null, brandPlain.id, DrawableResource.Placeholder, null, null, null, null),
            Brand(1, null, 1, "Brand", images, BrandContent("Headline", emptyList()), emptyList(), emptyList(), false, "brand"),
        )
        ColorWorldSelectionViewModel::class -> arrayOf(brandPlain, null) // from the brand path: no track
        ColorWorldShadesViewModel::class -> arrayOf(trait(2, "Red", TraitTypeData.ColorWorld, null), track)
        ConsultationSummaryViewModel::class, FormulaResultViewModel::class ->
            arrayOf(DecisionTrackResult(listOf(trait(1, "Dark", TraitTypeData.CurrentHair, TraitTypeData.ColorTarget, resultId = 3)), 3))
        HairTraitsSelectionViewModel::class, NormalTraitSelectionViewModel::class -> arrayOf(track)
        ImageZoomViewModel::class -> arrayOf(zoomImage)
        // Two zoom images and a start index of 1.
        PagedImageZoomViewModel::class -> arrayOf(listOf(zoomImage, zoomImage), 1)
        LegalDocumentViewModel::class -> arrayOf(LegalDocumentData.Imprint)
        LegalHtmlDocumentViewModel::class -> arrayOf(LegalDocumentData.Terms)
        LoadingErrorDialogViewModel::class -> arrayOf(DialogData.TypeText.LoadingError())
        SubBrandDialogViewModel::class -> arrayOf(DialogData.BrandList(listOf(brandPlain)))
        ProductDetailViewModel::class -> arrayOf(Product(1, "Product", images, "Headline", "Description"))
        TraitsStartViewModel::class -> arrayOf(TraitStartData(
            TrackType.CONSULTATION,
            StringResource.ConsultationStartResources.ConsultationStartHeadline,
            StringResource.ConsultationStartResources.ConsultationStartDescription,
            LottieResources.ConsultationLottie,
            DrawableResource.BackgroundResource.Blur2,
        ))
        TutorialVideosSearchViewModel::class -> arrayOf(TutorialSearchArgument(TutorialSearchQuery.SearchByTag("balayage")))
        VideoPlayerViewModel::class -> arrayOf(YouTubeVideo.YTVideo("dQw4w9WgXcQ", "Tutorial", null, null))
        else -> emptyArray()
    }

    /**
     * Shared fixtures: one placeholder image fills all five Images slots and the zoom image.
     */
    private val image = LumaImage(DrawableResource.Placeholder)
    private val images = Images(image, image, image, image, image)
    private val brandPlain = BrandPlain(1, "Brand", images, 1, null, "brand")
    /**
     * The default track for CurrentHair on the consultation track, shared by the shades and trait
     * selection arguments.
     */
    private val track = TraitDecisionTrack.default(TraitTypeData.CurrentHair, TrackType.CONSULTATION)
    private val zoomImage = ZoomImage(image, StringResource.Empty)
}
