/*
 * Pairs a task marker with dialog data. The data is var, so it can be swapped while the task stays
 * fixed.
 */
package com.pellatec.entities.common.dialog

import java.io.Serializable

data class DialogDto(val currentTask: CurrentTask, var dialogData: DialogData<*>) : Serializable
