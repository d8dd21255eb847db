package com.pellatec.entities.common.util

import java.io.Serializable

/**
 * Signals that an entity might have no active state.
 */
class None : Serializable
