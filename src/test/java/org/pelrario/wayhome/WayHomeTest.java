/*
 * Plays the WayHome puzzle inside MicroEmulator's headless launcher and checks what a player would
 * see: the splash, the car selector, sliding cars, finishing levels, the menu commands and the
 * saved level. Each test starts the MIDlet fresh. It then queues keys or commands on the
 * emulator's display and calls flush so the game has handled them before the asserts read its
 * state. That state is read either through a recording Graphics that collects what a paint draws,
 * or through private fields taken by reflection. The level file is deleted around every test, and
 * saveLevel writes it to start at a chosen level. The breadth-first solver both checks all 40
 * layouts and gives the moves that drive plays through the keys.
 */
package org.pelrario.wayhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs WayHome in MicroEmulator with no window, the keys and commands going through the emulator's
 * event queue as a user's do.
 */
public class WayHomeTest {
    /**
     * A relative name, so it resolves against the working directory, where the stub File also
     * opens the name the game gives.
     */
    private static final java.io.File LEVEL_FILE = new java.io.File("WayHomeLevel");

    /**
     * Runs both before and after each test, so no test starts from a level another one reached;
     * deleting a file that is absent just returns false.
     */
    @Before
    @After
    public void removeLevelFile() {
        LEVEL_FILE.delete();
    }

    @Test
    public void splashThenGameAtLevelOne() throws Exception {
        assertTrue(start() instanceof TrafficStarter);
        press('0');
        assertTrue(current() instanceof TrafficGame);
        List<Object> shown = shown();
        // The first string is the level out of 40 and the second the move count, which another
        // test sees rise to "1" after a move.
        assertTrue(shown.containsAll(Arrays.asList("1/40", "0")));
        // The recording Graphics adds whatever image it is handed, so a null here means the game
        // drew a picture it never got.
        assertFalse("a picture is missing", shown.contains(null));

        // the emulator's window minimised and restored again
        Displayable game = current();
        // Pause and start again as the emulator does; the screen must be the same game object
        // afterwards, not a fresh game or the splash.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        flush();
        assertSame(game, current());
    }

    @Test
    public void selectorJumpsToTheCarThatWayAndStaysWhereNoneIs() throws Exception {
        TrafficGame game = game();
        TrafficGrid grid = grid(game);
        // Each pair is a key and the index selected after it, run in order from the opening
        // selection: '6' looks right, '8' down, '4' left and '2' up. A second '6' at index 7 finds
        // no car further on, so the selection stays at 7.
        int[][] keysAndCars = {{'6', 5}, {'6', 7}, {'6', 7}, {'8', 6}, {'4', 3}, {'2', 2}};
        for (int[] keyAndCar : keysAndCars) {
            Object painted = field(game, "graphics");
            press(keyAndCar[0]);
            assertEquals(keyAndCar[1], grid.getSelectedIndex());
            // The game's graphics field holds a different object after each key, which the test
            // takes as the sign that it painted again.
            assertNotSame("the key's result is not painted", painted, field(game, "graphics"));
        }
    }

    @Test
    public void selectedCarSlidesOnItsOwnAxisUntilBlocked() throws Exception {
        TrafficGrid grid = grid(game());
        TrafficCar car = grid.level.cars[5];
        // '6' selects car 5 and '5' takes hold of it; '4' is across its axis, so xPos stays 3.
        press('6', '5', '4');
        assertEquals(3, car.xPos);
        assertEquals(1, car.yPos);
        // The first '2' brings yPos from 1 to 0 and the second is stopped by the border.
        press('2', '2');
        assertEquals(0, car.yPos);
        // Three presses down stop at yPos 2, and '5' lets go. The car went from 1 to 0 to 2 while
        // held, yet this counts as one move.
        press('8', '8', '8', '5');
        assertEquals(2, car.yPos);
        assertEquals(1, grid.moves);
        assertTrue(shown().contains("1"));

        // the car beside it is now held by it on the left and by the border on the right
        car = grid.level.cars[6];
        // With car 5 now at row 2, '6' selects car 6. '4' and '6' cannot move it, '8' is across
        // its axis, so it ends where it began and the count stays at 1.
        press('6', '5', '4', '6', '8', '5');
        assertEquals(4, car.xPos);
        assertEquals(4, car.yPos);
        assertEquals(1, grid.moves);
    }

