package unnamed;

/** Stand-in for the media player's subtitle output options: from which time cues are wanted. */
public interface a03 {
}
