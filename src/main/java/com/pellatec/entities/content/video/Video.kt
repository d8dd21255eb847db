/*
 * Serializable sealed root for video types, so `when` checks over its subclasses can be
 * exhaustive.
 */
package com.pellatec.entities.content.video

import java.io.Serializable

sealed class Video : Serializable
