package unnamed;

/** What a demo modal is opened for, as the avatar picker hands it on. */
public interface ModalTarget {
}
