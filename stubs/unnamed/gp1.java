package unnamed;

/**
 * Stand-in for the profile installer's diagnostics callback under its renamed members: k is told
 * that the profile found is compressed, m the result code of an install (with its failure, if
 * any).
 */
public interface gp1 {
    void k();

    void m(int code, Object data);
}
