package com.pellatec.houseofcolor.view.traitspath.formula.group

import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.content.ItemAction
import com.pellatec.entities.traits.BrandTraitItem
import com.pellatec.entities.traits.TrackTrait
import com.pellatec.houseofcolor.databinding.ItemExpandableBrandBinding
import com.pellatec.houseofcolor.view.common.extensions.loadImageSource
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrInvisible
import com.pellatec.houseofcolor.view.traitspath.formula.single.BrandTraitItemAdapter
import com.pellatec.presentation.traitspath.TrackTraitInteraction

/**
 * View holder class which is going to handle rendering of the
 * single trait item row of brand trait group per step
 */
class BrandTraitGroupItemViewHolder(
    private val viewBinding: ItemExpandableBrandBinding,
    private val interaction: TrackTraitInteraction
) :
        RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Expansion state lives in the holder, not in the item, so binding a group resets it to
     * collapsed before applying it to the sub-list's visibility.
     */
    private var isExpanded = false

    /**
     * Binds the passed trait item based on the
     * item type
     *
     * @param item - trait item row inside recyclerview
     *
     * */
    fun bind(item: BrandTraitItem) {
        when (item) {
            is BrandTraitItem.GroupBrandTraitItem -> bindGroup(item)
            is BrandTraitItem.SingleBrandTraitItem -> bindSingle(item)
        }
    }

    /**
     * Binds the passed [BrandTraitItem.SingleBrandTraitItem] item type
     *
     * @param item - single item whose click is passed to the interaction
     *
     * */
    private fun bindSingle(item: BrandTraitItem.SingleBrandTraitItem) {
        // A single item has nothing to expand, but the holder may last have shown a group, so the
        // sub-list visibility is set again here.
        viewBinding.itemExpandableBrandSubbrandRecycler.setIsVisibleOrGone(false)

        // Invisible rather than gone keeps the arrow's layout space, so a single row keeps the
        // same spacing as a group row.
        viewBinding.itemExpandableBrandExpandAction.setIsVisibleOrInvisible(false)

        viewBinding.itemExpandableBrandLogo.loadImageSource(item.trait.images.logo.image)

        // The listener is replaced on every bind so a recycled holder never fires the previous
        // item's action.
        viewBinding.itemExpandableBrandRoot.setOnClickListener {
            interaction.onAction(item.trait, ItemAction.Click)
        }
    }

    /**
     * Binds the passed [BrandTraitItem.GroupBrandTraitItem] item type
     *
     * @param item - group item to be bind with its inner characteristic
     *
     * */
    private fun bindGroup(item: BrandTraitItem.GroupBrandTraitItem) {
        isExpanded = false
        viewBinding.itemExpandableBrandExpandAction.rotation = ITEM_ACTION_ICON_COLLAPSE_ROTATION_DEGREE
        viewBinding.itemExpandableBrandSubbrandRecycler.setIsVisibleOrGone(isExpanded)

        viewBinding.itemExpandableBrandExpandAction.setIsVisibleOrInvisible(true)

        viewBinding.itemExpandableBrandLogo.loadImageSource(item.groupLogo.image)

        // A group click only toggles the sub-list and is not reported to the interaction.
        // Selection happens through the sub-list's single items.
        viewBinding.itemExpandableBrandRoot.setOnClickListener { onExpandCollapse() }

        // setup sub characteristic recycler view
        setupRecyclerView(item.brands)
    }

    /**
     * Will check state of expand/collapse action
     * and change the view related to the state
     */
    private fun onExpandCollapse() {
        // Flip first, then apply both the visibility and the arrow rotation from the new state.
        isExpanded = !isExpanded

        viewBinding.itemExpandableBrandSubbrandRecycler.setIsVisibleOrGone(isExpanded)

        viewBinding.itemExpandableBrandExpandAction
            .rotation = if (isExpanded) {
            ITEM_ACTION_ICON_EXPAND_ROTATION_DEGREE
        } else {
            ITEM_ACTION_ICON_COLLAPSE_ROTATION_DEGREE
        }
    }

    /**
     * Handles sub characteristic recycler view creating
     * with its adapter and items
     *
     * @param subCharacteristics - inner characteristics of current group
     * */
    private fun setupRecyclerView(
        subCharacteristics: List<TrackTrait>
    ) {
        viewBinding.itemExpandableBrandSubbrandRecycler.apply {
            // A new adapter is built on each group bind. Sub-items share the same interaction, so
            // a brand click inside a group reaches the same handler as a top-level single.
            val subCharacteristicsAdapter = BrandTraitItemAdapter(interaction).apply {
                submitList(subCharacteristics.map { BrandTraitItem.SingleBrandTraitItem(it,it.sortIndex) })
            }

            adapter = subCharacteristicsAdapter
        }
    }

    companion object {
        /**
         * The arrow is turned 180° when open and back to 0° when closed.
         */
        private const val ITEM_ACTION_ICON_EXPAND_ROTATION_DEGREE = 180f
        private const val ITEM_ACTION_ICON_COLLAPSE_ROTATION_DEGREE = 0f
    }
}
