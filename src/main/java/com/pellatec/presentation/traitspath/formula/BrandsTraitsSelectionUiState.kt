/*
 * Models the brands traits screen state as either the singleton Idle or a list of BrandTraitItem,
 * and the base implements java.io.Serializable.
 */
package com.pellatec.presentation.traitspath.formula

import com.pellatec.entities.traits.BrandTraitItem

import java.io.Serializable

sealed class BrandsTraitsSelectionUiState private constructor() : Serializable {
    object Idle : BrandsTraitsSelectionUiState()

    /**
     * Being a data class, two states with equal item lists compare equal.
     */
    data class ViewBrandsTraitData(val data: List<BrandTraitItem>) : BrandsTraitsSelectionUiState()
}
