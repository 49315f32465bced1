package privania;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * PieChart ist eine Klasse zum Erstellen von Kreisdiagrammen.
 */
public final class PieChart {

    /**
     * Erstellt ein neues PieChart Objekt.
     */
    private PieChart() {
    }


    /**
     * Erstellt ein Kreisdiagramm.
     *
     * @param names Die Bezeichnung für die einzelnen Werte
     * @param values Die Werte des Diagramms
     * @param colors Die Farben für die einzelnen Werte
     * @param sum Ein Vergleichswert, bei 0 wird die Summe aller Werte genommen
     * @param width Die Breite der Grafik
     * @param height Die Hoehe der Grafik
     * @return ein Image mit dem Graph.
     */
    public static Image createPieChart(
        String[] names,
        float[] values,
        Color[] colors,
        float sum,
        int width,
        int height) {
        // Falls keine Werte uebergeben werden, Abbruch
        if (values == null) {
            // Without values this returns null instead of an empty image.
            return null;
        }

        // Falls keine Farben uebergeben werden, neues leeres Array erstellen
        if (colors == null) {
            colors = new Color[0];
        }

        // Erstelle neues Image mit den uebergebenen Daten
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);

        // Grafikobjekt holen
        Graphics2D g = image.createGraphics();

        // Wenn kein anderer Wert zum Vergleich uebergeben wird, dann aufaddieren aller Werte
        if (sum == 0) {
            for (int i = 0; i < values.length; i++) {
                // sum becomes the total of all values, so the slices together fill the circle.
                sum += values[i];
            }
        }

        // Konstante holen
        int konst = height / 25;

        // Schriftart bestimmen
        g.setFont(new Font("Dialog", Font.PLAIN, konst));

        // Startwinkel
        int oldArc = 90;

        // Gehe alle Werte durch
        for (int i = 0; i < values.length; i++) {
            // Falls zu wenige Farben angegeben wurden eine zufaellig erzeugte setzen
            if (colors.length <= i) {
                g.setColor(PrivaNia.createRandomColor());
            } else {
                // Farbe setzen
                g.setColor(colors[i]);
            }

            // Winkel zwischen den Werten berechnen
            int arc = Math.round((values[i] / sum) * 360) * (-1);

            // Bei Winkel 0 wird der Rest des Kreises als Other gezeichnet
            if (arc != 0) {
                // Legende eintragen
                g.drawString(names[i], height + konst + 5, konst + (konst * i));
            } else {
                // Winkel auf den Rest bis zum Vollkreis setzen
                arc = -270 - oldArc;
                // Wert auf Other setzen
                g.drawString("Other", height + konst + 5, konst + (konst * i));
            }

            // Kreissegment zeichnen
            g.fillArc(konst, konst, height - (2 * konst), height - (2 * konst), oldArc, arc);

            // Winkel speichern
            oldArc += arc;

            // Legendenfarbe eintragen
            g.fillRect(height, 5 + (konst * i), konst, konst);

            // Wenn der Winkel gleich 360 Grad ist, abbrechen
            if (oldArc <= -270) {
                break;
            }
        }

        g.dispose();
        return image;
    }


}
