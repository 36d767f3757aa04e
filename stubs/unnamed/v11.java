package unnamed;

/** Stand-in for emoji2's flatbuffer MetadataItem table under its renamed name. */
public final class v11 extends wx0 {
}
