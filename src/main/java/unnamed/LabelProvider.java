/*
 * Declares one method, getLabel, through which implementers expose a String label.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
