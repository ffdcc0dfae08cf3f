// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served by the registry): the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lines of a chart. */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<ILineDataSet> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    private int entries() {
        int n = 0;
        for (ILineDataSet s : dataSets) n += s.getEntryCount();
        return n;
    }

    /**
     * Recomputed on each call and 0 when no set has entries; MPAndroidChart caches min and max in
     * calcMinMax and leaves them at ±Float.MAX_VALUE when empty.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return entries() == 0 ? 0 : m; }

    public float getXMax() { float m = -Float.MAX_VALUE; for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return entries() == 0 ? 0 : m; }

    public float getYMin() { float m = Float.MAX_VALUE; for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return entries() == 0 ? 0 : m; }

    public float getYMax() { float m = -Float.MAX_VALUE; for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return entries() == 0 ? 0 : m; }
}
