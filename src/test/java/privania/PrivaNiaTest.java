/*
 * Starts PrivaNia.main on its own thread, finds the dialog it shows, and checks the message, the
 * icon size and that main returns once the dialog is answered. A second test seeds the static
 * random field to predict the colour given to a series without one.
 */
package privania;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Tests fuer den Start von PrivaNia und die Zufallsfarben.
 */
class PrivaNiaTest {

    @Test
    void mainZeigtDenGraphenMitDenArgumentenImDialog() throws Exception {
        String[] args = { "Hallo", "Welt" };
        // main runs on a separate thread because it only returns after the dialog is closed, and
        // calling it directly would block the test.
        Thread start = new Thread(() -> PrivaNia.main(args));
        start.start();

        JDialog dialog = null;
        // Polls every 50 ms for at most 200 rounds, about 10 seconds, and keeps the last showing
        // JDialog found.
        for (int versuch = 0; versuch < 200 && dialog == null; versuch++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    dialog = (JDialog) window;
                }
            }
        }
        assertNotNull(dialog, "kein Dialog sichtbar");

        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertArrayEquals(args, (Object[]) pane.getMessage());
        Icon icon = pane.getIcon();
        assertEquals(500, icon.getIconWidth());
        assertEquals(400, icon.getIconHeight());

        // Setting the value on the event thread closes the option pane so main can return; join
        // then waits at most 5 seconds.
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        start.join(5000);
        assertFalse(start.isAlive(), "main endet nicht nach dem Schliessen");
    }

    @Test
    void serieOhneFarbeBekommtEineZufallsfarbe() throws Exception {
        Field random = PrivaNia.class.getDeclaredField("random");
        random.setAccessible(true);
        // Replaces the private static generator with one seeded with 7. A second generator with
        // the same seed then draws red, green and blue in the same order to predict the colour.
        random.set(null, new Random(7));
        Random erwartet = new Random(7);
        Color farbe = new Color(erwartet.nextInt(256), erwartet.nextInt(256), erwartet.nextInt(256));

        BufferedImage image = (BufferedImage) ColumnChart.createColumnChart(
            new String[0], null, new float[][] { { 2 } }, 10, 120, 140, Color.BLACK);

        assertEquals(farbe.getRGB(), image.getRGB(70, 100));
    }
}
