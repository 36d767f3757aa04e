package unnamed;

/** The help action that opens an authored help topic (a FAQ entry) by its id. */
public final class HelpTopic implements HelpAction {
    public final String id;

    public HelpTopic(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "HelpTopic(id=" + id + ")";
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HelpTopic && id.equals(((HelpTopic) other).id));
    }
}
