/*
 * Tests the sequential-search applet by building it with init and reaching its widgets by
 * position. Component 0 of the applet is a panel whose first child is the text field and whose
 * other children are the buttons. Helpers fill the field, call a button's listeners directly
 * instead of clicking it, and paint to an off-screen image so the search runs and comparisonCount
 * can be read. Most tests build a fresh applet, and the window test removes the window and the
 * property it set when it finishes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.Test;

/* Drives the applet as main() joins it. The applet needs a display, so run under xvfb-run. */
public class SeqSearchTest {

    /**
     * Calls init so the panel and its widgets exist before any helper looks them up by index.
     */
    private static SeqSearch applet() {
        SeqSearch applet = new SeqSearch();
        applet.init();
        return applet;
    }

    private static Container panel(SeqSearch applet) {
        return (Container) applet.getComponent(0);
    }

    private static TextField field(SeqSearch applet) {
        return (TextField) panel(applet).getComponent(0);
    }

    /**
     * Starts at index 1 to skip the text field and trims labels so padding in button text does not
     * matter. An exception thrown by a listener reaches the caller, which the
     * NumberFormatException test relies on.
     */
    private static void press(SeqSearch applet, String label) {
        for (int k = 1; k < panel(applet).getComponentCount(); k++) {
            Button button = (Button) panel(applet).getComponent(k);
            if (button.getLabel().trim().equals(label)) {
                for (ActionListener listener : button.getActionListeners()) {
                    listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
                }
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static void make(SeqSearch applet, int size) {
        field(applet).setText(String.valueOf(size));
        press(applet, "만들기");
    }

    /* Presses the button, then paints, since the search runs inside paint. */
    private static int search(SeqSearch applet, String label) {
        press(applet, label);
        // A 500 by 300 image matches the window size main sets, and its Graphics is enough for
        // paint to update comparisonCount.
        applet.paint(new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
        return applet.comparisonCount;
    }

    @Test
    public void mainOpensWindowWithInitializedAppletReadingSystemProperties() {
        // Set before main so the test can check that getParameter reads system properties.
        // seq.size is left unset to check that the default comes back.
        System.setProperty("seq.color", "green");
        SeqSearch.main(new String[0]);
        JFrame window = null;
        // main does not return its window, so it is found among all open frames by the type of its
        // content pane. The last match wins.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof JFrame && ((JFrame) frame).getContentPane() instanceof SeqSearch) {
                window = (JFrame) frame;
            }
        }
        assertNotNull(window);
        try {
            assertTrue(window.isVisible());
            assertEquals(new Dimension(500, 300), window.getSize());
            SeqSearch applet = (SeqSearch) window.getContentPane();
            assertEquals(6, panel(applet).getComponentCount());
            assertTrue(panel(applet).getComponent(0) instanceof TextField);
            String[] labels = {"만들기", "탐색", "최선의 경우", "최악의 경우", "평균의 경우"};
            for (int k = 0; k < labels.length; k++) {
                assertEquals(labels[k], ((Button) panel(applet).getComponent(k + 1)).getLabel().trim());
            }
            assertEquals("green", applet.getParameter("seq.color", "none"));
            assertEquals("7", applet.getParameter("seq.size", "7"));
        } finally {
            // Doing this in finally stops a failed assertion from leaving a window or property
            // behind for later tests.
            window.dispose();
            System.clearProperty("seq.color");
        }
    }

    @Test
    public void makeGivesAscendingArrayOnlyForSizesThreeToFifteen() {
        SeqSearch applet = applet();
        // A search pressed before there is an array must not run on the array made next.
        field(applet).setText("7");
        press(applet, "탐색");
        make(applet, 7);
        // start staying false shows the earlier search was dropped. Each gap, counted from 0, must
        // be 1 to 10, so the array rises strictly from at least 1.
        assertFalse(applet.start);
        assertFalse(applet.noarray);
        assertEquals(7, applet.numbers.length);
        int before = 0;
        for (int number : applet.numbers) {
            assertTrue(number - before >= 1 && number - before <= 10);
            before = number;
        }
        assertEquals("", field(applet).getText());

        // 20 is out of range, so noarray is set, yet the field is still cleared.
        make(applet, 20);
        assertTrue(applet.noarray);
        assertEquals("", field(applet).getText());

        // Each pair holds a size and 1 if an array is expected or 0 if not, probing both edges of
        // the range 3 to 15.
        int[][] sizes = {{3, 1}, {15, 1}, {2, 0}, {16, 0}};
        for (int[] size : sizes) {
            // A fresh applet per size keeps noarray from an earlier pair from carrying over.
            applet = applet();
            make(applet, size[0]);
            assertEquals("size " + size[0], size[1] == 0, applet.noarray);
        }
    }

    @Test
    public void searchCountsComparisonsUpToMatchOrWholeArray() {
        SeqSearch applet = applet();
        make(applet, 3);
        field(applet).setText(String.valueOf(applet.numbers[1]));
        // The element at index 1 is found on the second comparison. For example, with numbers 3,
        // 8, 12 and key 8, the search compares 3 and then 8.
        assertEquals(2, search(applet, "탐색"));
        assertFalse(applet.start);
        // The smallest number is at least 1, so 0 is never in the array.
        field(applet).setText("0");
        assertEquals(3, search(applet, "탐색"));
    }

    @Test
    public void bestWorstAndAverageCasesSearchTheElementTheyPutInTheField() {
        SeqSearch applet = applet();
        // Pressed before any array exists, and the next line checks that none of them left start
        // set.
        for (String label : new String[] {"최선의 경우", "최악의 경우", "평균의 경우"}) {
            press(applet, label);
        }
        assertFalse(applet.start);
        make(applet, 4);
        int[] numbers = applet.numbers;
        assertEquals(1, search(applet, "최선의 경우"));
        assertEquals(String.valueOf(numbers[0]), field(applet).getText());
        assertEquals(4, search(applet, "최악의 경우"));
        assertEquals(String.valueOf(numbers[3]), field(applet).getText());
        // For size 4 the average case takes index 4 / 2 = 2, so the match costs 3 comparisons.
        assertEquals(4 / 2 + 1, search(applet, "평균의 경우"));
        assertEquals(String.valueOf(numbers[2]), field(applet).getText());
    }

    @Test
    public void blankOrNonNumericEntryStartsNothing() {
        SeqSearch applet = applet();
        // With an empty field the parse fails inside the listener, and no array is made.
        assertThrows(NumberFormatException.class, () -> press(applet, "만들기"));
        assertNull(applet.numbers);
        make(applet, 3);
        int[] numbers = applet.numbers;
        field(applet).setText("abc");
        assertThrows(NumberFormatException.class, () -> press(applet, "만들기"));
        // A failed make keeps the previous array unchanged.
        assertArrayEquals(numbers, applet.numbers);
        field(applet).setText("");
        assertThrows(NumberFormatException.class, () -> press(applet, "탐색"));
        assertFalse(applet.start);
    }
}
