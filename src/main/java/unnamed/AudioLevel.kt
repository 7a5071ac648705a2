package unnamed

/** One chunk's microphone level: its root mean square and that in dB of full scale. */
data class AudioLevel(val rms: Double, val db: Double)
