/*
 * Strategy for writing one item's text into a shared StringBuilder.
 */
package unnamed;

public interface ItemAppender<E> {
    void appendTo(StringBuilder builder, E item);
}
