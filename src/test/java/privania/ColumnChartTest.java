/*
 * Renders small column charts and samples single pixels. A later series must stack above an
 * earlier one, and with no series the image must keep the requested size and stay transparent.
 */
package privania;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Tests fuer ColumnChart.
 */
class ColumnChartTest {

    @Test
    void spaeterSerieStehtAufDerFrueheren() {
        // max 10 wird zu 11: 20 px Rand, 100 x 110 px Zeichenflaeche, 10 px je Einheit.
        BufferedImage image = (BufferedImage) ColumnChart.createColumnChart(
            new String[] { "a", "b" }, new Color[] { Color.RED, Color.BLUE },
            new float[][] { { 2 }, { 3 } }, 10, 120, 140, Color.BLACK);

        // Value 2 takes 20 px and value 3 another 30 px on top of it, so row 100 falls in red and
        // row 75 in blue.
        assertEquals(Color.RED.getRGB(), image.getRGB(70, 100));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(70, 75));
        // Shifting right by 24 keeps only the alpha byte, so 0 means the pixel above the 50 px
        // stack was left transparent.
        assertEquals(0, image.getRGB(70, 50) >>> 24);
    }

    @Test
    void ohneSerienLeeresBildVollerGroesse() {
        BufferedImage image = (BufferedImage) ColumnChart.createColumnChart(
            new String[0], null, new float[0][], 0, 120, 140, Color.BLACK);

        assertEquals(120, image.getWidth());
        assertEquals(140, image.getHeight());
        assertEquals(0, image.getRGB(60, 130) >>> 24);
    }
}
