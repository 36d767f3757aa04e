/*
 * Works against a shared counter on its owner: type 0 decrements pending and fires
 * onCountdownFinished with the token when the counter reaches zero, while any other type fires
 * only if pending is already zero.
 */
package unnamed;

public final class CountdownTask implements Runnable {
  public final CountdownOwner owner;
  public final Object token;
  public final int type;

  public CountdownTask(CountdownOwner owner, Object token, int type) {
    this.type = type;
    this.owner = owner;
    this.token = token;
  }

  @Override
  public final void run() {
    int type = this.type;
    Object obj = this.token;
    CountdownOwner countdownOwner = this.owner;
    if (type == 0) {
      countdownOwner.pending--;
      if (countdownOwner.pending == 0) {
        countdownOwner.onCountdownFinished(obj);
        return;
      }
    } else if (countdownOwner.pending == 0) {
      countdownOwner.onCountdownFinished(obj);
    }
  }
}
