// Stand-in for the IJK player video view library (com.android.ijk.player), which no registry here serves: the screen orientation it reports.
package com.android.ijk.player.helper;

public enum Orientation {
    PORTRAIT, LANDSCAPE
}