    @Test
    public void drivingCarOneOutCompletesTheLevel() throws Exception {
        TrafficGame game = game();
        drive(game);
        assertTrue(shown().contains(draw(game).levelComp));
        press('0');
        // '0' leaves the completion screen for level 2, with its move count back at 0.
        assertTrue(shown().containsAll(Arrays.asList("2/40", "0")));
    }

    @Test
    public void finishingTheLastLevelEndsTheGameAndStartsAgain() throws Exception {
        // The file holds the zero-based level index, so 39 opens the level shown as 40/40.
        saveLevel(39);
        TrafficGame game = game();
        assertTrue(shown().contains("40/40"));
        drive(game);
        assertTrue(shown().contains(draw(game).gameOver));
        press('0');
        // After the last level, '0' starts again from the first.
        assertTrue(shown().contains("1/40"));
    }

    @Test
    public void everyLayoutIsAValidBoardThatCanBeSolved() {
        for (int n = 0; n < 40; n++) {
            TrafficLevel level = TrafficLevels.getLevel(n);
            // Every layout must agree on its car count, since solve and park walk only the first
            // numCars entries.
            assertEquals(level.numCars, level.inputIndex);
            // Car 0 is the one that leaves: not horizontal, so solve moves it along x, on row 2
            // and two cells long. At x 4 it fills columns 4 and 5 at the right edge, which solve
            // takes as the goal.
            assertTrue(!level.cars[0].horizontal && level.cars[0].yPos == 2 && level.cars[0].size == 2);
            assertNotNull("level " + (n + 1) + " can't be solved", solve(level));
        }
        // Index 41 is past the 40 layouts and gives the level numbered 1.
        assertEquals(1, TrafficLevels.getLevel(41).num);
    }

    @Test
    public void resetLevelGivesTheLayoutAfresh() throws Exception {
        TrafficGame game = game();
        // One grab-and-release moves car 5 from yPos 1 to 0, so the reset has a move and a moved
        // car to undo.
        press('6', '5', '2', '5');
        assertEquals(1, grid(game).moves);
        Object painted = field(game, "graphics");
        command("Reset Level");
        assertNotSame("the reset is not painted", painted, field(game, "graphics"));
        assertEquals(0, grid(game).moves);
        assertEquals(1, grid(game).level.cars[5].yPos);
    }

    @Test
    public void resetGameGoesBackToLevelOne() throws Exception {
        saveLevel(4);
        TrafficGame game = game();
        assertTrue(shown().contains("5/40"));
        Object painted = field(game, "graphics");
        command("Reset Game");
        assertNotSame("the reset is not painted", painted, field(game, "graphics"));
        assertTrue(shown().contains("1/40"));
    }

    @Test
    public void helpAndAboutReturnToTheGameOnDone() throws Exception {
        TrafficGame game = game();
        command("Help");
        assertTrue(current() instanceof TrafficHelp);
        command("Done");
        assertSame(game, current());
        command("About");
        assertTrue(current() instanceof TrafficAbout);
        command("Done");
        assertSame(game, current());
    }

    @Test
    public void continueChangesNothing() throws Exception {
        TrafficGame game = game();
        TrafficGrid grid = grid(game);
        // Same move as in the reset test; Continue must keep both the move count and the car's new
        // place.
        press('6', '5', '2', '5');
        command("Continue");
        assertSame(game, current());
        assertSame(grid, grid(game));
        assertEquals(1, grid.moves);
        assertEquals(0, grid.level.cars[5].yPos);
    }

