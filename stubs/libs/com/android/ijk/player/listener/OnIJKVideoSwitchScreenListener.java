// Stand-in for the IJK player video view library (com.android.ijk.player), which no registry here serves: only the members this app calls.
package com.android.ijk.player.listener;

import com.android.ijk.player.helper.Orientation;

public interface OnIJKVideoSwitchScreenListener {
    void onIJKVideoSwitchScreen(Orientation screen);
}
