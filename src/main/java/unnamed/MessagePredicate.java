/*
 * A Producer that can also test whether a given Message2 matches.
 */
package unnamed;

public interface MessagePredicate<T> extends Producer<T> {
	public boolean test(Message2 msg);
}
