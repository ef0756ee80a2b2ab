/*
 * Holds a 176 by 208 screen size and keypad codes as interface constants.
 */
package app.keypad;

public interface KeypadCodesB {
    int SCREEN_WIDTH = 176;
    int SCREEN_HEIGHT = 208;
    // Digit mapping
    int DIGIT_0 = 48;
    int DIGIT_1 = 49; int DIGIT_2 = 50; int DIGIT_3 = 51;
    int DIGIT_4 = 52; int DIGIT_5 = 53; int DIGIT_6 = 54;
    int DIGIT_7 = 55; int DIGIT_8 = 56; int DIGIT_9 = 57;
    // Special keys
    int KEY_UP = -1;
    /**
     * Special keys are negative, so they cannot clash with the positive digit, star or hash codes.
     */
    int KEY_DOWN = -2; int KEY_LEFT = -3; int KEY_RIGHT = -4;
    int KEY_FIRE = -5; int SOFT_LEFT = -6; int SOFT_RIGHT = -7;
    int KEY_CLEAR = -8;
    // Star/hash codes

    int STAR = 42; int HASH = 35;}
