package unnamed;

/**
 * Told where a finger moves the crosshair of a chart.
 */
public interface CrossMoveListener {
    void onCrossMove(float x, float y);
}
