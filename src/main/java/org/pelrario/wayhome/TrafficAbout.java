/*
 * Builds a read-only About form with one block of text and a single Done command. activate records
 * the display and the screen to go back to, shows the form and makes it its own listener; pressing
 * Done then hands control back through that screen's show method.
 */
package org.pelrario.wayhome;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class TrafficAbout extends Form implements CommandListener {
    private static final Command[] COMMANDS = {
	new Command("Done", Command.OK, 1),
    };
    private Display display;
    private Backable winBack;
    
    public TrafficAbout () {
	super("About");

	String about;
	about = "WayHome v1.1\n Nov. 23. 2001\n\n";
	about += "Copyright:\n Jane Doe\n\n"; 
	about += "Web:\n games.example/wh\n";
	about += "EMail:\n info@games.example\n";
	
	this.append(about);

	for (int x = 0; x < COMMANDS.length; x++) {
	    this.addCommand(COMMANDS[x]);
	}
    }

    public void activate(Display display, Backable winBack) {
	this.display = display;
	this.winBack = winBack;
	this.display.setCurrent(this);
	this.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
	// Done is recognised by identity with the static COMMANDS entry, and activate must have run
	// first or winBack is still null.
	if (c == COMMANDS[0]) {
	    winBack.show();
	}   
    }
}
