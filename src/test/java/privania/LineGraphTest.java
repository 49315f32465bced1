/*
 * Draws line graphs, and some column charts, from fixed series and checks pixels at computed
 * positions. Points must sit at their scaled value, a line must stop at an infinite value, and an
 * unset maximum must come from all series. Missing colours must not break the legend, and empty
 * images must get their size. hatFarbe searches a band of rows for an exact colour.
 */
package privania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Tests fuer LineGraph.
 */
class LineGraphTest {

    private static final String[] NAMES = { "blau", "rot" };
    private static final Color[] COLORS = { Color.BLUE, Color.RED };

    /**
     * Prueft, ob eine der Zeilen von oben bis unten die Farbe enthaelt.
     */
    static boolean hatFarbe(BufferedImage image, Color color, int oben, int unten) {
        // Scans rows from oben up to but not including unten across the whole width. It returns at
        // the first pixel whose ARGB value matches exactly, alpha included.
        for (int y = oben; y < unten; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void punkteLiegenAufIhremWert() {
        // max 9 wird zu 10: 20 px Rand, 400 x 100 px Zeichenflaeche, 100 px je Schritt, 10 px je Einheit.
        float[][] values = { { 2, 2, Float.POSITIVE_INFINITY, 2, 2 }, { 0, 5, 10 } };
        BufferedImage image = (BufferedImage) LineGraph.createLineGraph(
            NAMES, COLORS, values, 9, 0, 420, 130, Color.BLACK);

        // Red index 1 sits at x = 20 + 100, and value 5 lies 50 px above the baseline at row 100,
        // which gives row 50.
        assertEquals(Color.RED.getRGB(), image.getRGB(120, 50));
        // x = 70 lies halfway between blue points 0 and 1, both of value 2, so the segment passes
        // row 100 - 20 = 80.
        assertEquals(Color.BLUE.getRGB(), image.getRGB(70, 80));
        // Points 3 and 4 are both finite, yet x = 370 between them stays empty, so nothing after
        // the infinite value is drawn.
        assertEquals(0, image.getRGB(370, 80) >>> 24, "die Linie endet vor dem unendlichen Wert");

        // Mit min -10 liegt der Wert 2 bei 100 - 2 * 5 - 10 * 5 statt bei 90.
        image = (BufferedImage) LineGraph.createLineGraph(
            new String[0], COLORS, new float[][] { { 2, 2 } }, 9, -10, 220, 130, Color.BLACK);
        // The 5 px per unit comes from spreading the range from -10 to 10 over 100 px.
        assertEquals(Color.BLUE.getRGB(), image.getRGB(120, 40));
        assertEquals(0, image.getRGB(120, 90) >>> 24);

        // Ohne Vorgabe zaehlt der unendliche Wert nicht: max 2 wird zu 3, der Wert 2 liegt bei 33.
        image = (BufferedImage) LineGraph.createLineGraph(
            new String[0], COLORS, new float[][] { { 2, 2, Float.POSITIVE_INFINITY } }, 0, 0, 220, 130, Color.BLACK);
        // Three values on 200 px give 100 px per step, x = 60 lies between two points of value 2,
        // and 100 - 2 * 100 / 3 gives row 33.
        assertEquals(Color.BLUE.getRGB(), image.getRGB(60, 33));
    }

    @Test
    void maxOhneVorgabeKommtAusAllenSerien() {
        float[][] values = { { 1, 2, 3, 2 }, { 50, 100, 80, 60 } };
        String[] names = { "klein", "gross" };
        Color[] colors = { Color.RED, Color.BLUE };

        BufferedImage line = (BufferedImage) LineGraph.createLineGraph(
            names, colors, values, 0, 0, 400, 300, Color.BLACK);
        BufferedImage column = (BufferedImage) ColumnChart.createColumnChart(
            names, colors, values, 0, 400, 300, Color.BLACK);

        // Both charts get max 0, so their scale must come from the largest value, 100, in the
        // second series. Blue must not touch row 0 but must reach rows 1 to 49.
        for (BufferedImage image : new BufferedImage[] { line, column }) {
            assertFalse(hatFarbe(image, Color.BLUE, 0, 1), "die grosse Serie ragt ueber den Rand");
            assertTrue(hatFarbe(image, Color.BLUE, 1, 50), "die hoechste Saeule nutzt die Hoehe nicht");
        }
    }

    @Test
    void legendeOhneFarbenWirftNicht() {
        float[][] values = { { 1, 2 } };
        // Two names with a null colour array must still produce an image of the requested width
        // from both classes.
        assertEquals(200, LineGraph.createLineGraph(NAMES, null, values, 0, 0, 200, 100, Color.BLACK).getWidth(null));
        assertEquals(200, ColumnChart.createColumnChart(NAMES, null, values, 0, 200, 100, Color.BLACK).getWidth(null));
    }

    @Test
    void leeresImageHatBreiteMaxXUndHoeheMaxYMalZehn() {
        // Width is taken as given, and height is the second argument times ten, so 40 gives 400.
        for (Image image : new Image[] {
            LineGraph.createEmptyImage(50, 40, 1, 1), ColumnChart.createEmptyImage(50, 40, 1, 1) }) {
            assertEquals(50, image.getWidth(null));
            assertEquals(400, image.getHeight(null));
        }
    }
}
