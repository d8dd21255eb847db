package com.pellatec.entities.tutorial

import java.io.Serializable

data class VideoCategory(val key: String, val label: String) : Serializable
