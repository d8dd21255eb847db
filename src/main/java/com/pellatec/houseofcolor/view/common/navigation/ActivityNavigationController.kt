/*
 * Launches external activities; the implementation opens a mail composer.
 */
package com.pellatec.houseofcolor.view.common.navigation

import com.pellatec.entities.settings.EmailContent

interface ActivityNavigationController {
    fun startEmailActivity(content: EmailContent)
}
