package privania;

import java.awt.Color;
import java.awt.Image;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * PrivaNia liefert Zufallsfarben und startet eine Beispielanzeige.
 */
public class PrivaNia {

    /**
     * One shared generator serves every random colour.
     */
    private static Random random = new Random();

    /**
     * Erstellt eine zufaellige Farbe.
     *
     * @return Ein Color Objekt.
     *
     */
    public static Color createRandomColor() {
        return new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * Startet PrivaNia.
     *
     * @param args Alle uebergebenen Argumente.
     */
    public static void main(String[] args) {
        // The demo is a single series of five points. Passing 0 as max makes the maximum come from
        // the data.
        float[] values = { 60, 20, 10, 0, 50 };
        float[][] v = new float[1][5];
        v[0] = values;
        Color[] colors = { Color.RED, Color.BLUE, Color.GREEN, Color.ORANGE, Color.CYAN };
        String[] names = { "Test", "Hallo", "Welt", "ich", "Du" };

        Image image = LineGraph.createLineGraph(names, colors, v, 0, 0, 500, 400, Color.BLACK);

        // The args array is shown as the dialog message, next to the rendered graph.
        JOptionPane.showMessageDialog(null, args, null, JOptionPane.INFORMATION_MESSAGE, new ImageIcon(image));
    }

}
