/*
 * Describes each legal document as a fixed singleton holding three string resources: a title,
 * inline content and an HTML URI. Every object fills exactly one of content or URI and sets the
 * other to StringResource.Empty.
 */
package com.pellatec.entities.configuration

import com.pellatec.entities.common.resource.StringResource

import java.io.Serializable

sealed class LegalDocumentData(val titleStringRes: StringResource,
                               val contentResource: StringResource,
                               val htmlUriResource: StringResource) : Serializable {
    /**
     * Terms and DataPolicy point to an HTML URI with no inline content, while the other three
     * carry their text in contentResource and leave the URI empty.
     */
    object Terms : LegalDocumentData(
        titleStringRes = StringResource.WebTitle.Terms,
        contentResource = StringResource.Empty,
        htmlUriResource = StringResource.LegalHtmlUriDocumentResource.TermsUri
    )

    object DataPolicy : LegalDocumentData(
        titleStringRes = StringResource.WebTitle.DataPolicy,
        contentResource = StringResource.Empty,
        htmlUriResource = StringResource.LegalHtmlUriDocumentResource.DataPolicyUri
    )

    object DataProtectionService : LegalDocumentData(
        titleStringRes = StringResource.WebTitle.DataProtectionService,
        contentResource = StringResource.LegalDocumentResources.DataProtectionService,
        htmlUriResource = StringResource.Empty
    )

    object Imprint : LegalDocumentData(
        titleStringRes = StringResource.WebTitle.Imprint,
        contentResource = StringResource.LegalDocumentResources.Imprint,
        htmlUriResource = StringResource.Empty
    )

    object AboutThisApp : LegalDocumentData(
        titleStringRes = StringResource.WebTitle.AboutThisApp,
        contentResource = StringResource.LegalDocumentResources.AboutThisApp,
        htmlUriResource = StringResource.Empty
    )
}
