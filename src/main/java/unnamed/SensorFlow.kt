package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** The app's sensor provider: [a] is the SensorManager its flows register with. */
class SensorProvider(@JvmField val a: SensorManager) {
    /**
     * The values of the sensor while collected: a callbackFlow whose body (SuspendLambda 19)
     * registers a SensorListener and unregisters it when the flow closes.
     */
    @Suppress("UNCHECKED_CAST")
    fun values(sensor: Sensor): Flow<FloatArray> = CallbackFlowBuilder(SuspendLambda(this, sensor, null, 19.toByte())) as Flow<FloatArray>
}

/** The app's sensor listener: sends a copy of each event's values into the producer. */
class SensorListener(private val producer: SendChannel<Any?>) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        producer.trySend(event.values.copyOf())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

/** Lambdas chosen by kind: 29 unregisters the listener from the provider's SensorManager. */
class UnregisterListenerLambda(@JvmField val provider: Any?, @JvmField val listener: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (provider as SensorProvider).a.unregisterListener(listener as SensorEventListener)
        return Unit
    }
}
