/*
 * Merges the five chart data-provider interfaces and adds access to the combined data.
 */
package unnamed;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, ScatterDataProvider, CandleDataProvider, BubbleDataProvider {

    CombinedData getCombinedData();
}
