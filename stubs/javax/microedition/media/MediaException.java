// Stand-in for a MIDP phone: a sound that cannot be played.
package javax.microedition.media;

public class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }
}
