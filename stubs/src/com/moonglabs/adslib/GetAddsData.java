// Stand-in for the Moonglabs ad library's banner fetcher: no ad service is reached; each request
// answers, on a thread of its own, with a blank banner of the requested width and a loopback URL.
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    static final int BANNER_HEIGHT = 50;
    static final String BANNER_URL = "http://localhost/";

    int width;
    AddsResponce responce;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce responce, String store, String onStart) {
        this.width = width;
        this.responce = responce;
    }

    public void getAdsBannerInThread() {
        new Thread() {
            public void run() {
                Vector v = new Vector();
                v.addElement(Image.createImage(width, BANNER_HEIGHT));
                v.addElement(BANNER_URL);
                responce.adsReceived(v);
            }
        }.start();
    }
}
