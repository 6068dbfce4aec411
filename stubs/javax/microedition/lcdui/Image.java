// Stand-in for a MIDP phone: an image read from a PNG resource.
package javax.microedition.lcdui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class Image {
    final BufferedImage image;

    private Image(BufferedImage image) {
        this.image = image;
    }

    public static Image createImage(String name) throws IOException {
        InputStream in = Image.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no image " + name);
        }
        try (InputStream png = in) {
            // Undecodable data gives an Image holding null here, where MIDP throws IOException.
            return new Image(ImageIO.read(png));
        }
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }
}
