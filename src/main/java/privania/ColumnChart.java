package privania;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * ColumnChart ist eine Klasse zum Erstellen von Balkendiagrammen.
 */
public final class ColumnChart {

    /**
     * Erstellt ein neues Column Chart Objekt.
     */
    private ColumnChart() {
    }

    /**
     * Erstellt ein Image für einen Graph.
     *
     * @param maxX maximaler Wert auf der x-Achse
     * @param maxY maximaler Wert auf der y-Achse
     * @param xScaling Skalierung der x-Achse
     * @param yScaling Skalierung der y-Achse
     * @return Image mit der Breite maxX und der Hoehe maxY*10
     */
    public static Image createEmptyImage(int maxX, int maxY, int xScaling, int yScaling) {
        // Height is ten pixels per y unit, so maxY 40 gives an image 400 pixels high.
        return new BufferedImage(maxX, maxY * 10, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Erstellt ein Balkendiagramm.
     *
     * @param names Die Namen der einzelnen Balken
     * @param colors Die Farben der einzelnen Balken
     * @param values Die Werte der einzelnen Balken
     * @param max der maximale Wert auf der Y-Achse
     * @param width Die Breite der Grafik
     * @param height Die Hoehe der Grafik
     * @param lineColor Die Farbe der Linien
     * @return ein Image mit dem Graph.
     */
    public static Image createColumnChart(
        String[] names,
        Color[] colors,
        float[][] values,
        float max,
        int width,
        int height,
        Color lineColor) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);

        // With no series there is nothing to draw, so the blank transparent image of full size is
        // returned.
        if (values == null || values.length == 0) {
            return image;
        }

        // An empty array makes every series fall back to a random colour in the drawing loop.
        if (colors == null) {
            colors = new Color[0];
        }

        Graphics2D g = image.createGraphics();

        float maxX = 0;

        // maxX becomes the length of the longest series. When max is 0 it becomes the tallest
        // stack, because the columns are stacked.
        boolean maxFromData = max == 0;
        float[] stacks = new float[values[0].length];

        for (int i = 0; i < values.length; i++) {
            if (values[i].length > maxX) {
                maxX = values[i].length;
            }

            if (maxFromData) {
                for (int j = 0; j < stacks.length; j++) {
                    stacks[j] += values[i][j];
                    max = Math.max(max, stacks[j]);
                }
            }
        }

        // This adds 10% of the integer part as headroom, so 140 becomes 154.0.
        max = (float) (max + (int) max * .1);

        // The left margin is 5 px per character of the float text, so "154.0" gives 25 px.
        int yVerschiebung = String.valueOf(max).length() * 5;
        width = width - yVerschiebung;
        // The bottom 30 px are reserved for the x labels and the legend.
        height = height - 30;

        int xKonst = width / 20;
        int yKonst = height / 20;
        float xAbstand = width / maxX;
        float yAbstand = height / max;

        if (xAbstand < 1) {
            xAbstand = 1;
        }

        // Columns run over the length of the first series, so every series needs at least that
        // many entries. Each value is stacked on the sum of the earlier series at the same index.
        for (int j = 0; j < values[0].length; j++) {
            float sumSoFar = 0;

            for (int i = 0; i < values.length; i++) {
                if (colors.length <= i) {
                    g.setColor(PrivaNia.createRandomColor());
                } else {
                    g.setColor(colors[i]);
                }

                g.fillRect(
                    yVerschiebung + Math.round(xAbstand * j),
                    height - Math.round(yAbstand * (values[i][j] + sumSoFar)),
                    Math.round(xAbstand),
                    Math.round(yAbstand * values[i][j])
                );

                sumSoFar += values[i][j];
            }
        }

        g.setColor(lineColor);
        g.drawLine(yVerschiebung, 0, yVerschiebung, height);
        g.drawLine(yVerschiebung, height, width + yVerschiebung, height);

        g.setFont(new Font("Dialog", Font.PLAIN, 10));

        // There is one y label every 20 px, valued max / yKonst * i.
        for (int i = 0; i < yKonst; i++) {
            g.drawString(String.valueOf(Math.round(max / yKonst * i)), 0, height - (i * 20));
        }

        // This clears the strip below the x axis before the ticks and legend are drawn there.
        g.clearRect(yVerschiebung, height + 1, width, height);

        for (int i = 0; i < values[0].length; i++) {
            // A labelled tick comes every 10 * (2n / width + 1) columns. For example, 500 columns
            // at width 400 give a step of 30.
            if (i % ((10 * ((values[0].length * 2) / width + 1))) == 0) {
                g.drawLine(
                    yVerschiebung + Math.round(xAbstand * i),
                    height - 5,
                    yVerschiebung + Math.round(xAbstand * i),
                    height + 2
                );

                g.drawString(
                    String.valueOf(i),
                    yVerschiebung + Math.round(xAbstand * i) - 5,
                    height + 12
                );
            } else {
                g.drawLine(
                    yVerschiebung + Math.round(xAbstand * i),
                    height - 2,
                    yVerschiebung + Math.round(xAbstand * i),
                    height + 0
                );
            }
        }

        // A name without a colour gets a random one, as in the drawing loop. Legend entries are
        // 75 px apart.
        for (int i = 0; i < names.length; i++) {
            g.clearRect(yVerschiebung + 5 + (75 * i), height + 13, 100, 20);
            if (colors.length <= i) {
                g.setColor(PrivaNia.createRandomColor());
            } else {
                g.setColor(colors[i]);
            }

            if (names[i] != null) {
                g.fillRect(yVerschiebung + 7 + (75 * i), height + 15, 10, 10);
                g.drawString(
                    names[i],
                    yVerschiebung + 20 + (i * 75),
                    height + 23
                );
            }
        }

        g.dispose();
        return image;
    }


}
