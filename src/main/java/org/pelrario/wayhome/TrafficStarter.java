/*
 * Shows a splash image until a key is pressed or a timer fires seven seconds after the canvas
 * becomes visible, then hands the display to the game. The game is created up front, so its saved
 * level is loaded during construction.
 */
package org.pelrario.wayhome;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrafficStarter extends Canvas {
    private Display display;
    private TrafficGame tGame;
    private Quitable winQuit;

    private Timer timer;
   
    public TrafficStarter () {
	tGame = new TrafficGame();
    timer = new Timer();
    }
    
    protected void paint(Graphics g) {
	try {
	    // The image is loaded again on every paint; if loading fails, nothing is drawn.
	    Image img = Image.createImage("images/wayhome_splash.png");
        g.drawImage(img, 0, 0, Graphics.LEFT | Graphics.TOP);
	} catch (IOException e) {}
    }

    protected void showNotify () {
    timer.schedule(new CountDown(this), 7000);    
    }

    /**
     * Cancelling the timer stops a pending countdown when a key came first; the game's activate
     * needs the display and winQuit set by this class's activate.
     */
    private void dismiss () {
        timer.cancel();
        tGame.activate(display, winQuit, true);
    }
    
    public void activate(Display display, Quitable winQuit) {
    this.display = display;
    this.winQuit = winQuit;
    this.display.setCurrent(this);
    }

    protected void keyPressed (int keyCode) {
        // dismiss by keypress
        dismiss();
    }

    /**
     * Static nested task that holds its starter explicitly and calls dismiss on the timer thread.
     */
    private static class CountDown extends TimerTask {
    private final TrafficStarter starter;

    private CountDown (TrafficStarter starter) {
        this.starter = starter;
    }
    
    public void run() {
        // by timer countdown
        starter.dismiss();
    }
    }
}
