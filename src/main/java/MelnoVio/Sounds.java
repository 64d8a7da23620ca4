package MelnoVio;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sounds {

  Player SoundTest, soundCollision, soundBlast;

  public Sounds() {
    loadSounds();
  }

  void loadSounds() {
    try {
      SoundTest = Manager.createPlayer(getClass().getResourceAsStream("/res/Sounds/PlayBack.wav"), "audio/x-wav");
    } catch (IOException ex) {
      ex.printStackTrace();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
    SoundTest.setLoopCount(-1);
    try {
      SoundTest.realize();
    } catch (MediaException ex) {
      ex.printStackTrace();

    }
    try {
      SoundTest.prefetch();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }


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

  public void playMusic() {
    try {
      SoundTest.start();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void stopMusic() {
    try {
      SoundTest.stop();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void playMusicFire() {
    try {
      soundCollision.start();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }

  public void stopMusicplayMusicFire() {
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

  public void stopMusicplayMusicEnemyBlast() {
    try {
      soundBlast.stop();
    } catch (MediaException ex) {
      ex.printStackTrace();
    }
  }
}
