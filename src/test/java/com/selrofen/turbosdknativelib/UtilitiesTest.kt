/*
 * Checks Utilities against an activity set to 400 by 700 dp at xhdpi, a scale of 2, so measured
 * sizes are 800 by 1400 pixels.
 */
package com.selrofen.turbosdknativelib

import android.app.Activity
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
class UtilitiesTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity and a Utilities that
     * has not measured anything.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val utilities = Utilities()

    private fun size() = listOf(utilities.getScreenWidth(), utilities.getScreenHeight())

    @Test
    fun initMeasuresTheActivityInPixels() {
        utilities.init(null)
        assertEquals(listOf(-1, -1), size())
        utilities.init(activity)
        assertEquals(listOf(800, 1400), size())
        // The application context is not an Activity, so this call fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { utilities.init(activity.application) }
    }

    @Test
    fun beforeAndroidRTheDefaultDisplayIsMeasured() {
        // Forcing SDK_INT to Q makes init take its path for releases before Android R.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        utilities.init(activity)
        assertEquals(listOf(800, 1400), size())
    }

    @Test
    fun logWritesTheSizeOnceMeasured() {
        utilities.log()
        utilities.init(activity)
        utilities.log()
        // Before init, log() writes only the tag line; after init, the size line follows with a
        // tab prefix.
        assertEquals(
            listOf("DisplayMetrics", "DisplayMetrics", "\tScreenWidth: 800, ScreenHeight: 1400"),
            ShadowLog.getLogsForTag(utilities.TAG).map { it.msg }
        )
    }
}
