/*
 * Single-method callback whose implementations receive three int values through onChanged.
 */
package unnamed;

/**   
 *	基于int的三参回调
 */
public interface IntTripleCallback {
	void onChanged(int a, int b, int c);
}
