// Koin's published-API members (root scope qualifier, primary type index) are used directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.manager.analytics.analytics.AnalyticsManager
import com.pellatec.houseofcolor.manager.analytics.crash.CrashlyticsManager
import com.pellatec.houseofcolor.manager.file.FileManager
import com.pellatec.houseofcolor.manager.migration.DatabaseMigrationManager
import com.pellatec.houseofcolor.view.common.navigation.ActivityNavigationController
import com.pellatec.houseofcolor.view.common.navigation.NavigationManager
import com.pellatec.presentation.common.utils.ToastManager
import com.pellatec.presentation.tutorial.TutorialVideoSearchManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers eight manager definitions into the Module it is invoked on, building each
 * BeanDefinition and instance factory by hand instead of through the module DSL, and returns Unit.
 */
internal object ManagerModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The with block makes indexPrimaryType act on the passed module, so every factory below
        // is added to that module and no other.
        with(module) {
            // The arguments are, in order: the root scope qualifier as scope, the bound type, a
            // null qualifier, the provider object as creation function, Kind.Factory, and no
            // secondary types. Every definition here follows the same pattern, so each one is
            // found by its type alone in the root scope.
            val navigationManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                NavigationManager::class,
                null,
                NavigationManagerProvider,
                Kind.Factory,
                emptyList()
            )
            // A FactoryInstanceFactory calls the provider on every resolution, so each lookup
            // yields a new NavigationManager, and each lookup must pass the NavController as its
            // first parameter.
            val navigationManagerFactory = FactoryInstanceFactory(navigationManagerDefinition)
            // Without this indexing step the definition would exist but could not be found by a
            // type lookup such as get<NavigationManager>().
            indexPrimaryType(navigationManagerFactory)

            val toastManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ToastManager::class,
                null,
                ToastManagerProvider,
                Kind.Factory,
                emptyList()
            )
            // ToastManager is also a factory, so NavigationManager and the
            // ActivityNavigationController built for it each receive their own ToastHelperImpl
            // rather than a shared one.
            val toastManagerFactory = FactoryInstanceFactory(toastManagerDefinition)
            indexPrimaryType(toastManagerFactory)

            val activityNavigationControllerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ActivityNavigationController::class,
                null,
                ActivityNavigationControllerProvider,
                Kind.Factory,
                emptyList()
            )
            // Resolving a NavigationManager also resolves this definition, so every
            // NavigationManager gets a fresh ActivityNavigationController.
            val activityNavigationControllerFactory = FactoryInstanceFactory(activityNavigationControllerDefinition)
            indexPrimaryType(activityNavigationControllerFactory)

            val analyticsManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AnalyticsManager::class,
                null,
                AnalyticsManagerProvider,
                Kind.Factory,
                emptyList()
            )
            // A new FirebaseAnalyticsManager is built per lookup, and a TrackingProvider must be
            // resolvable from the scope at that moment, otherwise the lookup fails.
            val analyticsManagerFactory = FactoryInstanceFactory(analyticsManagerDefinition)
            indexPrimaryType(analyticsManagerFactory)

            val crashlyticsManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CrashlyticsManager::class,
                null,
                CrashlyticsManagerProvider,
                Kind.Factory,
                emptyList()
            )
            val crashlyticsManagerFactory = FactoryInstanceFactory(crashlyticsManagerDefinition)
            indexPrimaryType(crashlyticsManagerFactory)

            val databaseMigrationManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DatabaseMigrationManager::class,
                null,
                DatabaseMigrationManagerProvider,
                Kind.Factory,
                emptyList()
            )
            // Registering this definition does not touch the database; HoCRoomDatabase.getInstance
            // runs only when a DatabaseMigrationManager is actually resolved.
            val databaseMigrationManagerFactory = FactoryInstanceFactory(databaseMigrationManagerDefinition)
            indexPrimaryType(databaseMigrationManagerFactory)

            val fileManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FileManager::class,
                null,
                FileManagerProvider,
                Kind.Factory,
                emptyList()
            )
            val fileManagerFactory = FactoryInstanceFactory(fileManagerDefinition)
            indexPrimaryType(fileManagerFactory)

            val tutorialVideoSearchManagerDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TutorialVideoSearchManager::class,
                null,
                TutorialVideoSearchManagerProvider,
                Kind.Factory,
                emptyList()
            )
            // TutorialVideoSearchManager is bound as its own concrete type. Its
            // SearchTutorialVideosUseCase must be resolvable from the scope when a lookup happens.
            val tutorialVideoSearchManagerFactory = FactoryInstanceFactory(tutorialVideoSearchManagerDefinition)
            indexPrimaryType(tutorialVideoSearchManagerFactory)
        }
    }
}
