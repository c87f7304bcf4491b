package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A registry for a singleton strategy. */
public final class StrategyRegistry {
  public static final StrategyRegistry INSTANCE = new StrategyRegistry();

  public final AtomicReference<Strategy> strategy = new AtomicReference<>();

  /**
   * Getter for the current strategy. If one is not set, it will implicitly create a default one.
   *
   * @return the strategy.
   */
  public Strategy getStrategy() {
    if (strategy.get() == null) {
      // compareAndSet keeps the first default if callers race; a losing default is dropped, so
      // createDefault may run more than once.
      strategy.compareAndSet(null, Strategy.createDefault());
    }
    return strategy.get();
  }

  /**
   * Registers the strategy to use; fails if one is already registered.
   *
   * @param strategy the strategy to use
   */
  public void setStrategy(Strategy strategy) {
    // Succeeds only while empty: once getStrategy has made a default, registering throws, so
    // register before first use.
    if (!this.strategy.compareAndSet(null, strategy)) {
      throw new IllegalStateException("Another strategy was already registered: " + this.strategy.get());
    }
  }

  public static StrategyRegistry getInstance() {
    return INSTANCE;
  }

  @VisibleForTesting
  public void reset() {
    // Clears the strategy so tests can register again.
    strategy.set(null);
  }
}
