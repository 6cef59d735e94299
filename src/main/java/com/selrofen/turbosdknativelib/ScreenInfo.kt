// The pixel size that Utilities measures.
package com.selrofen.turbosdknativelib

class ScreenInfo(val width: Int, val height: Int)
