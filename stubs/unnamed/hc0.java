package unnamed;

/** Stand-in for Compose UI's FocusProperties under its renamed members: a sets enter, b/c get and set canFocus, d the focus rect, e sets exit. */
public interface hc0 {
    void a(wb0 enter);

    boolean b();

    void c(boolean canFocus);

    void d(jk2 rect);

    void e(wb0 exit);
}
