/*
 * Downloads the image at url into a file named by the current time under an "image/" folder in the
 * app's external or internal cache. It then posts an ImageLoadTask to the main thread with that
 * file and the views, origin path and callback it was given. The file is null if the download
 * failed. As a Runnable, the network and disk work run on whichever thread executes it, and only
 * the handoff runs on the UI thread.
 */
package app.imagepreview

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import app.download.DownloadCallback
import cc.shinichi.library.view.photoview.PhotoView
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ImageDownloadTask(
    private val host: ImageViewerActivity,
    private val url: String, //The picture URL, need to download to local.
    private val originPathUrl: String,
    private val imageStatic: SubsamplingScaleImageView,
    private val imageAnim: PhotoView,
    private val progressBar: ProgressBar,
    private val callback: DownloadCallback
) : Runnable {
    override fun run() {

        var file: File? = null
        // The current time in milliseconds becomes the file name, with no extension.
        val fullName = System.currentTimeMillis().toString()
        val context = host.context

        // Picture storage path
        val cacheDirectory: File?
        cacheDirectory =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // The external cache is used only while external storage is mounted, and the
                // app-internal cache otherwise. Either branch throws if host.context is null.
                context!!.externalCacheDir
            } else {
                context!!.cacheDir
            }
        val fileDir = cacheDirectory?.absolutePath + File.separator + "image/"

        // Picture download
        var httpURLConnection: HttpURLConnection?
        var inputStream: InputStream? = null
        var os: OutputStream? = null
        try {
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            httpURLConnection = urlConnection

            // Defaults to GET request
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.setRequestProperty("Charset", "UTF-8")
            httpURLConnection.connect()
            inputStream = BufferedInputStream(httpURLConnection.inputStream)
            val path = fileDir + File.separatorChar + fullName
            file = File(path)
            val parent = file.parentFile
            // The image folder is created on first use. The result of mkdirs is not checked, so a
            // failure only surfaces when FileOutputStream throws.
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
            os = FileOutputStream(path)
            val byteArray = ByteArray(1024)
            var len: Int
            // The copy runs in 1 KB chunks until read returns -1 at the end of the stream.
            while ((inputStream.read(byteArray).also { len = it }) != -1) {
                os.write(byteArray, 0, len)
            }
            inputStream.close()
            os.close()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            // On any failure, file is reset to null, so ImageLoadTask never receives a partly
            // written file.
            file = null
        } catch (e: IOException) {
            e.printStackTrace()
            file = null
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        } finally {
            // Closed on failure too; closing them again after a full copy does nothing.
            inputStream?.close()
            os?.close()
        }

        // The result is handed to the main looper because the views may only be touched there.
        // This happens on success and on failure alike.
        Handler(Looper.getMainLooper())
            .post(
                ImageLoadTask(
                    file,
                    host,
                    originPathUrl,
                    imageStatic,
                    imageAnim,
                    progressBar,
                    callback
                )
            )
    }
}
