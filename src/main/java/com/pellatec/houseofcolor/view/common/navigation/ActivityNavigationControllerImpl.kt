/*
 * Builds an ACTION_SENDTO email intent from EmailContent and starts it when some installed
 * activity can handle it. Otherwise it shows a long toast.
 */
package com.pellatec.houseofcolor.view.common.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pellatec.entities.settings.EmailContent
import com.pellatec.presentation.common.utils.ToastManager

class ActivityNavigationControllerImpl(
    private val context: Context,
    private val toastHelper: ToastManager
) : ActivityNavigationController {

    override fun startEmailActivity(content: EmailContent) {
        Intent(Intent.ACTION_SENDTO).apply {
            // A mailto URI with no address limits resolution to email handlers, and the recipient
            // goes in EXTRA_EMAIL, which takes an array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(content.address))
            putExtra(Intent.EXTRA_SUBJECT, content.subject)
            putExtra(Intent.EXTRA_TEXT, content.content)
            // Required because the injected Context may not be an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { intent ->
            if (intent.resolveActivity(context.packageManager) != null)
                // The branch gives Unit when started and null otherwise, so the elvis toast runs
                // only when nothing resolves.
                context.startActivity(intent)
            else null
        } ?: toastHelper.toastItLong("Email App not available")
    }
}
