package com.pellatec.houseofcolor.view.common.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellatec.entities.color.ColorThumbGroup
import com.pellatec.houseofcolor.databinding.WidgetColorThumbGroupBinding
import com.pellatec.houseofcolor.view.common.extensions.setIsVisibleOrGone

/**
 * Up to four colour thumbs in a row, read as "1 + 2 / 3 = 4". A combination shows "1 + 2 = result"
 * (the result in the last place), a comparison "1 2 / 3 4", an enumeration its thumbs only.
 */
class ColorThumbGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = WidgetColorThumbGroupBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: ColorThumbGroup) {
        with(viewBinding) {
            val thumbViews = when (data) {
                is ColorThumbGroup.Combination -> listOf(colorThumbGroupItem1, colorThumbGroupItem2, colorThumbGroupItem4)
                else -> listOf(colorThumbGroupItem1, colorThumbGroupItem2, colorThumbGroupItem3, colorThumbGroupItem4)
            }
            listOf(colorThumbGroupItem1, colorThumbGroupItem2, colorThumbGroupItem3, colorThumbGroupItem4).forEach { thumbView ->
                thumbView.setIsVisibleOrGone(false)
            }
            data.items.zip(thumbViews).forEach { (thumb, thumbView) ->
                thumbView.setData(thumb)
                thumbView.setIsVisibleOrGone(true)
            }
            colorThumbGroupPlusIcon.setIsVisibleOrGone(data is ColorThumbGroup.Combination)
            colorThumbGroupDivideIcon.setIsVisibleOrGone(data is ColorThumbGroup.Comparison)
            colorThumbGroupEqualsIcon.setIsVisibleOrGone(data is ColorThumbGroup.Combination)
        }
    }
}
