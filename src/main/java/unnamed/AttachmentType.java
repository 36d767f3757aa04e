/*
 * Fixed set of four attachment categories, with an empty constructor.
 */
package unnamed;

public enum AttachmentType {
    Add,
    Media,
    Avatar,
    Firmware;

    AttachmentType() {
    }

}
