// Stand-in for the phone's microphone and media player, while DeviceRun runs the app.
// Microphone: when the app stops a MediaRecorder, the newest audio file in the phone's Music
// folder (where the `pick` step puts mp3, m4a, aac, wav and amr files) is copied into the
// recorder's output file; with no audio file on the phone, nothing is written.
// Media player: nothing decodes sound here, so every data source the app sets is one sound of the
// same length, SOUND_LENGTH_MS (30 s), which MediaPlayer prepares and plays on the phone's clock.
package device

import android.media.MediaRecorder
import android.os.Environment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "amr")
const val SOUND_LENGTH_MS = 30_000

@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        val output = outputPath ?: return
        @Suppress("DEPRECATION")
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        val newest = music.listFiles()?.filter { it.isFile && it.extension.lowercase() in AUDIO_EXTENSIONS }
            ?.maxByOrNull { it.lastModified() } ?: return
        newest.copyTo(File(output), overwrite = true)
    }
}

/** MediaPlayer takes any data source as a sound of SOUND_LENGTH_MS, ready at once */
fun installMediaPlayer() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(SOUND_LENGTH_MS, 0) }
