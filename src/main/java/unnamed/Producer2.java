/*
 * Single-method contract for handing a MatrixListener to an implementer.
 */
package unnamed;

public interface Producer2 {
    void setProducer(MatrixListener listener);
}
