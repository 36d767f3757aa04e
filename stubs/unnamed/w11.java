package unnamed;

/** Stand-in for emoji2's flatbuffer MetadataList table under its renamed name. */
public final class w11 extends wx0 {
}
