/*
 * Stores one string per name, each in a record store of that name, always at record id 1, creating
 * the store on first use. Get returns "" when nothing is stored or on any error, and Set
 * overwrites record 1 or adds it to an empty store; every exception is printed and swallowed.
 */
package MelnoVio;

import javax.microedition.rms.RecordStore;

public class rms_counter {

    // the value saved under name in its own record store, "" when nothing was saved
    static String Get(String name) {
        String value = "";
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            if (rs.getNumRecords() > 0) {
                // Decoded with the platform default encoding, the same one getBytes uses in Set.
                value = new String(rs.getRecord(1));
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return value;
    }

    static void Set(String name, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            byte[] data = value.getBytes();
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, data, 0, data.length);
            } else {
                // On a newly created store the first added record gets id 1, the id that both
                // methods read and write.
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
