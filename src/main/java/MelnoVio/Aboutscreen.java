/*
 * Runs the About screen. draw lays out the title, version and credit lines under the top banner, a
 * privacy-policy link above the bottom banner, the back image and a bar that marks the selected
 * item. Keys and touch share SelectedItem: 0 is the top banner, 1 is the link and MaxItem + 1 is
 * the bottom banner. Up and down cycle through these items, and a touch press picks one from its y
 * position. OK or a touch release opens the matching URL through the midlet, and the right soft
 * key or the back corner returns MC to its menu screen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

	public MenuCanvas MC;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	int SelectedItem = 1;
	int MaxItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;

	/**
	 * One flag for the top banner and one for the bottom banner; each flag that is on widens the
	 * range set in selectedMenuMinMaxValue.
	 */
	boolean isAdsOn[] = { true, true };

	public Aboutscreen(MenuCanvas MC) {
		this.MC = MC;
		selectedMenuMinMaxValue();
	}

	/**
	 * Sets the bounds that HandleUp and HandleDown wrap between. With both flags true and MaxItem
	 * 1 the range is 0 to 2, so going up from 0 lands on 2; with both flags false the range is
	 * only 1.
	 */
	void selectedMenuMinMaxValue() {

		if (isAdsOn[0])
			selectedMenuMinValue = 0;
		else
			selectedMenuMinValue = 1;

		if (isAdsOn[1]) {
			selectedMenuMaxValue = MaxItem + 1;
		} else {
			selectedMenuMaxValue = MaxItem;
		}

	}

	void draw(Graphics g) {
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// The rows start 5 pixels under the top banner and step by the font height plus 5, and all
		// are shifted up by AdsHeightDisplacement. For example, a 50-pixel banner and a 12-pixel
		// font put the rows at 55, 72, 89, 106 and 123.
		g.drawString("Africa", screenW / 2, MenuCanvas.addImg.getHeight() + 5
				- MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);

		g.drawString("Adventure", screenW / 2, MenuCanvas.addImg.getHeight()
				+ 5 + Aboutfont.getHeight() + 5 - MC.AdsHeightDisplacement,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW / 2, MenuCanvas.addImg
				.getHeight()
				+ 5
				+ 2
				* (Aboutfont.getHeight() + 5) - MC.AdsHeightDisplacement,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("Developed By:", screenW / 2, MenuCanvas.addImg.getHeight()
				+ 5
				+ 3
				* (Aboutfont.getHeight() + 5)
				- MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Acme Games", screenW / 2, MenuCanvas.addImg.getHeight()
				+ 5
				+ 4
				* (Aboutfont.getHeight() + 5)
				- MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);

		drawHyperLink(g);

		drawBack(g);
		drawAdd(g);
	}

	private void drawHyperLink(Graphics g) {
		g.setColor(255, 255, 255);
		// Sits one row (the font height plus 5) above the bottom banner and moves down with
		// AdsHeightDisplacement. This is the band that calculateSelectionitem maps to item 1.
		g.drawString("Read Privacy policy", screenW / 2, screenH
				- (MenuCanvas.addImg.getHeight())
				- (Aboutfont.getHeight() + 5) + MC.AdsHeightDisplacement,
				Graphics.HCENTER | Graphics.TOP);
	}

	private void drawAdd(Graphics g) {
		try {
			// Draws a 2-pixel bar under the top banner for item 0, above the bottom banner for
			// item MaxItem + 1, and under the link text otherwise. An exception while drawing is
			// dropped, so the rest of the frame still appears.
			if (MenuCanvas.addImg != null && SelectedItem == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, MenuCanvas.addImg.getHeight()
						- MC.AdsHeightDisplacement, screenW, 2);
			} else if (MenuCanvas.addImg1 != null
					&& SelectedItem == (MaxItem + 1)) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - MenuCanvas.addImg.getHeight() - 2
						+ MC.AdsHeightDisplacement, screenW, 2);
			} else {
				// underline the privacy policy link
				g.fillRect(
						(screenW / 2 - Aboutfont
								.stringWidth("Read Privacy policy") / 2),
						screenH - MenuCanvas.addImg.getHeight() - 5
								+ MC.AdsHeightDisplacement, Aboutfont
								.stringWidth("Read Privacy policy"), 2);
			}
		} catch (Exception ex) {

		}
	}

	void drawBack(Graphics g) {
		// Anchors the back image in the bottom-right corner, the area that pointerReleased treats
		// as a return to the menu.
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
				screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

	void loadImage() {

	}

	/**
	 * Key codes that are not listed are ignored, and the left soft key goes to an empty handler.
	 */
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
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
		case Constants.OK_KEY:
			HandleOKKey();
			break;
		}
	}

	private void HandleUp() {
		SelectedItem--;
		if (SelectedItem < selectedMenuMinValue) {
			SelectedItem = selectedMenuMaxValue;
		}
	}

	private void HandleDown() {
		SelectedItem++;
		if (SelectedItem > selectedMenuMaxValue) {
			SelectedItem = selectedMenuMinValue;
		}
	}

	private void HandleOKKey() {

		// Each item opens its own URL. If platformRequest fails, the error is only printed and the
		// screen stays as it was.
		if (SelectedItem == 0) {
			try {
				MC.AppMidlet.platformRequest(MC.addURL);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		} else if (SelectedItem == 1) {
			try {
				MC.AppMidlet
						.platformRequest(Constants.HyperLink);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		} else if (SelectedItem == MaxItem + 1) {
			try {
				MC.AppMidlet.platformRequest(MC.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
	}

	private void HandleLeft() {

	}

	private void HandleRight() {

		MC.Currentscreen = MC.MScreen;

	}

	/**
	 * Picks the item from y alone: above the top banner's lower edge gives 0, inside the bottom
	 * banner gives 2, and the one-row band just above that banner gives 1. Any other y leaves
	 * SelectedItem unchanged.
	 */
	void calculateSelectionitem(int x, int y) {
		if (y < MenuCanvas.addImg.getHeight() - MC.AdsHeightDisplacement) {
			System.out.println("Top ADS");
			SelectedItem = 0;
		} else if (y >= screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement) {
			System.out.println("Bottum ADS");
			SelectedItem = 2;
		} else if (y >= (screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement)
				- (Aboutfont.getHeight() + 5)
				&& y < screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement) {
			System.out.println("HyperLink");
			SelectedItem = 1;
		}
	}

	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);

	}

	protected void pointerDragged(int x, int y) {

	}

	protected void pointerReleased(int x, int y) {
		// The branches are tested in order and the first match wins. Releases in the bottom
		// banner, the link band or the top banner act like OK on whatever item the press selected,
		// and only the last branch, the back area, returns to the menu.
		if (x > 0 && x < screenW
				&& y > screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement
				&& y < screenH - LoadingCanvas.back.getHeight()) {
			keyPressed(Constants.OK_KEY);
		} else if (x > 0 && x < screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement && y < screenH) {

			keyPressed(Constants.OK_KEY);
		} else if (y >= (screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement)
				- (Aboutfont.getHeight() + 5)
				&& y < screenH - MenuCanvas.addImg.getHeight() + MC.AdsHeightDisplacement) {

			keyPressed(Constants.OK_KEY);
		} else if (x > 0 && x < screenW
				&& y > 0 && y < MenuCanvas.addImg.getHeight() - MC.AdsHeightDisplacement){

			keyPressed(Constants.OK_KEY);
		} else if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			MC.Currentscreen = MC.MScreen;
		}

	}

}
