package org.pelrario.wayhome;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class WayHome extends MIDlet implements Quitable {
    /**
     * Built together with the MIDlet, so the game and the saved level are loaded before startApp.
     */
    private TrafficStarter tStart = new TrafficStarter();
    private Display display;

    protected void startApp() {
        // startApp runs again on each resume, and then the screen shown before the pause stays.
        if (display == null) {
            display = Display.getDisplay(this);
            tStart.activate(display, this);
        }
    }
    
    protected void pauseApp() {}

    protected void destroyApp(boolean unconditional) {
        display.setCurrent(null);
        notifyDestroyed();
    }
    
    /**
     * Reached from Exit after the level is saved.
     */
    public void quit() {
        destroyApp(true);
    }
}
