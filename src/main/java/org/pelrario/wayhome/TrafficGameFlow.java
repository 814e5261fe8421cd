/*
 * Tracks the current level index, keeps it in a one-byte file between runs, and builds a
 * TrafficGrid for that index on request. load runs in the constructor; save is called by the game
 * on exit.
 */
package org.pelrario.wayhome;

import com.siemens.mp.io.File;

import java.io.IOException;

public class TrafficGameFlow {
    private static final String LEVEL_FILE = "WayHomeLevel";
    
    private int currentLevel;
    private int totalMoves;

    public TrafficGameFlow () {
	load();
    }

    public void reset() {
	currentLevel = 0;
    }

    public void gameOver() {
	currentLevel = -1;
    }
    
    public int levelNumber () {
	return (currentLevel + 1);
    }
    
    public TrafficGrid currentLevel() {
	TrafficGrid tGrid = new TrafficGrid();
	// A new grid is built on each call, so its move count and selection start fresh.
	TrafficLevel tLevel = TrafficLevels.getLevel(currentLevel);
	tGrid.setLevel(tLevel);
	return tGrid;
    }

    public void nextLevel() {
	currentLevel += 1;
    }
    
    private void load() {
	File file = new File();
	byte[] b = new byte[1];
	try {
	    int fileHandle = file.open (LEVEL_FILE);
	    int fileLen = file.length(fileHandle);
	    if (fileLen > 0) {
		file.read (fileHandle, b, 0, 1);
		// The byte is signed, so a stored index reads back in the range -128 to 127; an empty file
		// starts the game at level 0.
		currentLevel = b[0];
	    } else {
		currentLevel = 0;
	    }
	    file.close (fileHandle);
	} catch (IOException e) {}
    }

    public void save() {
	File file = new File();
	byte[] b = new byte[1];
	// The cast keeps only the low 8 bits, so for example 300 would be stored as 44.
	b[0] = (byte) currentLevel;
	try {
	    int fileHandle = file.open (LEVEL_FILE);
	    file.write (fileHandle, b, 0, 1);
	    file.close (fileHandle);
	} catch (IOException e) {}
    }
}
