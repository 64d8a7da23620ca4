// Stand-in for the Moonglabs ad library's callback interface (the ad service can't be had here).
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    // element 0: the banner Image, element 1: its URL String
    void adsReceived(Vector vector);

    void adsReceivedError(int code);
}
