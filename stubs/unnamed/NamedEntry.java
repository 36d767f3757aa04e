package unnamed;

/** Stand-in for an entry of such a list (EntryList): its record's key id and its display name. */
public final class NamedEntry {
    public final Record record;
    public final String name;

    public NamedEntry(String id, String name) {
        this.record = new Record(new Key(id));
        this.name = name;
    }

    public String displayName() {
        return name;
    }

    public static final class Record {
        public final Key key;

        Record(Key key) {
            this.key = key;
        }
    }

    public static final class Key {
        public final String id;

        Key(String id) {
            this.id = id;
        }
    }
}
