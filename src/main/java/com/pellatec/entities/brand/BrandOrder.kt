/*
 * Fixed table that maps numeric brand ids to order positions, with each entry a singleton object
 * holding both numbers. getOrderByBrandId scans the entries in a when expression and returns the
 * matching position, with 0 as the fallback. The mapping is one-to-one: the 20 ids and the 20
 * positions each cover 1 through 20 exactly once.
 */
package com.pellatec.entities.brand

import java.io.Serializable

/**
 * The suppression covers the literal pairs below; the first argument is the brand id and the
 * second is the order position.
 */
@Suppress("MagicNumber")
sealed class BrandOrder(val brandId: Int, val orderPosition: Int) : Serializable {
    object IgoraRoyal : BrandOrder(1,1)
    /**
     * Ids 10 to 13 take positions 2 to 5, so ids 2 to 9 shift to positions 6 to 13.
     */
    object IgoraRoyalFashinLights : BrandOrder(10, 2)
    object IgoraRoyalAbsolutes : BrandOrder(11,3)
    object IgoraRoyalSilverWhites : BrandOrder(12, 4)
    object IgoraRoyalHighlifts : BrandOrder(13, 5)
    object IgoraColor10 : BrandOrder(2, 6)
    object IgoraVibrance : BrandOrder(3, 7)
    object IgoraExpertMousse : BrandOrder(4, 8)
    object IgoraVarioBlond : BrandOrder(5, 9)
    object Tbh : BrandOrder(6, 10)
    object BlondMe : BrandOrder(7, 11)
    object ChromaId : BrandOrder(8, 12)
    object Essensity : BrandOrder(9, 13)
    /**
     * From here on, the brand id and the order position are equal.
     */
    object BlondMePremiumLightner : BrandOrder(14, 14)
    object BlondMePremiumClayLightner : BrandOrder(15, 15)
    object BlondMeBleachAndTone : BrandOrder(16, 16)
    object BlondMeLiftAndBlend : BrandOrder(17, 17)
    object BlondMeBlondeLifting : BrandOrder(18, 18)
    object BlondMeBlondeToning : BrandOrder(19, 19)
    object BlondMeCare : BrandOrder(20, 20)

    companion object {

        // Order position for the given brand id, or 0 when the id is unknown.
        fun getOrderByBrandId(brandID: Int): Int {
            // Branches are tested top to bottom. A new object gets a position here only after a
            // matching branch is added; until then its id falls through to the else value. For
            // example, brandID 10 matches the second branch and yields 2, while 21 yields 0.
            return when {
                brandID == IgoraRoyal.brandId -> IgoraRoyal.orderPosition
                brandID == IgoraRoyalFashinLights.brandId -> IgoraRoyalFashinLights.orderPosition
                brandID == IgoraRoyalAbsolutes.brandId -> IgoraRoyalAbsolutes.orderPosition
                brandID == IgoraRoyalSilverWhites.brandId -> IgoraRoyalSilverWhites.orderPosition
                brandID == IgoraRoyalHighlifts.brandId -> IgoraRoyalHighlifts.orderPosition
                brandID == IgoraColor10.brandId -> IgoraColor10.orderPosition
                brandID == IgoraVibrance.brandId -> IgoraVibrance.orderPosition
                brandID == IgoraExpertMousse.brandId -> IgoraExpertMousse.orderPosition
                brandID == IgoraVarioBlond.brandId -> IgoraVarioBlond.orderPosition
                brandID == Tbh.brandId -> Tbh.orderPosition
                brandID == BlondMe.brandId -> BlondMe.orderPosition
                brandID == ChromaId.brandId -> ChromaId.orderPosition
                brandID == Essensity.brandId -> Essensity.orderPosition
                brandID == BlondMePremiumLightner.brandId -> BlondMePremiumLightner.orderPosition
                brandID == BlondMePremiumClayLightner.brandId -> BlondMePremiumClayLightner.orderPosition
                brandID == BlondMeBleachAndTone.brandId -> BlondMeBleachAndTone.orderPosition
                brandID == BlondMeLiftAndBlend.brandId -> BlondMeLiftAndBlend.orderPosition
                brandID == BlondMeBlondeLifting.brandId -> BlondMeBlondeLifting.orderPosition
                brandID == BlondMeBlondeToning.brandId -> BlondMeBlondeToning.orderPosition
                brandID == BlondMeCare.brandId -> BlondMeCare.orderPosition
                else -> 0
            }
        }
    }
}
