/*
 * Shows a Help form with the story and the key controls as one text block, plus a Done command.
 * activate stores the display and the screen to return to, shows the form and listens to it; Done
 * calls that screen's show.
 */
package org.pelrario.wayhome;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class TrafficHelp extends Form implements CommandListener {
    private static final Command[] COMMANDS = {
	new Command("Done", Command.OK, 1),
    };
    private Display display;
    private Backable winBack;
    
    public TrafficHelp () {
	super("Help");

	String help;
	help = "The Story:\n";
	help += "You've parked your car in a busy parking lot. ";
    help += "The people who came after you just parked their ";
    help += "cars not caring if the others were parked in. ";
    help += "Now you are on your WayHome and in order to get ";
	help += "your car (the white one) out of the lot you have to ";
	help += "move the other cars around.";
    help += "\n\n";
    help += "Controls:\n";
    // These bindings describe the key mapping in TrafficGame.keyPressed, so the two need to change
    // together.
    help += "FIRE / 5 = select/unSelect car\n";
    help += "LEFT / 4 = move left\n";
    help += "RIGHT / 6 = move right\n";
    help += "UP / 2 = move up\n";
    help += "DOWN / 8 = move down";
	this.append(help);

	for (int x = 0; x < COMMANDS.length; x++)
	    this.addCommand(COMMANDS[x]);
    }

    public void activate(Display display, Backable winBack) {
	this.display = display;
	this.winBack = winBack;
	this.display.setCurrent(this);
	this.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
	// Done is recognised by identity with the static COMMANDS entry; activate must have run first
	// so that winBack is set.
	if (c == COMMANDS[0])
	    winBack.show();
    }
}
