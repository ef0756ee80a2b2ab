package com.melrabex.j2me.deviceConstant;

/**
 * Key constants of the device; the screens read their keys as bit masks from MainCanvas.
 */
public interface KEY {
}
