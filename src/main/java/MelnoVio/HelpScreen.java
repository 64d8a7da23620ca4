/*
 * Renders the help page and handles its input while MenuCanvas.Currentscreen is HScreen.
 * MenuCanvas.paint clears the screen, draws the background and both ad banners, then calls draw
 * here. draw wraps HelpText with getTextRows, stacks the rows below the top banner, and adds the
 * back image and yellow strips along the banners. Key and pointer events come from MenuCanvas. OK,
 * or a tap on either banner, opens addURL1 through the midlet. The right soft key, or a tap on the
 * back image, sets Currentscreen back to MScreen.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;

    // ***********************   GAME HELP   *****************************
    int Helpj, Helpy;
    int ReduceHeightBy = 0;
    // '!' after a space forces a line break in getTextRows
    String HelpText = "How to use application : "
            + "!1. Launch application by clicking the app ico"
            + " n. ! 2. Select Start Game to begi"
            + " n. ! 3. Use left/Right and Ok to play.";
    String[] Helparray;
    Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);

    public HelpScreen(MenuCanvas MC) {
        this.MC = MC;
    }

    void draw(Graphics g) {
        g.setColor(0xffffff);
        // Rows are rebuilt on every paint, wrapped to the full screen width.
        Helparray = getTextRows(HelpText, HelpFont, screenW);
        // Text starts 10 pixels below the top banner's full height and ignores
        // AdsHeightDisplacement, so when the banner is shifted up by 20 the visible gap is 30.
        Helpy = MC.addImg.getHeight() + 10;
        Helpj = 0;
        g.setFont(HelpFont);
        while (Helpj < Helparray.length) {
            g.drawString(Helparray[Helpj], 2, Helpy, 0);
            Helpy += HelpFont.getHeight();
            Helpj++;
        }
        drawBack(g);
        drawAdd(g);
    }

    private void drawAdd(Graphics g) {
        try {
            if (MC.addImg != null) {
                g.setColor(246, 234, 46);
                // A 2-pixel yellow strip along the visible bottom edge of the top banner, which
                // MenuCanvas draws at -AdsHeightDisplacement.
                g.fillRect(0, MC.addImg.getHeight() - MC.AdsHeightDisplacement, screenW, 2);
            }
            if (MC.addImg1 != null) {
                g.setColor(246, 234, 46);
                // A matching strip just above the bottom banner, which MenuCanvas draws
                // AdsHeightDisplacement pixels below its usual place.
                g.fillRect(0, screenH - MC.addImg1.getHeight() - 2 + MC.AdsHeightDisplacement, screenW, 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    /**
     * ******************************* Handel Input ***************************
     */
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.OK_KEY:
                HandleOKKey();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;

            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
        }

    }

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    private void HandleOKKey() {
        try {
            // This screen has no selection, so OK always opens the bottom banner's link; any
            // exception from the request is only logged.
            MC.AppMidlet.platformRequest(MC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    /**
     * ******************************* INPUT END ******************************
     */
    void calculateSelectionitem(int x, int y) {
        if (y < MC.addImg.getHeight()) {
            System.out.println("Top ADS");
        } else if (y >= screenH - MC.addImg.getHeight()) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // Tests run in order: the bottom banner band above the back image, then the bottom banner
        // left of the back image, then the visible top banner, then the back image rectangle. The
        // back rectangle only matches because it fails every earlier test. Example at 240x320 with
        // a 50-pixel banner, displacement 0 and a 40x40 back image: a release at (10, 300) fails
        // the first test (300 is not below 280), passes the second and opens the link.
        if (x > 0 && x < screenW && y > screenH - MC.addImg.getHeight() + MC.AdsHeightDisplacement && y < screenH - LoadingCanvas.back.getHeight()) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - MC.addImg.getHeight() + MC.AdsHeightDisplacement && y < screenH) {
            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW && y > 0 && y < MC.addImg.getHeight() - MC.AdsHeightDisplacement) {
            keyPressed(Constants.OK_KEY);
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Splits text at single spaces and greedily packs words into rows no wider than width,
     * counting one space width between words. A word that overflows a non-empty row starts the
     * next row, and a word wider than width on an empty row is kept whole. When the character
     * after a space is '!', the word before it is appended to the current row with no separating
     * space, that row is closed, and the '!' is skipped. An empty string yields an empty array.
     */
    public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String ispaceChar = "";
        String temp = "!";
        // Rows vector
        Vector rowsVector = new Vector();
        // Current row text
        StringBuffer currentRowText = new StringBuffer();

        // Current position in displayText
        int prevIndex = 0;
        // Next whitespace index
        int currIndex = text.indexOf(spaceChar);

        // There is no whitespace
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");

        String currentToken = null;

        // The main loop
        while (currIndex != -1) {
            // Get next token
            currentToken = text.substring(prevIndex, currIndex);
            // ispaceChar is only refreshed when at least three characters follow the space;
            // otherwise it keeps its value from the previous word.
            if (currIndex < text.length() - 3) {
                ispaceChar = text.substring(currIndex + 1, currIndex + 2);
            }
            ispaceChar.trim();

            // Get token width
            tokenWidth = font.stringWidth(currentToken);
            // Get current text width
            rowWidth += tokenWidth;

            // Don't add whitespace if current text is empty
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }

            // Start a new row when the token overflows or a '!' forces a break
            if ((currentRowText.length() > 0 && rowWidth > width) || (temp.equalsIgnoreCase(ispaceChar))) {
                // Save current row text
                if (temp.equalsIgnoreCase(ispaceChar)) {
                    currentRowText.append(currentToken);
                }
                rowsVector.addElement(currentRowText.toString());
                // Prepare new row
                currentRowText.setLength(0);
                if (!temp.equalsIgnoreCase(ispaceChar)) {
                    currentRowText.append(currentToken);
                }
                rowWidth = tokenWidth;
            } else {
                // Append token to the current row
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }
            // currIndex equals text.length() only for the final word, so the loop stops after
            // placing it.
            if (currIndex == text.length()) {
                break;
            }
            if (temp.equalsIgnoreCase(ispaceChar)) {
                // Skips both the space and the '!', so the marker never reaches the output.
                prevIndex = currIndex + 2;
            } else {
                prevIndex = currIndex + 1;
            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            // Check if currIndex position is last in displayText
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }
        // Add the last row
        if (currentRowText.length() > 0) {
            // The last row is never flushed inside the loop, so it is added here unless it is
            // empty.
            rowsVector.addElement(currentRowText.toString());
        }
        // Alloc result string array
        String[] rowsArray = new String[rowsVector.size()];
        // Copy rows
        rowsVector.copyInto(rowsArray);
        // Return result
        return rowsArray;
    }
}
