/*
 * Koin definition function for FileManager that ignores both scope and parameters and returns a
 * new SystemFileManager on every call.
 */
package com.pellatec.houseofcolor.common.injection

import com.pellatec.houseofcolor.manager.file.FileManager
import com.pellatec.houseofcolor.manager.file.SystemFileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileManagerProvider : Function2<Scope, ParametersHolder, FileManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileManager {
        return SystemFileManager()
    }
}
