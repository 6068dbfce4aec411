// Stand-in for a MIDP phone: Graphics drawing on an AWT image, with only the members that the game calls.
// Every anchor is taken as TOP|LEFT, the only one the game uses (0 means the same).
package javax.microedition.lcdui;

import java.awt.Color;
import java.awt.Graphics2D;

public class Graphics {
    public static final int LEFT = 4;
    public static final int TOP = 16;
    private static final int MIRROR = 2;
    private final Graphics2D g;

    public Graphics(Graphics2D g) {
        this.g = g;
    }

    public void setColor(int red, int green, int blue) {
        g.setColor(new Color(red, green, blue));
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void setClip(int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    public Font getFont() {
        return new Font(g.getFontMetrics());
    }

    public void drawString(String str, int x, int y, int anchor) {
        g.drawString(str, x, y + g.getFontMetrics().getAscent());
    }

    public void drawImage(Image img, int x, int y, int anchor) {
        g.drawImage(img.image, x, y, null);
    }

    // Transform 2 mirrors the region left to right; 0 draws it as it is.
    public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor) {
        if (xSrc < 0 || ySrc < 0 || width < 0 || height < 0 || xSrc + width > src.getWidth() || ySrc + height > src.getHeight()) {
            throw new IllegalArgumentException("region outside the image");
        }
        int left = transform == MIRROR ? xDest + width : xDest;
        int right = transform == MIRROR ? xDest : xDest + width;
        g.drawImage(src.image, left, yDest, right, yDest + height, xSrc, ySrc, xSrc + width, ySrc + height, null);
    }
}
