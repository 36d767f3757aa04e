package unnamed;

/** The suspend function LongContinuation resumes: execute(position, value, continuation). */
public interface PositionedTask {
    Object execute(long position, Object value, BaseContinuation continuation);
}
