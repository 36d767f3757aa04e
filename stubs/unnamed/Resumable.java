package unnamed;

/** What a ResumeAction resumes. */
public interface Resumable {
    void resume();
}
