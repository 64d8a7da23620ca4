/*
 * Entry point of the game. The constructor stores the instance in Instance, reads the App-ID
 * property and builds the ad wrapper and the loading, menu and game screens once. ScreenNo records
 * which screen is in front (0 start, 1 menu, 2 game) and decides what startApp and startMainApp
 * show.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet
{
	WrapperAd wrapperAd;
	boolean game = false, menu = false;
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	public static int ScreenNo;
	static String App_ID = "";
	public static ApplicationMidlet Instance;

	public ApplicationMidlet() {
		ScreenNo = 0;
		Instance = this;

		App_ID = getAppProperty("App-ID");// Load Application ID here
		wrapperAd = new WrapperAd(this);
		lc = new LoadingCanvas(this);
		MC = new MenuCanvas(this);
		GC = new GameCanvas(this);

	}

	protected void destroyApp(boolean arg0) {
	}

	void StartResultAnimation() {

	}

	public void iOpenUrl(String URL) {
		System.out.println("oepn URL" + URL);
		try {
			platformRequest(URL);
		} catch (Exception e) {

		}
	}

	void midpStop() {
		destroyApp(false);
		notifyDestroyed();
	}

	protected void pauseApp() {

	}

	void StartMenuScreen() {
		ScreenNo = 1;
		Display.getDisplay(this).setCurrent(MC);
	}

	void StartGameScreen() {
		ScreenNo = 2;
		GC.SetInitialValues();

		Display.getDisplay(this).setCurrent(GC);
	}

	void gameResume() {
		Display.getDisplay(this).setCurrent(GC);
	}

	private void lunchAdd() {

	}

	protected void startMainApp() {

		if (ScreenNo == 1) {

			StartMenuScreen();
		} else if (ScreenNo == 2) {
			gameResume();
		} else {
			Display.getDisplay(this).setCurrent(lc);
		}
	}

	public void constructorMainApp() {
	}

	/**
	 * On the first start the ad form is shown before anything else. Later starts return straight
	 * to the menu, or to the game without resetting it.
	 */
	public void startApp() {
		if (ScreenNo == 0) {
			wrapperAd.AdsForm(true);
			Display.getDisplay(this).setCurrent(wrapperAd);
		} else if (ScreenNo == 1) {
			StartMenuScreen();
		} else if (ScreenNo == 2) {
			gameResume();
		}
	}

}
