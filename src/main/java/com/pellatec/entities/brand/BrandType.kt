/*
 * Fixed set of brand singletons, each carrying an integer id.
 */
package com.pellatec.entities.brand

import java.io.Serializable

/**
 * The private constructor limits instances to the objects below; ids run 1 to 10, none repeated.
 */
sealed class BrandType private constructor(val id: Int) : Serializable {
    object Igora : BrandType(1)
    object BlondMe : BrandType(2)
    object Chroma : BrandType(3)
    object TBH : BrandType(4)
    object Essensity : BrandType(5)
    object IgoraRoyal : BrandType(6)
    object IgoraSub1 : BrandType(7)
    object IgoraSub2 : BrandType(8)
    object IgoraSub3 : BrandType(9)
    object IgoraSub4 : BrandType(10)
}
