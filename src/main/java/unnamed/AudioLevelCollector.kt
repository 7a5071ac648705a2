package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.log10
import kotlin.math.sqrt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

@SuppressLint("MissingPermission")
class AudioLevelCollector : Flow<AudioLevel> {
    override suspend fun collect(collector: FlowCollector<AudioLevel>) {
        callbackFlow {
            val sampleRate = 44_100
            val channelConfig = AudioFormat.CHANNEL_IN_MONO
            val audioEncoding = AudioFormat.ENCODING_PCM_16BIT
            
            // getMinBufferSize returns a negative error code when the format is unsupported; 4410
            // samples (100 ms at 44.1 kHz) is used instead.
            val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding)
                .takeIf { it > 0 } ?: (sampleRate / 10) // Fallback buffer size (100ms)

            val audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioEncoding,
                bufferSize
            )

            // A recorder that failed to initialize cannot be started or read, so it is released
            // and the flow ends with this error.
            if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release()
                close(IllegalStateException("Unable to initialize AudioRecord"))
                return@callbackFlow
            }

            // Sized in samples, so with 16-bit mono this holds at least the recorder's internal
            // byte buffer.
            val shortBuffer = ShortArray(bufferSize)
            val isReading = AtomicBoolean(true)
            
            audioRecord.startRecording()

            // Reads until the channel is closed; a full channel suspends the loop until the
            // collector takes a level.
            while (isReading.get()) {
                val readResult = audioRecord.read(shortBuffer, 0, shortBuffer.size)
                if (readResult > 0) {
                    // Calculate RMS for current chunk
                    var sum = 0.0
                    for (i in 0 until readResult) {
                        val sample = shortBuffer[i].toDouble()
                        sum += sample * sample
                    }
                    val rms = sqrt(sum / readResult)
                    
                    // Convert RMS to Decibels (dB)
                    // Max amplitude for 16-bit PCM is 32767
                    val maxAmplitude = 32767.0
                    // Near-silent chunks are pinned to -96 dB, which avoids log10 of zero; full
                    // scale rms 32767 gives 0 dB, rms 3277 about -20 dB.
                    val db = if (rms > 1.0) {
                        20.0 * log10(rms / maxAmplitude)
                    } else {
                        -96.0 // Minimum dB
                    }

                    val audioLevel = AudioLevel(rms = rms, db = db)
                    val res = runCatching { send(audioLevel) }
                    // A failed send means the channel is closed or the flow cancelled, and either
                    // one stops the loop.
                    if (res.isFailure) {
                        isReading.set(false)
                    }
                }
            }

            awaitClose {
                audioRecord.stop()
                audioRecord.release()
            }
        }.collect(collector)
    }
}
