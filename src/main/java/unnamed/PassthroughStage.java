/*
 * Stage that transfers input into output with argument 0 and then marks the output complete;
 * DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class PassthroughStage extends Stage {
  public static final PassthroughStage DEFAULT = new PassthroughStage(0, 0, 3);


  @Override
  public final void execute(RenderContext scene, Inputs input, Target output, Stats stats,
                         Options options) {
    ArrayUtils.transfer(output, input, 0);
    output.complete();
  }

  public PassthroughStage(int first, int second, int third) {
    super(first, second, third);
  }
}
