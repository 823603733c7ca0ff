package app.ui.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Streams a URL into a file, reporting percent progress, and returns null instead of throwing on
 * ordinary failures.
 */
object FileDownloader {

    suspend fun download(
        destination: File,
        fileUrl: String,
        callback: (Int) -> Unit
    ): File? = withContext(Dispatchers.IO) {
        // The transfer runs off the main thread; only the progress goes back to it.
        try {
            // Creates missing parent directories so opening the output stream does not fail on a
            // fresh storage path.
            destination.getParentFile()?.let { parentDir ->
                if (!parentDir.exists()) parentDir.mkdirs()
            }

            if (!destination.exists()) {
                destination.createNewFile()
            }

            val connection = URL(fileUrl).openConnection() as HttpURLConnection
            // contentLength is -1 when the server sends no length; no percent is reported then.
            val totalSize = connection.contentLength
            val inputStream = connection.inputStream
            val outputStream = FileOutputStream(destination)

            outputStream.use { output ->
                inputStream.use { input ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    var totalRead = 0L
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead

                        // Progress is reported on the main thread
                        if (totalSize > 0) withContext(Dispatchers.Main) {
                            // Example: 2048 of 8192 bytes read gives 2048 * 100 / 8192 = 25. The
                            // product uses Long so large files do not overflow Int.
                            callback((totalRead * 100 / totalSize).toInt())
                        }
                    }
                }
            }

            destination
        } catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            null
        }
    }
}