    @Test
    public void exitSavesTheLevelReachedAndTheNextStartResumesThere() throws Exception {
        TrafficGame game = game();
        drive(game);
        press('0');
        command("Exit");
        // Exit has ended the MIDlet, and the next start below reads back level 2 from the file.
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof WayHome);
        game();
        assertTrue(shown().contains("2/40"));
    }

    private static Displayable start() throws Exception {
        // Asks the emulator to load the MIDlet with the system class loader, so the game's classes
        // here and in the emulator are the same classes and the instanceof checks and casts hold.
        Headless.main(new String[] {"--usesystemclassloader", WayHome.class.getName()});
        flush();
        return current();
    }

    /** Starts WayHome and dismisses the splash with a key. */
    private static TrafficGame game() throws Exception {
        start();
        press('0');
        return (TrafficGame) current();
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    private static Displayable current() {
        return display().getCurrent();
    }

    /** Waits until the events queued so far, and those they queue, have run. */
    private static void flush() throws InterruptedException {
        // The first latch runs after every event queued so far. Events those handlers queue land
        // behind it, so a second round waits for them too; a third level of requeuing is not
        // awaited.
        for (int round = 0; round < 2; round++) {
            final CountDownLatch done = new CountDownLatch(1);
            display().getDisplay().callSerially(new Runnable() {
                public void run() {
                    done.countDown();
                }
            });
            // Fails rather than hangs when the emulator's event thread stops within ten seconds.
            assertTrue("the emulator's events stopped", done.await(10, TimeUnit.SECONDS));
        }
    }

    private static void press(int... keys) throws InterruptedException {
        // All keys are queued before a single flush, so they run in order with no waiting between
        // them.
        for (int key : keys) {
            display().keyPressed(key);
        }
        flush();
    }

    /** Gives the command with that label of the current screen, as the emulator's menu does. */
    private static void command(String label) throws Exception {
        Displayable screen = current();
        // COMMANDS is looked up on the screen's own class only; field passes the screen as owner,
        // which a static field ignores. Every command with a matching label is fired.
        for (Command command : (Command[]) field(screen, "COMMANDS")) {
            if (command.getLabel().equals(label)) {
                display().commandAction(command, screen);
            }
        }
        flush();
    }

    /** What a paint of the current screen draws: its strings and images. */
    private static List<Object> shown() throws InterruptedException {
        final List<Object> drawn = new ArrayList<Object>();
        // Only text and images are recorded, in draw order; the other drawing calls are swallowed
        // so the game's paint runs without a real screen.
        final Graphics screen = new Graphics() {
            public void drawString(String str, int x, int y, int anchor) {
                drawn.add(str);
            }

            public void drawImage(Image img, int x, int y, int anchor) {
                drawn.add(img);
            }

            public void drawLine(int x1, int y1, int x2, int y2) {}

            public void drawRect(int x, int y, int width, int height) {}

            public void fillRect(int x, int y, int width, int height) {}

            public void setColor(int RGB) {}
        };
        // Painting is queued on the emulator's event thread, so it never runs during the game's
        // handling of an event; the flush then waits for it.
        display().getDisplay().callSerially(new Runnable() {
            public void run() {
                display().paint(screen);
            }
        });
        flush();
        return drawn;
    }

    private static void saveLevel(int index) throws Exception {
        FileOutputStream out = new FileOutputStream(LEVEL_FILE);
        // write keeps only the low eight bits of index, so values 0 to 255 are stored as they are.
        out.write(index);
        out.close();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Looks only at fields declared on the runtime class, not inherited ones; setAccessible
        // lets private fields be read.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static TrafficGrid grid(TrafficGame game) throws Exception {
        return (TrafficGrid) field(game, "grid");
    }

    private static TrafficDraw draw(TrafficGame game) throws Exception {
        return (TrafficDraw) field(game, "draw");
    }

    /** Plays a shortest solution of the current level with the keys, car 1 last out through the gap. */
    private static void drive(TrafficGame game) throws Exception {
        TrafficGrid grid = grid(game);
        // The selector is set by reflection, so each step needs no selector keys and cannot pick
        // the wrong car.
        Field selector = TrafficGrid.class.getDeclaredField("currentCarIndex");
        selector.setAccessible(true);
        List<int[]> steps = solve(grid.level);
        // solve stops with car 0 at x 4; one more step right drives it out through the gap.
        steps.add(new int[] {0, 1});
        for (int[] step : steps) {
            selector.setInt(grid, step[0]);
            boolean alongY = grid.level.cars[step[0]].horizontal;
            // Grab, then one cell along the car's axis: along y for horizontal cars, '2' or '8',
            // otherwise '4' or '6'.
            press('5', alongY ? (step[1] < 0 ? '2' : '8') : (step[1] < 0 ? '4' : '6'));
            if (!grid.levelOk()) {
                // Lets go only while the level is unfinished, so no extra key reaches the
                // completion screen after the last step.
                press('5');
            }
        }
        assertTrue(grid.levelOk());
    }

    /**
     * Breadth-first search over the cars' places along their axes, each step one car one cell; gives
     * the steps {car index, -1 or 1} that bring car 1 to the gap, or null.
     */
    private static List<int[]> solve(TrafficLevel level) {
        int[] start = new int[level.numCars];
        for (int i = 0; i < level.numCars; i++) {
            // Each car is reduced to its place along its own axis; the other coordinate never
            // changes.
            start[i] = level.cars[i].horizontal ? level.cars[i].yPos : level.cars[i].xPos;
        }
        // Keyed by Arrays.toString because arrays lack value equality. Each entry holds the
        // previous places and the step taken, and the start maps to null, which ends the walk
        // back.
        Map<String, Object[]> from = new HashMap<String, Object[]>();
        from.put(Arrays.toString(start), null);
        ArrayDeque<int[]> queue = new ArrayDeque<int[]>();
        queue.add(start);
        while (!queue.isEmpty()) {
            int[] places = queue.poll();
            int[][] lot = park(level, places);
            // Breadth-first order makes the first state with car 0 at 4 one reached in the fewest
            // single-cell steps.
            if (places[0] == 4) {
                LinkedList<int[]> steps = new LinkedList<int[]>();
                // Walks back from the goal to the start, putting each step in front, so the list
                // runs in playing order.
                for (Object[] back; (back = from.get(Arrays.toString(places))) != null; places = (int[]) back[0]) {
                    steps.addFirst((int[]) back[1]);
                }
                return steps;
            }
            for (int i = 0; i < level.numCars; i++) {
                TrafficCar car = level.cars[i];
                for (int dir = -1; dir <= 1; dir += 2) {
                    int place = places[i] + dir;
                    // The cell the car newly covers. Going down it is the new first cell; going up
                    // it is the new last cell. For example, a 2-long car at 3 moving +1 has place
                    // 4 and front 5, while from 4 the front would be 6 and the move is refused.
                    int front = dir < 0 ? place : place + car.size - 1;
                    // lot is indexed [y][x]: a horizontal car stays in column xPos and moves along
                    // rows, the others stay in row yPos.
                    if (front < 0 || front > 5 || (car.horizontal ? lot[front][car.xPos] : lot[car.yPos][front]) != 0) {
                        continue;
                    }
                    int[] next = places.clone();
                    next[i] = place;
                    // A state already seen was reached in no more steps, so it is neither queued
                    // again nor given a new way back.
                    if (!from.containsKey(Arrays.toString(next))) {
                        from.put(Arrays.toString(next), new Object[] {places, new int[] {i, dir}});
                        queue.add(next);
                    }
                }
            }
        }
        // Every reachable state was tried without bringing car 0 to 4.
        return null;
    }

    /** The 6x6 lot with each car's id on its cells; fails when a car leaves the lot or two share a cell. */
    private static int[][] park(TrafficLevel level, int[] places) {
        int[][] lot = new int[6][6];
        for (int i = 0; i < level.numCars; i++) {
            TrafficCar car = level.cars[i];
            for (int k = 0; k < car.size; k++) {
                int x = car.horizontal ? car.xPos : places[i] + k;
                int y = car.horizontal ? places[i] + k : car.yPos;
                assertEquals("two cars on one cell", 0, lot[y][x]);
                // Cars are stored as i + 1, so 0 marks an empty cell for solve to test.
                lot[y][x] = i + 1;
            }
        }
        return lot;
    }
}
