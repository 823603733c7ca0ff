package app.ui.actions

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads url into outputResource and reports progress as a percentage from 0 to 100.
 */
class FileDownload(
    private val outputResource: File,
    private val url: String,
    private val progressListener: (Double) -> Unit
) {


    /**
     * Returns the written file, or null on any failure. Cancellation is rethrown so that the
     * coroutine still cancels.
     */
    suspend fun download(): File? = withContext(Dispatchers.IO) {
        // The transfer runs off the main thread; only the progress goes back to it.
        try {
            // The result of mkdirs is not checked. If it fails, opening the output stream throws,
            // and download returns null.
            outputResource.parentFile?.apply { if (!exists()) mkdirs() }
            // An existing file is overwritten by the stream opened below.
            outputResource.apply { if (!exists()) createNewFile() }

            // A url that is not http or https fails this cast. The exception is caught and
            // download returns null.
            val connection = URL(url).openConnection() as HttpURLConnection
            // This is -1 when the server sends no length, and no percentage is reported then.
            val lengthOfFile = connection.contentLength

            // For an error status such as 404, reading the stream throws, and download returns
            // null.
            val input = connection.inputStream
            val output = FileOutputStream(outputResource)

            output.use {
                input.use {
                    val b = ByteArray(1024 * 4)
                    var len: Int
                    var bytesReceived = 0L
                    while (input.read(b).also { len = it } != -1) {
                        output.write(b, 0, len)
                        // Example: after 3 chunks of 4096 bytes from a 24576-byte file, 12288 *
                        // 100.0 / 24576 = 50.0 is reported.
                        bytesReceived += len
                        // report progress on the main thread after each chunk
                        if (lengthOfFile > 0) withContext(Dispatchers.Main) { progressListener(bytesReceived * 100.0 / lengthOfFile) }
                    }
                }
            }
            outputResource


        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
