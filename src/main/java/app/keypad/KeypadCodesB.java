package app.keypad;

/**
 * Shares every name with KeypadCodesA, so a class implementing both gets ambiguous unqualified
 * references.
 */
public interface KeypadCodesB {
    int CODE_176 = 176;
    int CODE_208 = 208;
    // Digit mapping
    int DIGIT_0 = 48;
    /**
     * Values match ASCII digits, e.g. DIGIT_7 is 55, '7'.
     */
    int DIGIT_1 = 49; int DIGIT_2 = 50; int DIGIT_3 = 51;
    int DIGIT_4 = 52; int DIGIT_5 = 53; int DIGIT_6 = 54;
    int DIGIT_7 = 55; int DIGIT_8 = 56; int DIGIT_9 = 57;
    // Special keys
    int CODE_NEG_1 = -1;
    int CODE_NEG_2 = -2; int CODE_NEG_3 = -3; int CODE_NEG_4 = -4;
    int CODE_NEG_5 = -5; int CODE_NEG_6 = -6; int CODE_NEG_7 = -7;
    int CODE_NEG_8 = -8;
    // Star/hash codes

    int STAR = 42; int HASH = 35;}
