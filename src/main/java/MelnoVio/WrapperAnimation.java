/*
 * Timer task for WrapperAd that animates the loading text every tick and, after 30 ticks, ends the
 * wait as the error path does.
 */
package MelnoVio;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

  WrapperAd wrapperAd;

  public WrapperAnimation(WrapperAd wrapperAd) {
    this.wrapperAd = wrapperAd;
  }

  public void run() {
    wrapperAd.count++;
    if (wrapperAd.count >= 30) {

      if (wrapperAd.isOnStart) {
        wrapperAd.aMidlet.startMainApp();
      } else {
        wrapperAd.aMidlet.midpStop();
      }
      wrapperAd.endTimer();
    }
    wrapperAd.repaint();
    wrapperAd.serviceRepaints();
  }
}
