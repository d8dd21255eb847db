/*
 * Declares reading, saving and unpacking of files by path, each returning a string or null.
 */
package com.pellatec.houseofcolor.manager.file

import java.io.InputStream

interface FileManager {

    fun readFile(path: String): String?

    fun saveFile(byteStream: InputStream, path: String): String?

    fun unpackFile(path: String): String?
}
