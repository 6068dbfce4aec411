// Stand-in for a MIDP phone: a record store that cannot be opened, read or written.
package javax.microedition.rms;

public class RecordStoreException extends Exception {
    public RecordStoreException(String message) {
        super(message);
    }
}
