// Stand-in for a MIDP phone: the font of a Graphics, measured by AWT.
package javax.microedition.lcdui;

import java.awt.FontMetrics;

public class Font {
    private final FontMetrics metrics;

    Font(FontMetrics metrics) {
        this.metrics = metrics;
    }

    public int stringWidth(String str) {
        return metrics.stringWidth(str);
    }
}
