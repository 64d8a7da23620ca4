/*
 * Shows a full-screen ad banner fetched by GetAddsData, with animated "Loading Data" text until
 * the banner arrives or the attempt ends. AdsForm resets the tick count, starts a 500 ms
 * WrapperAnimation timer and requests the banner on a thread. The adsReceived and adsReceivedError
 * callbacks either show the image with commands or hand control back to the midlet. isOnStart
 * decides between going on into the game and quitting, both on failure and in the commands
 * offered.
 */
package MelnoVio;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class WrapperAd extends Canvas implements AddsResponce, CommandListener {

  public GetAddsData getAds;
  Image addImg = null;
  Command Click, exit, Skip;
  String addURL;
  String loadingdata[] = {"Loading Data.", "Loading Data..", "Loading Data..."};
  boolean isOnStart = true;
  ApplicationMidlet aMidlet;
  /**
   * These take the canvas size when the object is built; sizeChanged and AdsForm update them
   * later.
   */
  int ScreenW = getWidth();
  int ScreenH = getHeight();
  Timer Wrappertimer;
  Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
  int count = 0;

  public void sizeChanged(int w, int h) {
    ScreenH = h;
    ScreenW = w;
  }

  public WrapperAd(ApplicationMidlet appMidlet) {
    aMidlet = appMidlet;
    // The current size is passed in, and this object is registered as the callback for results.
    getAds = new GetAddsData(aMidlet, Constants.MLID, ScreenW, ScreenH, this, Constants.AppStore, "true");
  }

  public void AdsForm(boolean AdPosition) {
    count = 0;
    ScreenW = getWidth();
    ScreenH = getHeight();
    isOnStart = AdPosition;
    startTimer();
    getAds.getAdsBannerInThread();
  }

  protected void paint(Graphics g) {
    // For the "ovi" store the screen is white with black text; for any other store, black with
    // white text.
    if (Constants.AppStore.equals("ovi")) {
      g.setColor(255, 255, 255);
    } else {
      g.setColor(0, 0, 0);
    }
    g.fillRect(0, 0, ScreenW, ScreenH);
    g.setFont(WrapperFont);
    if (Constants.AppStore.equals("ovi")) {
      g.setColor(0, 0, 0);
    } else {
      g.setColor(255, 255, 255);
    }

    if (addImg != null) {
      g.drawImage(addImg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    } else {
      // count rises once per timer tick, so the dots cycle; count 4 selects "Loading Data..".
      g.drawString(loadingdata[count % 3], ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.TOP);
    }
  }

  public void startTimer() {
    if (Wrappertimer == null) {
      Wrappertimer = new java.util.Timer();
      Wrappertimer.schedule(new WrapperAnimation(this), 500, 500);
    }
  }

  void endTimer() {
    if (Wrappertimer != null) {
      Wrappertimer.cancel();
      Wrappertimer = null;
    }
  }

  void ShowAd() {
    repaint();
    serviceRepaints();
    // Commands from an earlier showing are removed before new ones are made, so repeated AdsForm
    // calls do not pile them up; any exception here is ignored.
    try {
      removeCommand(Click);
      removeCommand(Skip);
      removeCommand(exit);
    } catch (Exception E) {
    }
    Click = new Command("Click", Command.OK, 1);
    Skip = new Command("Skip", Command.CANCEL, 2);
    exit = new Command("Exit", Command.EXIT, 3);
    // At start-up the ad offers Click and Skip; otherwise it offers Click and Exit.
    if (isOnStart) {
      addCommand(Click);
      addCommand(Skip);
    } else {
      addCommand(Click);
      addCommand(exit);
    }
    setCommandListener(this);
  }

  /**
   * The vector holds the banner image at index 0 and its URL at index 1.
   */
  public void adsReceived(Vector vector) {
    addImg = (Image) vector.elementAt(0);
    addURL = (String) vector.elementAt(1);
    if (addImg != null) {
      ShowAd();
      // Stopping the timer keeps the 30-tick timeout in WrapperAnimation from leaving a banner
      // that is now showing.
      endTimer();
    } else {
      if (isOnStart) {
        aMidlet.startMainApp();
      } else {
        aMidlet.midpStop();
      }
      endTimer();
    }
  }

  public void adsReceivedError(int code) {

    if (isOnStart) {
      aMidlet.startMainApp();
    } else {
      aMidlet.midpStop();
    }
    endTimer();
  }

  public void commandAction(Command command, Displayable displayable) {
    if (command == Click) {
      try {

        // Asks the platform to open the ad URL, while this screen stays shown.
        aMidlet.platformRequest(addURL);

      } catch (ConnectionNotFoundException ex) {
        ex.printStackTrace();
      }
    }
    if (command == Skip) {

      aMidlet.startMainApp();

    }
    if (command == exit) {

      aMidlet.midpStop();

    }
  }
}
