// Stand-in for a MIDP phone: a player of one sound.
package javax.microedition.media;

public interface Player {
    void start() throws MediaException;
}
