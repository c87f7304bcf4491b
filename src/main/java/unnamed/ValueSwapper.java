/*
 * Hands out a value once and then resets it: swapCurrent returns current and sets it back to
 * initial.
 */
package unnamed;

public class ValueSwapper implements ValueSource {

  public long current;
  public final long initial;

  public ValueSwapper(int initial) {
    this(initial, initial);
  }

  public ValueSwapper(long current, long initial) {
    this.current = current;
    this.initial = initial;
  }

  @Override
  public long swapCurrent() {
    var result = current;
    current = initial;
    return result;
  }

}
