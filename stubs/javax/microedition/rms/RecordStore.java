// Stand-in for a MIDP phone: a record store kept as a folder with one file a record, named by its id,
// under the folder that the system property rms.dir names (by default .midp-rms in the user's home).
package javax.microedition.rms;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class RecordStore {
    private final File folder;

    private RecordStore(File folder) {
        this.folder = folder;
    }

    public static RecordStore openRecordStore(String name, boolean createIfNecessary) throws RecordStoreException {
        File folder = new File(System.getProperty("rms.dir", System.getProperty("user.home") + "/.midp-rms"), name);
        if (!folder.isDirectory() && !(createIfNecessary && folder.mkdirs())) {
            throw new RecordStoreException("cannot open record store " + name);
        }
        return new RecordStore(folder);
    }

    public int getNumRecords() {
        return folder.list().length;
    }

    public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
        int id = getNumRecords() + 1;
        write(new File(folder, Integer.toString(id)), data, offset, numBytes);
        return id;
    }

    public byte[] getRecord(int recordId) throws RecordStoreException {
        try {
            return Files.readAllBytes(record(recordId).toPath());
        } catch (IOException e) {
            throw new RecordStoreException(e.toString());
        }
    }

    public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
        write(record(recordId), newData, offset, numBytes);
    }

    // Every record is written when it is added or set.
    public void closeRecordStore() {
    }

    private File record(int recordId) throws RecordStoreException {
        File file = new File(folder, Integer.toString(recordId));
        if (!file.isFile()) {
            throw new RecordStoreException("no record " + recordId);
        }
        return file;
    }

    private static void write(File file, byte[] data, int offset, int numBytes) throws RecordStoreException {
        try {
            Files.write(file.toPath(), Arrays.copyOfRange(data, offset, offset + numBytes));
        } catch (IOException e) {
            throw new RecordStoreException(e.toString());
        }
    }
}
