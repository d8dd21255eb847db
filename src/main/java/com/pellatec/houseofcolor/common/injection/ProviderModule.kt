/*
 * Registers seven provider bindings in a Koin module by building each BeanDefinition and instance
 * factory by hand instead of using the single and factory DSL. Every binding lives in the root
 * scope and is keyed by its interface type alone, with no qualifier and no secondary types.
 * Environment, GsonProvider and LanguageCodeProvider are singletons, and they are queued for eager
 * creation when the module is flagged created-at-start. ConstantProvider, DrawableProvider,
 * StringProvider and TrackingProvider are factories that build a fresh object on each lookup. The
 * three resource providers read the Android context from the scope, so that context must be
 * registered with Koin before they are resolved.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.entities.common.environment.Environment
import com.pellatec.houseofcolor.datasource.provider.environment.EnvironmentImpl
import com.pellatec.houseofcolor.datasource.provider.gson.GsonProvider
import com.pellatec.houseofcolor.datasource.provider.gson.GsonProviderImpl
import com.pellatec.houseofcolor.datasource.provider.language.LanguageCodeProvider
import com.pellatec.houseofcolor.datasource.provider.language.LanguageCodeProviderImpl
import com.pellatec.houseofcolor.datasource.provider.resource.DrawableProviderImpl
import com.pellatec.houseofcolor.datasource.provider.resource.StringProviderImpl
import com.pellatec.houseofcolor.datasource.provider.resource.TrackingProviderImpl
import com.pellatec.presentation.common.provider.ConstantProvider
import com.pellatec.presentation.common.provider.DrawableProvider
import com.pellatec.presentation.common.provider.StringProvider
import com.pellatec.presentation.common.provider.TrackingProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Module registration uses Koin's published internal API directly.
@Suppress("RemoveExplicitTypeArguments", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal object ProviderModule : Function1<Module, Unit> {
    /**
     * Receives the module being built and only adds definitions to it, so it must run before that
     * module is loaded into Koin for these bindings to be visible.
     */
    override fun invoke(module: Module) {
        // ConstantProviderDefinition is typed here as the (Scope, ParametersHolder) ->
        // ConstantProvider lambda that BeanDefinition expects.
        val constantFunction: (Scope, ParametersHolder) -> ConstantProvider = ConstantProviderDefinition

        // Kind.Factory means ConstantProviderDefinition runs on every lookup, and no instance is kept
        // between injections.
        val constantDefinition = BeanDefinition<ConstantProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = ConstantProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = constantFunction,
            kind = Kind.Factory
        )

        // A FactoryInstanceFactory calls the definition on every get. No creation-at-start step
        // follows, because there is no shared instance to prepare.
        val constantFactoryInstanceFactory = FactoryInstanceFactory<ConstantProvider>(constantDefinition)
        // Indexes the factory under its primary type, the root scope qualifier and a null
        // qualifier, which is the key that a plain get<ConstantProvider>() looks up.
        module.indexPrimaryType(constantFactoryInstanceFactory)


        val environmentFunction: (Scope, ParametersHolder) -> Environment = { _, _ ->
            EnvironmentImpl()
        }

        // Kind.Singleton, paired with the SingleInstanceFactory below, builds EnvironmentImpl once
        // on first lookup and reuses it afterward.
        val environmentDefinition = BeanDefinition<Environment>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = Environment::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = environmentFunction,
            kind = Kind.Singleton
        )

        val environmentSingleInstanceFactory = SingleInstanceFactory<Environment>(environmentDefinition)
        module.indexPrimaryType(environmentSingleInstanceFactory)
        // _createdAtStart holds the module's createdAtStart flag. When it is set, the singleton
        // joins Koin's eager set and is built during startup rather than on first injection.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(environmentSingleInstanceFactory)
        }

        val gsonFunction: (Scope, ParametersHolder) -> GsonProvider = { _, _ ->
            GsonProviderImpl()
        }

        val gsonDefinition = BeanDefinition<GsonProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GsonProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = gsonFunction,
            kind = Kind.Singleton
        )

        val gsonSingleInstanceFactory = SingleInstanceFactory<GsonProvider>(gsonDefinition)
        module.indexPrimaryType(gsonSingleInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(gsonSingleInstanceFactory)
        }

        val languageCodeFunction: (Scope, ParametersHolder) -> LanguageCodeProvider = { _, _ ->
            LanguageCodeProviderImpl()
        }

        val languageCodeDefinition = BeanDefinition<LanguageCodeProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = LanguageCodeProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = languageCodeFunction,
            kind = Kind.Singleton
        )

        val languageCodeSingleInstanceFactory =
            SingleInstanceFactory<LanguageCodeProvider>(languageCodeDefinition)
        module.indexPrimaryType(languageCodeSingleInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(languageCodeSingleInstanceFactory)
        }

        // scope.androidContext() fails if no Android context was registered with the Koin
        // application, so resolving this provider depends on that setup step.
        val drawableFunction: (Scope, ParametersHolder) -> DrawableProvider = { scope, _ ->
            DrawableProviderImpl(
                context = scope.androidContext()
            )
        }

        val drawableDefinition = BeanDefinition<DrawableProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = DrawableProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = drawableFunction,
            kind = Kind.Factory
        )

        // As a factory, each DrawableProvider lookup wraps the context in a new
        // DrawableProviderImpl.
        val drawableFactoryInstanceFactory = FactoryInstanceFactory<DrawableProvider>(drawableDefinition)
        module.indexPrimaryType(drawableFactoryInstanceFactory)

        val stringFunction: (Scope, ParametersHolder) -> StringProvider = { scope, _ ->
            StringProviderImpl(
                context = scope.androidContext()
            )
        }

        val stringDefinition = BeanDefinition<StringProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = StringProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = stringFunction,
            kind = Kind.Factory
        )

        val stringFactoryInstanceFactory = FactoryInstanceFactory<StringProvider>(stringDefinition)
        module.indexPrimaryType(stringFactoryInstanceFactory)

        val trackingFunction: (Scope, ParametersHolder) -> TrackingProvider = { scope, _ ->
            TrackingProviderImpl(
                context = scope.androidContext()
            )
        }

        val trackingDefinition = BeanDefinition<TrackingProvider>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = TrackingProvider::class,
            secondaryTypes = emptyList(),
            qualifier = null,
            definition = trackingFunction,
            kind = Kind.Factory
        )

        val trackingFactoryInstanceFactory = FactoryInstanceFactory<TrackingProvider>(trackingDefinition)
        // Only the three singletons above are prepared for eager creation. The four factory
        // bindings, this one included, are built lazily whenever they are requested.
        module.indexPrimaryType(trackingFactoryInstanceFactory)
    }
}
