/*
 * Renders a pie chart and samples one point in each quadrant, then checks that empty input yields
 * null.
 */
package privania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Tests fuer PieChart.
 */
class PieChartTest {

    @Test
    void segmenteInIhrenFarbenUndRestAlsOther() {
        // 1 von 4 fuellt das Viertel oben rechts, der Wert 0 den Rest des Kreises.
        BufferedImage image = (BufferedImage) PieChart.createPieChart(
            new String[] { "a", "b" }, new float[] { 1, 0 }, new Color[] { Color.RED, Color.BLUE }, 4, 200, 200);

        // Value 1 of total 4 fills the top right quarter in red. The other three quadrants show
        // blue although b has value 0, so the rest of the total is filled there.
        assertEquals(Color.RED.getRGB(), image.getRGB(140, 60));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(60, 60));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(60, 140));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(140, 140));

        assertNull(PieChart.createPieChart(new String[0], null, null, 0, 200, 200));
    }
}
