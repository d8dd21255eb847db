/*
 * Defines a closed hierarchy of parameter keys and values, all Serializable through the root. Keys
 * are stateless singletons. Values are either fixed singletons grouped by category, or data
 * classes that carry free text, a chain of other values, or a step argument. Because every level
 * is sealed, a `when` over any group can be exhaustive without an else branch.
 */
package com.pellatec.entities.common.tracking

import java.io.Serializable

/**
 * Key and Value are the only direct subclasses, so a `when` over a TrackingParam can cover both
 * branches completely.
 */
sealed class TrackingParam : Serializable {
    /**
     * Each key is an object with no state, so there is exactly one instance per key.
     */
    sealed class Key : TrackingParam() {
        object NavigationType : Key()
        object NavigationElement : Key()
        object ScreenType : Key()
        object Selection : Key()
        object Step : Key()
        object Language : Key()
    }

    /**
     * Values are what a key refers to. Each category is its own sealed subclass, so code that
     * expects one category, such as Step, rejects objects from another, such as BrandWheel, at
     * compile time.
     */
    sealed class Value : TrackingParam() {
        /**
         * Wraps arbitrary text. As a data class, two instances holding equal strings are equal and
         * hash alike.
         */
        data class Dynamic(val value: String) : Value()

        /**
         * Forms a singly linked chain, where each node holds one Value and an optional next node.
         * A null child ends the chain, so NestedDynamic(a) holds only a, and NestedDynamic(a,
         * NestedDynamic(b)) holds a then b. Equality compares the whole chain recursively.
         */
        data class NestedDynamic(
            val param: Value,
            val child: NestedDynamic? = null,
        ) : Value()

        sealed class ScreenType : Value() {
            object Home : ScreenType()
            object ColourTheory : ScreenType()
            object ConsultationSummary : ScreenType()
            object FormulaSummary : ScreenType()
            object ColourService : ScreenType()
            object ConsultationPath : ScreenType()
            object FormulaPath : ScreenType()
            object BrandWheel : ScreenType()
            object ColorWorld : ScreenType()
        }

        /**
         * Singletons mix with data classes here. The data classes differ per argument, so
         * ConsultationPath(s1) is not equal to ConsultationPath(s2) when the steps differ.
         */
        sealed class ScreenName : Value() {
            object HomeConsultation : ScreenName()
            object HomeInspiration : ScreenName()
            object HomeFundamentals : ScreenName()
            object ConsultationSummary : ScreenName()
            object FormulaSummary : ScreenName()
            data class ConsultationPath(val step: NumericalStep) : ScreenName()
            data class FormulaPath(val step: NumericalStep) : ScreenName()
            object BrandWheelDiscoverBrands : ScreenName()
            object BrandWheelBrandMenu : ScreenName()
            /**
             * brandTag is unrestricted text, unlike the fixed singleton names around it.
             */
            data class BrandWheelBrandDetails(val brandTag: String) : ScreenName()
            object ColourTheoryWheel : ScreenName()
            object ColourTheoryColoursOverview : ScreenName()
            object ColourTheoryNumberingOverview : ScreenName()
            object ColourServiceApplicationTechnique : ScreenName()
            object ColourServiceOptimizing : ScreenName()
            data class ColorWorldSelection(val step: ColorWorldStep) : ScreenName()
        }

        sealed class ScreenClass : Value() {
            object HomeClass : ScreenClass()
            object ConsultationPathClass : ScreenClass()
            object ConsultationSummaryClass : ScreenClass()
            object FormulaPathClass : ScreenClass()
            object FormulaSummaryClass : ScreenClass()
            object BrandWheelClass : ScreenClass()
            object BrandWheelMenuClass : ScreenClass()
            object BrandDetailClass : ScreenClass()
            object ColourTheoryClass : ScreenClass()
            object ColourServiceClass : ScreenClass()
            object ColorWorldClass : ScreenClass()
        }

        sealed class NavigationType : Value() {
            object MainNavigation : NavigationType()
            object SettingsNavigation : NavigationType()
            object TileNavigation : NavigationType()
        }

        sealed class NavigationElement : Value() {
            object Consultation : NavigationElement()
            object Inspiration : NavigationElement()
            object Fundamentals : NavigationElement()
            object Settings : NavigationElement()
            object ClientConsultation : NavigationElement()
            object QuickFormula : NavigationElement()
            object ExploreBrands : NavigationElement()
            object BrandDetails : NavigationElement()
            object ColourTheory : NavigationElement()
            object ColourService : NavigationElement()
            object WatchTutorials : NavigationElement()
            object Shades : NavigationElement()
            object UseConversions : NavigationElement()
            object ExploreServices : NavigationElement()
            object ExploreCareProducts : NavigationElement()
            object Wheel : NavigationElement()
            object Colouring : NavigationElement()
            object Numbering : NavigationElement()
            object ApplicationTechniques : NavigationElement()
            object Optimizing : NavigationElement()
        }

        /**
         * These are objects, not enum entries, so declaration order has no runtime meaning and
         * there is no ordinal or values() list to iterate.
         */
        sealed class Step : Value() {
            object HairType : Step()
            object ColourTarget : Step()
            object ColourService : Step()
            object LevelOfCoverage : Step()
            object LevelOfLift : Step()
            object LastingnessOfColour : Step()
            object ColourPreference : Step()
            object OurBrands : Step()
            object BrandService : Step()
            object HairApplication : Step()
            object NaturalLevel : Step()
            object ActualLevel : Step()
            object PercentageOfWhite : Step()
            object ColourDirection : Step()
            object ShadeDirection : Step()
        }

        sealed class ColorWorld : Value() {
            object Brand : ColorWorld()
            object Selection : ColorWorld()
            object TargetShade : ColorWorld()
        }

        /**
         * Adding an object to any of these sealed groups makes every exhaustive `when` over that
         * group stop compiling until it handles the new case.
         */
        sealed class BrandWheel : Value() {
            object Igora : BrandWheel()
            object Thb : BrandWheel()
            object BlondeMe : BrandWheel()
            object ChromaID : BrandWheel()
            object Essensity : BrandWheel()
            object SubBrands : BrandWheel()
            object ExploreServices : BrandWheel()
        }
    }
}
