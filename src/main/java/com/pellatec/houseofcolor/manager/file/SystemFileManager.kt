/*
 * Implements FileManager on java.io. It reads a whole file as text, copies a stream to a path, and
 * extracts .zip archives into a folder beside them. Save and unzip return a path on success and
 * null on failure, logging the error through Timber.
 */
package com.pellatec.houseofcolor.manager.file

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

import timber.log.Timber

open class SystemFileManager : FileManager {

    /**
     * A missing file yields null, but read errors on an existing file are not caught here.
     */
    override fun readFile(path: String): String? = loadFile(path)?.readText()

    /**
     * On any exception the partial file is deleted and null returned; the input stream is closed
     * in every case, so the caller hands it over.
     */
    override fun saveFile(byteStream: InputStream, path: String): String? = try {
        FileOutputStream(path).use { output ->
            var read: Int
            val bytes = ByteArray(4096)
            // read returns the count filled, or -1 at the end; only that count is written, so a
            // 10000-byte stream writes 4096, 4096, then 1808.
            while (byteStream.read(bytes).also { read = it } != -1) {
                output.write(bytes, 0, read)
            }

            output.flush()
        }
        path
    } catch (ex: Exception) {
        File(path).delete()
        Timber.e("Failed to save file: $ex")
        null
    } finally {
        byteStream.close()
    }

    /**
     * Only paths ending in .zip are unpacked; any other path returns null without touching the
     * disk.
     */
    override fun unpackFile(path: String): String? = if (path.endsWith(".zip")) unzipFile(path) else null

    private fun loadFile(path: String): File? = File(path).let { file ->
        if (!file.exists()) null else file
    }

    private fun unzipFile(path: String): String? {
        // For example files/pack.zip is extracted into files/pack.
        val outputFolder = path.removeSuffix(".zip")
        val outputFile = File(outputFolder)
        // An earlier folder of the same name is removed first, so the result holds only this
        // archive's entries.
        if (outputFile.exists()) {
            outputFile.deleteRecursively()
        }
        outputFile.mkdir()

        var fileInput: FileInputStream? = null
        var zipInput: ZipInputStream? = null
        return try {
            fileInput = FileInputStream(path)
            zipInput = ZipInputStream(BufferedInputStream(fileInput))
            val buffer = ByteArray(1024)

            while (true) {
                val entry = zipInput.nextEntry ?: break
                val filename = entry.name

                // Skip entries whose path would escape the output folder
                if (!File("$outputFolder/$filename").canonicalPath.startsWith(outputFile.canonicalPath + File.separator)) {
                    // An entry such as ../x is dropped while extraction goes on; the added
                    // separator also rejects a sibling like files/pack2 that only shares the
                    // prefix.
                    continue
                }

                if (entry.isDirectory) {
                    File("$outputFolder/$filename").let { directory ->
                        directory.mkdirs()
                    }
                } else {
                    // Parent folders are created first, since an archive need not list a file's
                    // directories before the file itself.
                    File("$outputFolder/$filename").parentFile?.mkdirs()
                    FileOutputStream("$outputFolder/$filename").use { output ->
                        var len: Int
                        // ZipInputStream.read stops at the end of the current entry, so this loop
                        // copies exactly one entry.
                        while (zipInput.read(buffer).also { len = it } != -1) {
                            output.write(buffer, 0, len)
                        }
                    }
                    zipInput.closeEntry()
                }
            }
            // The folder path is returned even when every entry was skipped.
            outputFolder
        } catch (ex: Exception) {
            outputFile.delete()
            Timber.e("Failed to unzip file: $ex")
            null
        } finally {
            zipInput?.close()
            fileInput?.close()
        }
    }
}
