// Plays the host app's part, on Robolectric. Run with: mvn test -Dtest=UtilitiesExample
package com.selrofen.turbosdknativelib

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilitiesExample {
    @Test
    fun run() {
        // Sends the android.util.Log output that Robolectric captures to standard output, so the
        // lines written by log() appear in the run.
        ShadowLog.stream = System.out
        val utilities = Utilities()
        // setup() takes the activity through create, start and resume before init measures it.
        utilities.init(Robolectric.buildActivity(Activity::class.java).setup().get())
        utilities.log()
        println("${utilities.getScreenWidth()} x ${utilities.getScreenHeight()}")
    }
}
