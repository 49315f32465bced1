package privania;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * LineGraph ist eine Klasse zum Erstellen von Graphen.
 */
public final class LineGraph {

    /**
     * Erstellt ein neues LineGraph Objekt.
     */
    private LineGraph() {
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
        return new BufferedImage(maxX, maxY * 10, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Erstellt ein Liniendiagramm.
     *
     * @param names Die Namen der einzelnen Linien
     * @param colors Die Farben der einzelnen Linien
     * @param values Die Werte der einzelnen Linien
     * @param max der maximale Wert auf der Y-Achse
     * @param min der minimale Wert auf der Y-Achse
     * @param width Die Breite der Grafik
     * @param height Die Hoehe der Grafik
     * @param lineColor Die Farbe der Linien
     * @return ein Image mit dem Graph.
     */
    public static Image createLineGraph(
        String[] names,
        Color[] colors,
        float[][] values,
        float max,
        float min,
        int width,
        int height,
        Color lineColor) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);

        if (values == null || values.length == 0) {
            return image;
        }

        if (colors == null) {
            colors = new Color[0];
        }

        Graphics2D g = image.createGraphics();

        float maxX = 0;
        // When max is 0, the largest value over all series becomes the top of the y range.
        boolean maxFromData = max == 0;

        for (int i = 0; i < values.length; i++) {
            // maxX counts segments, not points, so five points give 4 steps across the width.
            if (values[i].length - 1 > maxX) {
                maxX = values[i].length - 1;
            }

            if (maxFromData) {
                for (int j = 0; j < values[i].length; j++) {
                    // Like the line, the maximum ends at an infinite value.
                    if (values[i][j] == Float.NEGATIVE_INFINITY || values[i][j] == Float.POSITIVE_INFINITY) {
                        break;
                    }

                    if (values[i][j] > max) {
                        max = values[i][j];
                    }
                }
            }
        }

        //Die Hoehe um einen Wert hoeher anpassen
        max = (int) max + 1;

        // max is whole here, so 61 prints as "61.0" and gives a 20 px margin.
        int yVerschiebung = String.valueOf(max).length() * 5;
        width = width - yVerschiebung;
        height = height - 30;

        int xKonst = width / 20;
        int yKonst = height / 20;
        float xAbstand = width / maxX;
        // These are pixels per y unit over the span min..max. For example, a height of 400 - 30 =
        // 370 over 0..61 gives about 6.07.
        float yAbstand = height / (max - min);

        for (int i = 0; i < values.length; i++) {
            if (colors.length <= i) {
                g.setColor(PrivaNia.createRandomColor());
            } else {
                g.setColor(colors[i]);
            }

            for (int j = 1; j < values[i].length; j++) {
                // An infinite value ends this series' line at the previous point. The other series
                // are still drawn.
                if (values[i][j] == Float.NEGATIVE_INFINITY || values[i][j] == Float.POSITIVE_INFINITY) {
                    break;
                }

                // Adding the scaled min shifts the curve so that value min lands on the bottom
                // edge.
                g.drawLine(
                    yVerschiebung + Math.round(xAbstand * (j - 1)),
                    height - Math.round(yAbstand * values[i][j - 1]) + Math.round(yAbstand * min),
                    yVerschiebung + Math.round(xAbstand * j),
                    height - Math.round((yAbstand * values[i][j])) + Math.round(yAbstand * min)
                );
            }
        }

        g.setColor(lineColor);
        g.drawLine(yVerschiebung, 0, yVerschiebung, height);
        // The x axis sits where value 0 maps, which is above the bottom when min is negative.
        g.drawLine(yVerschiebung, height + Math.round(yAbstand * min), width + yVerschiebung, height + Math.round(yAbstand * min));
        g.setFont(new Font("Dialog", Font.PLAIN, 10));

        for (int i = 0; i < yKonst; i++) {
            // Labels count up from min in steps of (max - min) / yKonst.
            g.drawString(String.valueOf((int) min + Math.round(((max - min) / yKonst) * i)), 0, height - (i * 20));
        }

        for (int i = 0; i < values[0].length; i++) {
            // The tick spacing is the same as in ColumnChart, measured from the shifted x axis.
            if (i % ((10 * ((values[0].length * 2) / width + 1))) == 0) {
                g.drawLine(
                    yVerschiebung + Math.round(xAbstand * i),
                    height + Math.round(yAbstand * min) - 5,
                    yVerschiebung + Math.round(xAbstand * i),
                    height + Math.round(yAbstand * min) + 2
                );
                g.drawString(
                    String.valueOf(i),
                    yVerschiebung + Math.round(xAbstand * i) - 5,
                    height + Math.round(yAbstand * min) + 12
                );
            } else {
                g.drawLine(
                    yVerschiebung + Math.round(xAbstand * i),
                    height + Math.round(yAbstand * min) - 2,
                    yVerschiebung + Math.round(xAbstand * i),
                    height + Math.round(yAbstand * min) + 0
                );
            }
        }

        // A name without a colour gets a random one, as in the drawing loop.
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
