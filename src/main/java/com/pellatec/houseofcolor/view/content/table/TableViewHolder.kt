/*
 * Provides two row holders for the table, one per row layout, and each fills its cells from a
 * TableItem. Both change cell styling on item.isHeader: header cells get zero start padding, while
 * body cells use a dimension resource. The color-language holder also colors cell backgrounds by
 * column. The number-guide holder shows each cell as a signed number plus a title, and hides the
 * number on header rows. Because holders are recycled, each bind sets every style property it
 * touches again in both branches, so no state is left over from a previous row.
 */
package com.pellatec.houseofcolor.view.content.table

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellatec.entities.common.resource.ColorResource
import com.pellatec.entities.content.table.TableCellItem
import com.pellatec.entities.content.table.TableItem
import com.pellatec.entities.content.table.TableSigningDirection
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getColor
import com.pellatec.houseofcolor.common.extensions.getDimensionSize
import com.pellatec.houseofcolor.databinding.ItemTableColorLanguageBinding
import com.pellatec.houseofcolor.databinding.ItemTableColorNumberGuideBinding
import com.pellatec.houseofcolor.view.common.util.BaseViewHolder

/**
 * Sealed base, so the adapter can match holders by type; each subtype also implements
 * BaseViewHolder with its own item type.
 */
sealed class TableViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    class TypeColorLanguage(
        private val viewBinding: ItemTableColorLanguageBinding
    ) : TableViewHolder(viewBinding.root), BaseViewHolder<TableItem.ColorLanguageItem> {

        override fun bind(item: TableItem.ColorLanguageItem) {
            // Column 1 uses the primary surface color and column 2 the tertiary one; header rows
            // override both with transparent.
            with(viewBinding.colorLanguageTableItemColumn1) {
                updateBackground(COLOR_CELL_PRIMARY, item.isHeader)
                updateText(item.first, item.isHeader)
            }
            with(viewBinding.colorLanguageTableItemColumn2) {
                updateBackground(COLOR_CELL_SECONDARY, item.isHeader)
                updateText(item.second, item.isHeader)
            }
        }

        private fun View.updateBackground(colorCell: ColorResource, isHeader: Boolean) {
            // For example, a header row gives Transparent in both columns, and a body row gives
            // Primary for column 1 and Tertiary for column 2.
            val colorResource = if (isHeader) COLOR_HEADER else colorCell
            setBackgroundColor(context.getColor(colorResource))
        }

        private fun TextView.updateText(item: TableCellItem.ColorLanguage?, isHeader: Boolean) {
            gravity = if (isHeader) GRAVITY_HEADER else GRAVITY_CELL
            // Only the start padding changes; top, right and bottom keep whatever the view already
            // has.
            setPadding(
                if (isHeader) START_PADDING_HEADER else context.getDimensionSize(
                    START_PADDING_RES_ID_CELL
                ),
                paddingTop,
                paddingRight,
                paddingBottom
            )
            // A null cell sets null text, which clears text left over from a recycled row.
            text = item?.title
        }

        companion object {
            private const val GRAVITY_HEADER = Gravity.START or Gravity.TOP
            private const val GRAVITY_CELL = Gravity.CENTER_VERTICAL or Gravity.START
            private const val START_PADDING_HEADER = 0
            /**
             * This is a resource id, turned into a size through getDimensionSize each time a body
             * cell is bound.
             */
            private const val START_PADDING_RES_ID_CELL = R.dimen.space_5
            private val COLOR_HEADER = ColorResource.CommonColor.Transparent
            private val COLOR_CELL_PRIMARY = ColorResource.SurfaceColor.Primary
            private val COLOR_CELL_SECONDARY = ColorResource.SurfaceColor.Tertiary
        }
    }

    class TypeColorNumberGuide(
        private val viewBinding: ItemTableColorNumberGuideBinding
    ) : TableViewHolder(viewBinding.root), BaseViewHolder<TableItem.ColorNumberGuideItem> {

        /**
         * Each of the two cells has a value view and a title view, and both are driven by the same
         * cell item.
         */
        override fun bind(item: TableItem.ColorNumberGuideItem) {
            with(viewBinding.colorNumberGuideTableItemValue1) {
                updateValue(item.first, item.isHeader)
            }
            with(viewBinding.colorNumberGuideTableItemText1) {
                updateText(item.first, item.isHeader)
            }
            with(viewBinding.colorNumberGuideTableItemValue2) {
                updateValue(item.second, item.isHeader)
            }
            with(viewBinding.colorNumberGuideTableItemText2) {
                updateText(item.second, item.isHeader)
            }
        }

        private fun TextView.updateValue(
            item: TableCellItem.ColorNumberingGuide?,
            isHeader: Boolean
        ) {
            text = getSignedValue(item)
            // GONE on headers frees the value's space; INVISIBLE on an empty body cell keeps its
            // space, so the row keeps its layout.
            visibility = when {
                isHeader -> View.GONE
                item == null -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        private fun TextView.updateText(
            item: TableCellItem.ColorNumberingGuide?,
            isHeader: Boolean
        ) {
            setPadding(
                if (isHeader) START_PADDING_HEADER else context.getDimensionSize(
                    START_PADDING_RES_ID_CELL
                ),
                paddingTop,
                paddingRight,
                paddingBottom
            )
            text = item?.title
            // Header titles are shown in capitals; body rows set this back to false, undoing any
            // recycled header state.
            isAllCaps = isHeader
        }

        private fun getSignedValue(
            item: TableCellItem.ColorNumberingGuide?
        ): String? =
            item?.let {
                // The when covers every TableSigningDirection, so adding a direction needs a new
                // branch here.
                val format = when (item.signing) {
                    TableSigningDirection.END -> VALUE_PLACEMENT_SIGNING_END
                    TableSigningDirection.START -> VALUE_PLACEMENT_SIGNING_START
                }
                // For example, enumeration 3 gives "3-" with END and "-3" with START; a null item
                // gives null text.
                String.format(format, item.enumeration)
            }

        companion object {
            private const val START_PADDING_HEADER = 0
            private const val START_PADDING_RES_ID_CELL = R.dimen.space_3
            /**
             * %d needs an integral enumeration, and the two signed formats below are built from
             * it.
             */
            private const val VALUE_PLACEMENT_DEFAULT = "%d"
            private const val VALUE_PLACEMENT_SIGNING_END = "$VALUE_PLACEMENT_DEFAULT-"
            private const val VALUE_PLACEMENT_SIGNING_START = "-$VALUE_PLACEMENT_DEFAULT"
        }
    }
}
