/*
 * Loads three WAV resources into MMAPI players at construction and provides start and stop methods
 * for each one. Each player is created, given a loop count, realized and then prefetched, so its
 * media is ready before the first start. The background music loops without end and the other two
 * sounds play once. Any exception is printed and not rethrown, so the constructor returns even if
 * loading fails.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sounds {

  Player soundMusic, soundCollision, soundBlast;

  public Sounds() {
    loadSounds();
  }

  void loadSounds() {
    try {
      soundMusic = Manager.createPlayer(getClass().getResourceAsStream("/res/Sounds/PlayBack.wav"), "audio/x-wav");
    } catch (IOException ex) {
      ex.printStackTrace();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
    // A loop count of -1 makes the music repeat until stopMusic is called.
    soundMusic.setLoopCount(-1);
    try {
      soundMusic.realize();
    } catch (MediaException ex) {
      ex.printStackTrace();

    }
    try {
      soundMusic.prefetch();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }


    // This player is the one driven by playMusicFire and stopMusicFire.
    try {
      soundCollision = Manager.createPlayer(getClass().getResourceAsStream("/res/Sounds/collision.wav"), "audio/x-wav");
    } catch (IOException ex) {
      ex.printStackTrace();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
    soundCollision.setLoopCount(1);
    try {
      soundCollision.realize();
    } catch (MediaException ex) {
      ex.printStackTrace();

    }
    try {
      soundCollision.prefetch();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
    // Collective.wav feeds the player that playMusicEnemyBlast and stopMusicEnemyBlast control.
    try {
      soundBlast = Manager.createPlayer(getClass().getResourceAsStream("/res/Sounds/Collective.wav"), "audio/x-wav");
    } catch (IOException ex) {
      ex.printStackTrace();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
    soundBlast.setLoopCount(1);
    try {
      soundBlast.realize();
    } catch (MediaException ex) {
      ex.printStackTrace();

    }
    try {
      soundBlast.prefetch();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * In MMAPI, stop pauses a player, so a later start resumes from where the music stopped.
   */
  public void playMusic() {
    try {
      soundMusic.start();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void stopMusic() {
    try {
      soundMusic.stop();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The "Fire" methods control the collision sound player.
   */
  public void playMusicFire() {
    try {
      soundCollision.start();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void stopMusicFire() {
    try {
      soundCollision.stop();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void playMusicEnemyBlast() {
    try {
      soundBlast.start();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void stopMusicEnemyBlast() {
    try {
      soundBlast.stop();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }
}
