/*
 * Holds values shared across the game: the canvas size (plain statics that stay zero until
 * assigned), device key codes, text labels and URLs, and a width helper.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;

public class Constants {
	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;

	// key Codes
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;

	/**
	 * The number keys use the character codes of '0' to '9', 42 and 35 are '*' and '#', and the
	 * navigation and soft keys use negative codes.
	 */
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY = 42;
	public static final int HASH_KEY = 35;
	public static final int CLEAR_KEY = -8;

	public static final String MENU = "MENU";
	public static final String PROFILE = "PROFILE";

	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";
	public static final String QuizQuesNo = "Ques no: ";
	public static final String URL = "http://www.acmegames.example/";
	public static final String CompanyURL = "www.acmegames.example";
	public static final int[] CHARACTER_POSITION_ARRAY = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	public static final String HyperLink = "http://www.acmegames.example/privacy-policy.html";
	public static final String AppStore = "other";

	/**
	 * Measures with the default font, so the width can differ from text drawn in other fonts, such
	 * as the About screen's small monospace font.
	 */
	public static int getStringWidth(String str) {
		Font font = Font.getDefaultFont();
		return font.stringWidth(str);
	}

	/**
	 * This is not a compile-time constant. It copies App_ID once, when Constants is first
	 * initialized, and does not follow later changes to App_ID.
	 */
	public static final String MLID = ApplicationMidlet.App_ID;

}
