/*
 * Chart data made of EntryDataSet collections plus a list of string labels, which stays null until
 * a setter runs.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.Arrays;
import java.util.List;

public class LabeledDataSet extends ChartData<EntryDataSet> {

    public List<String> labels;

    public LabeledDataSet() {
        super();
    }

    public LabeledDataSet(List<EntryDataSet> values) {
        super(values);
    }

    public LabeledDataSet(EntryDataSet... values) {
        super(values);
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }



    public void setLabelArray(String... labels) {
        this.labels = Arrays.asList(labels);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x is truncated to an int entry index within its data set, so x 2.7
        // selects entry 2.
        return ((EntryDataSet) getDataSetByIndex(highlight.getDataSetIndex())).getEntryForIndex((int) highlight.getX());
    }
}
