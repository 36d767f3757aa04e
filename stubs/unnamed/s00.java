package unnamed;

/** Stand-in for Compose UI's DelegatingNode under its renamed name: x is the first node it delegates to. */
public class s00 extends h21 {
    public h21 x;
}
