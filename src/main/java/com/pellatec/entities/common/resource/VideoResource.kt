/*
 * Keys for tutorial video fields, where vidNumb picks which video's label, category, title, id or
 * tag is meant. As plain classes they compare by identity.
 */
package com.pellatec.entities.common.resource

import java.io.Serializable

sealed class VideoResource : Serializable {

    sealed class TutorialVideo : VideoResource() {

        class VideoCategoryLabel(val vidNumb: Int) : TutorialVideo()

        class VideoCategory(val vidNumb: Int) : TutorialVideo()

        class VideoTitle(val vidNumb: Int) : TutorialVideo()

        class VideoID(val vidNumb: Int) : TutorialVideo()

        class VideoTag(val vidNumb: Int) : TutorialVideo()

    }

}
