/*
 * Shares two small system fonts with every implementing sprite and runs a setup routine when the
 * interface is initialized, storing its result in ready.
 */
import javax.microedition.lcdui.Font;

public interface Drawable
{
	public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static final boolean ready = init();

	/**
	 * Builds keypad character groups as local arrays, each key's letters followed by its digit,
	 * such as p, q, r, s then 7 for key 7, and always returns true.
	 */
	static boolean init()
	{
		// Key 0 holds only its digit, and key 1 holds the digit plus dot and dash.
		final char smsChars[] = {
            '0'
        };
		final char oneDotDashChars[] = {
            '1', '.', '-'
        };
		char abcChars[] = new char[4];
		abcChars[0] = 'a';
		abcChars[1] = 'b';
		abcChars[2] = 'c';
		abcChars[3] = '2';
		char defChars[] = new char[4];
		defChars[0] = 'd';
		defChars[1] = 'e';
		defChars[2] = 'f';
		defChars[3] = '3';
		char ghiChars[] = new char[4];
		ghiChars[0] = 'g';
		ghiChars[1] = 'h';
		ghiChars[2] = 'i';
		ghiChars[3] = '4';
		char jklChars[] = new char[4];
		jklChars[0] = 'j';
		jklChars[1] = 'k';
		jklChars[2] = 'l';
		jklChars[3] = '5';
		char mnoChars[] = new char[4];
		mnoChars[0] = 'm';
		mnoChars[1] = 'n';
		mnoChars[2] = 'o';
		mnoChars[3] = '6';
		char pqrsChars[] = new char[5];
		pqrsChars[0] = 'p';
		pqrsChars[1] = 'q';
		pqrsChars[2] = 'r';
		pqrsChars[3] = 's';
		pqrsChars[4] = '7';
		char tuvChars[] = new char[4];
		tuvChars[0] = 't';
		tuvChars[1] = 'u';
		tuvChars[2] = 'v';
		tuvChars[3] = '8';
		char wxyzChars[] = new char[5];
		wxyzChars[0] = 'w';
		wxyzChars[1] = 'x';
		wxyzChars[2] = 'y';
		wxyzChars[3] = 'z';
		wxyzChars[4] = '9';
		return true;
	}
}
