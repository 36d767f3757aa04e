package unnamed;

/**
 * Describes an atom whose size is smaller than its header ({@code kind} 0); {@code kind} 1 uses
 * the default string form.
 */
public final class AtomSizeTooSmallException implements ParserEntry {

  /**
   * 0 when built from atom values, 1 from the no-argument constructor. Kind 1 leaves type, size
   * and minHeaderSize at 0.
   */
  public final int kind;
  public int type;
  public long size;
  public int minHeaderSize;

  /**
   * @param atomType The type of the atom.
   * @param minHeaderSize The minimum header size of the atom in bytes.
   * @param atomSize The size of the atom in bytes.
   */
  public AtomSizeTooSmallException(int atomType, int minHeaderSize, long atomSize) {
    this.kind = 0;
    this.type = atomType;
    this.size = atomSize;
    this.minHeaderSize = minHeaderSize;
  }

  public AtomSizeTooSmallException() {
    this.kind = 1;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return "AtomSizeTooSmall{"
            + "type="
            + MimeTypes.formatAtomType(type)
            + ", size="
            + size
            + ", minHeaderSize="
            + minHeaderSize
            + '}';
      default:
        // ParserEntry adds nothing to toString, so this is Object's class-name-and-hash form.
        return super.toString();
    }
  }
}
