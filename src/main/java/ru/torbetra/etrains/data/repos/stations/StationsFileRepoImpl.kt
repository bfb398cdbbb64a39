/*
 * Downloads the encrypted stations file over a URL stream wrapped by Firebase Performance
 * monitoring, then decrypts it with StationsFileDecoder. The decrypted file is stored in the app's
 * files directory. Nothing runs until the Completable is subscribed, and any exception becomes an
 * error signal.
 */
package ru.torbetra.etrains.data.repos.stations

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.reactivex.Completable

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import javax.inject.Inject

import ru.torbetra.etrains.domain.repo.StationsFileRepo

class StationsFileRepoImpl @Inject constructor(
  private val context: Context,
  private val stationsFileDecoder: StationsFileDecoder
) : StationsFileRepo {

  override fun download(url: String): Completable = Completable.fromCallable {

    val myURL = URL(url)
    // Writing to a temp file first keeps the previous stations file untouched if the download or
    // decoding throws.
    val tempFile = File(context.filesDir, LOCAL_FILE_PATH_TEMP)

    FirebasePerfUrlConnection.openStream(myURL).use { inputStream ->
      FileOutputStream(tempFile).use { outputStream ->
        outputStream.write(stationsFileDecoder.decodeStream(inputStream))
        outputStream.flush()
        // The old file is removed first so that the temp file can take its name.
        File(context.filesDir, LOCAL_FILE_PATH).let { file ->
          if (file.exists()) file.delete()
          tempFile.renameTo(file)
        }
      }
    }
  }

  private companion object {
    private const val LOCAL_FILE_PATH_TEMP = "/stations_tutu.temp"
    private const val LOCAL_FILE_PATH = "/stations.tutu"
  }
}
