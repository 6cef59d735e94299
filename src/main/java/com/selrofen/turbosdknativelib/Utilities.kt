/*
 * Measures the pixel size of the Activity passed to init once, choosing the API by Android
 * version, and caches it in screenInfo for the getters and log. Call init before reading width or
 * height.
 */
package com.selrofen.turbosdknativelib

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowMetrics

class Utilities {
    var TAG: String = "NOSTRA_UTILITIES_PLUGIN"
    var screenInfo : ScreenInfo? = null
    var context : Context? = null
    fun init(context: Context?) : Unit {
        this.context = context
        getScreenProperties()
    }

    private fun getScreenProperties() : Unit {
        context?.let {
            // The cast throws if the context is not an Activity; a null context leaves screenInfo
            // null.
            val activity = it as Activity
            // From Android 12, the bounds of the current window give the size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
                screenInfo =
                    ScreenInfo(windowMetrics.bounds.width(), windowMetrics.bounds.height())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val displayMetrics = DisplayMetrics()
                // With no attached display, screenInfo stays unset.
                activity.display?.let {
                    it.getRealMetrics(displayMetrics)
                    screenInfo = ScreenInfo(
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels
                    )
                }
            } else {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                screenInfo = ScreenInfo(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
            }
        }
    }

    fun getScreenWidth() : Int {
        // -1 means init was not called or nothing could be measured.
        return screenInfo?.width ?: -1
    }

    fun getScreenHeight() : Int {
        return screenInfo?.height  ?: -1
    }


    fun log() {
        Log.v(TAG, "DisplayMetrics")
        screenInfo?.let {
            Log.v(TAG, String.format("\tScreenWidth: %d, ScreenHeight: %d", it.width, it.height))
        }
    }
}
