/*
 * Draws the body of a screen inside the scaffold, choosing it by kind. Kind 3 stacks three
 * actuator cards, 4 is the home screen, 5 the microphone level, and any other kind shows the live
 * values of the Sensor held in the activity's screen state. Each branch reads the activity and
 * typography from composition locals. State is kept in the composer's remembered slots, so it
 * survives recomposition only while the calls run in the same order. The microphone and live-value
 * branches start a launched effect that collects a flow into such a state, then show an error, a
 * waiting line or the values.
 */
package unnamed

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.Gravity
import android.widget.LinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * The screens' content, by kind: 3 the Actuators screen (the brightness, vibration and
 * flashlight cards), 4 the home screen (the other screens, then the sensor catalogue's rows
 * under their categories), 5 Camera & Microphone (the microphone level), 9 a sensor's live
 * values. Each gets (padding, composer, changed) from the scaffold.
 */
class ScreenContentLambda(@JvmField val kind: Byte) : TriFunction {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val activity = c.consume(AndroidLocals.localContext) as MainActivity
        val type = c.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TextStyleSet
        val padded = PaddingModifiers.padding(LayoutModifiers.FILL_MAX_WIDTH, 16f)
        when (kind.toInt()) {
            3 -> {
                // Distinct keys 2, 3 and 4 give each card its own group and its own block key.
                card(2, c) { AndroidUtils.rememberScreenBrightness(c, 1) }
                card(3, c) { AndroidUtils.VibrateTestButtons(c, 1) }
                card(4, c) { AndroidUtils.FlashlightToggle(c, 1) }
            }
            4 -> home(activity, type, padded, c)
            5 -> microphone(activity, type, padded, c)
            else -> liveValues(activity, activity.screen.value as Sensor, type, padded, c)
        }
        return Unit
    }

    /** A card of the screen's width around the content, in a group of its own. */
    private fun card(key: Int, c: UiComposer, content: () -> Unit) {
        // The group opened with this key is closed by end(false) below; the card's content block
        // uses the same key.
        c.startReplaceGroup(key)
        Card.card(ContentColors.primary, PaddingModifiers.padding(LayoutModifiers.FILL_MAX_WIDTH, 8f), null, null, 1f,
            ComposableBlock(key, false, { _: Any?, _: Any? -> content(); Unit }), null, c, 0, 0)
        c.end(false)
    }

    private fun home(activity: MainActivity, type: TextStyleSet, padded: UiModifier, c: UiComposer) {
        // The row of screen buttons must be closed by end(true) before the catalogue groups open.
        val row = c.startContainer(UiLayoutNode::class.java) { UiLayoutNode(it) }
        LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.START, 8f).apply(row)
        DecorationHelpers.apply(row, padded)
        for (screen in MainActivity.SCREENS) {
            // Tapping stores the screen's name, which MainActivity's root content matches against
            // SCREENS to pick what it shows.
            LayoutStatics.textButton({ activity.screen.value = screen }, null, false, null, null, null, null,
                ComposableBlock(screen.hashCode(), false, { cc: Any?, _: Any? -> ButtonLabels.label(screen, cc) }), c, 0)
        }
        c.end(true)
        // The !! fails at once with a null pointer error if no SensorManager is returned.
        val manager = activity.getSystemService(SensorManager::class.java)!!
        // The catalogue rows are built once per slot. The first pass finds the empty marker,
        // builds the rows from every listed sensor and stores them; later passes reuse the stored
        // list.
        var rows = c.rememberedValue()
        if (rows === ComposerDefaults.empty) {
            rows = SensorCatalog.buildSensorList(manager.getSensorList(Sensor.TYPE_ALL))
            c.updateRememberedValue(rows)
        }
        // groupBy keeps categories in order of first appearance and rows in list order, so the
        // catalogue's order decides the layout.
        for ((category, inCategory) in (rows as List<*>).map { it as SensorRow }.groupBy { it.category }) {
            c.startReplaceGroup(category.hashCode())
            TextComposables.text(category, padded, 0L, 0L, 0L, 0L, 0, true, 0, 0, type.labelStyle, c, 0, 0)
            for (sensorRow in inCategory) {
                val item = c.startContainer(UiLayoutNode::class.java) { UiLayoutNode(it) }
                // Absent sensors are drawn with the disabled alpha and get no click listener.
                val dimmed = if (sensorRow.present) padded else DecorationHelpers.alpha(padded, AndroidUtils.disabledAlpha)
                DecorationHelpers.apply(item, dimmed)
                item.setOnClickListener(if (!sensorRow.present) null else {
                    // A tap opens the first listed Sensor of the row's type; first throws
                    // NoSuchElementException when none of that type is listed.
                    _ -> activity.screen.value = manager.getSensorList(Sensor.TYPE_ALL).first { it.type == sensorRow.type }
                })
                TextComposables.text(sensorRow.name, null, type.bodyStyle, c)
                // Rows without a detail get only the name line.
                sensorRow.detail?.let { TextComposables.text(it, null, type.labelStyle, c) }
                c.end(true)
            }
            c.end(false)
        }
    }

    private fun microphone(activity: MainActivity, type: TextStyleSet, padded: UiModifier, c: UiComposer) {
        TextComposables.text("Microphone level", padded, type.titleStyle, c)
        // These two states take this branch's first two remembered slots, before the permission
        // check, so both exist whichever path follows.
        val level = state(c)
        val error = state(c)
        // Any result other than 0 takes the request path and returns before the audio effect
        // starts.
        if (AndroidUtils.checkPermissionGranted(activity, Manifest.permission.RECORD_AUDIO) != 0) {
            // The answer lands in MainActivity.onRequestPermissionsResult, which bumps its counter
            // state; the dispose action returned here does nothing.
            EffectHelpers.disposableEffect(false, Callback1 {
                activity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
                Callback0 { Unit }
            }, c)
            TextComposables.text("The microphone permission is needed to show the level.", padded, type.bodyStyle, c)
            return
        }
        EffectHelpers.launchedEffect(suspendBlock {
            // Audio reads run on Dispatchers.IO through flowOn. catch turns a failure into the
            // error text and ends collection, and each emitted AudioLevel replaces the shown one.
            AudioLevelCollector().flowOn(Dispatchers.IO)
                .catch { error.value = it.message }
                .collect { level.value = it }
        }, c, true)
        // Null until the first level arrives.
        val shown = level.value as AudioLevel?
        when {
            // An error takes precedence over any level already stored.
            error.value != null -> TextComposables.text(error.value as String, padded, type.bodyStyle, c)
            shown == null -> TextComposables.text("Listening…", padded, type.bodyStyle, c)
            else -> {
                // Example: rms 0.03456 prints "RMS: 0.0" and db -29.23 prints "Level: -29.2 dB";
                // format uses the default locale, so the decimal mark can differ.
                TextComposables.text("RMS: " + "%.1f".format(shown.rms), padded, type.bodyStyle, c)
                TextComposables.text("Level: " + "%.1f".format(shown.db) + " dB", padded, type.bodyStyle, c)
            }
        }
    }

    private fun liveValues(activity: MainActivity, sensor: Sensor, type: TextStyleSet, padded: UiModifier, c: UiComposer) {
        // Sensor types missing from the catalogue fall back to the generic value labels and no
        // unit.
        val spec = SensorCatalog.sensorsByType[sensor.type]
        val labels = spec?.axes ?: SensorCatalog.valueLabels
        val unit = spec?.unit ?: ""
        val values = state(c)
        val error = state(c)
        EffectHelpers.launchedEffect(suspendBlock {
            try {
                // Each emitted FloatArray is a copy made by SensorListener, so the stored array is
                // not changed by later events.
                SensorProvider(activity.getSystemService(SensorManager::class.java)!!).values(sensor).collect { values.value = it }
            } catch (e: IllegalStateException) {
                error.value = e.message
            }
        }, c, sensor)
        TextComposables.text(sensor.vendor + " • " + sensor.name, padded, type.labelStyle, c)
        // Example: values [1.0, 2.0] with labels ["x"] and unit "lux" show "x: 1.0 lux" and "v1:
        // 2.0 lux"; an empty unit drops the suffix.
        val shown = values.value as FloatArray?
        when {
            error.value != null -> TextComposables.text(error.value as String, padded, type.bodyStyle, c)
            shown == null -> TextComposables.text("Waiting for values…", padded, type.bodyStyle, c)
            else -> shown.forEachIndexed { i, v ->
                TextComposables.text(labels.getOrElse(i) { "v$i" } + ": " + v + (if (unit.isEmpty()) "" else " $unit"), padded, type.bodyStyle, c)
            }
        }
    }

    /** A state remembered at this position, null at first. */
    private fun state(c: UiComposer): MutableValueState {
        // The empty marker means the slot is new, so a state holding null is created and stored;
        // otherwise the stored state is returned. The cast assumes this position always held a
        // state, so calls must keep their order.
        val remembered = c.rememberedValue()
        if (remembered !== ComposerDefaults.empty) return remembered as MutableValueState
        return MutableValueState(null).also(c::updateRememberedValue)
    }

    /**
     * Adapts a plain suspend block to the CoroutineScope-receiver type that launchedEffect takes.
     */
    private fun suspendBlock(block: suspend () -> Unit): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { block() }
}
