package unnamed;

/** Stand-in for emoji2's emoji process callback under its renamed name: j handles one matched emoji (false stops the scan), a is the result. */
public interface q60 {
    Object a();

    boolean j(CharSequence charSequence, int start, int end, CodepointTable metadata);
}
