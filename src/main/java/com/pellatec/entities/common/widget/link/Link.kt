/*
 * Tags a URI string with its link kind; the private constructor leaves the four nested classes as
 * the only subtypes.
 */
package com.pellatec.entities.common.widget.link

sealed class Link private constructor(val uri: String) {
    class Unknown(uri: String) : Link(uri)

    class TermsAndConditions(uri: String) : Link(uri)
    class DataPolicy(uri: String) : Link(uri)
    class DataProtectionService(uri: String) : Link(uri)
}
