/*
 * Callback interface that receives a single int index when it changes.
 */
package unnamed;

/**
 * index监听
 */
public interface IndexListener {

    void onIndexChanged(int index);
}
