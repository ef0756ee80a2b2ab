package com.melrabex.j2me.deviceConstant;

import app.keypad.KeypadCodesA;

/**
 * Constants of the 240x320 handset: its screen size and key codes, kept in KeypadCodesA.
 */
public interface DeviceConstant_NK_240X320 extends KeypadCodesA {
}
