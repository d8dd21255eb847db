/*
 * Maps each LottieResources subtype to its packaged raw animation id; the exhaustive when must
 * cover any new subtype.
 */
package com.pellatec.houseofcolor.common.extensions

import android.content.Context
import com.pellatec.entities.common.resource.LottieResources
import com.pellatec.houseofcolor.R

fun Context.getLottieRawId(resource: LottieResources) =
    when (resource) {
        is LottieResources.ConsultationLottie -> R.raw.lottie_consultation
        is LottieResources.FormulaLottie -> R.raw.lottie_formula
    }
