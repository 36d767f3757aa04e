package unnamed;

/** A payload's data. */
public class Payload {
    public Object data;
}
