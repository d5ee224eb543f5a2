/*
 * Wraps one LineChart and draws lines whose x value is each point's position in its list, with the
 * x axis showing that point's label. showLineChart must run first: it keeps the labels in mLabels
 * and replaces the chart data with one line. addLineItem, setChartFillDrawable and the marker all
 * rely on that data or those labels. Every later line is indexed from zero the same way, so its
 * point i sits under label i of the first line.
 */
package com.quadara.hcpdm.activity.home.iot.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the environment lines on a LineChart: x is the index of the point, labelled with its key.
 * The first line shown is the data line; lines added later (warning line) share its x labels.
 */
public class LineChartManager {
    private LineChart mLineChart;
    /**
     * Labels of the line passed to showLineChart, by index; the axis formatter and the marker both
     * read this list.
     */
    private List<String> mLabels = new ArrayList<>();

    public LineChartManager(LineChart lineChart) {
        mLineChart = lineChart;
        mLineChart.getDescription().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis steps at whole indexes, so each step maps to one label.
        xAxis.setGranularity(1f);
    }

    public void showLineChart(List<LineChartItemBean> items, String name, int color) {
        // Cleared and refilled rather than appended, so labels from an earlier call never show
        // under the new line.
        mLabels.clear();
        for (LineChartItemBean item : items) {
            mLabels.add(item.getLabel());
        }
        mLineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(mLabels));
        // setData replaces every line, including ones added through addLineItem.
        mLineChart.setData(new LineData(createDataSet(items, name, color)));
        mLineChart.invalidate();
    }

    public void addLineItem(List<LineChartItemBean> items, String name, int color) {
        // getData is only set by showLineChart, so this needs that call to have run.
        mLineChart.getData().addDataSet(createDataSet(items, name, color));
        // notifyDataSetChanged makes the chart recompute its ranges for the new line before the
        // redraw.
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * Fills the area under the data line (the first line).
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Index 0 is the line from showLineChart; lines from addLineItem come after it.
        LineDataSet set = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
        set.setDrawFilled(true);
        set.setFillDrawable(drawable);
        mLineChart.invalidate();
    }

    /**
     * Tapping a point shows "key: value" above it.
     */
    public void setMarkerView(FragmentActivity activity) {
        ValueMarker marker = new ValueMarker(activity);
        marker.setChartView(mLineChart);
        mLineChart.setMarker(marker);
    }

    private LineDataSet createDataSet(List<LineChartItemBean> items, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // x is the list position, e.g. the third item gets x = 2 and sits under
            // mLabels.get(2).
            entries.add(new Entry(i, (float) items.get(i).getValue()));
        }
        LineDataSet set = new LineDataSet(entries, name);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1.5f);
        set.setDrawValues(false);
        return set;
    }

    private class ValueMarker extends MarkerView {
        private TextView mText;

        ValueMarker(Context context) {
            super(context, android.R.layout.simple_list_item_1);
            mText = findViewById(android.R.id.text1);
            mText.setTextColor(Color.WHITE);
            mText.setBackgroundColor(0xCC333333);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Example: a point at x = 2 with y = 23.5 and label "10:00" shows "10:00: 23.5"; an
            // index outside mLabels gets an empty label.
            int index = (int) e.getX();
            String label = index >= 0 && index < mLabels.size() ? mLabels.get(index) : "";
            mText.setText(label + ": " + e.getY());
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its full height, so it is centred
            // above the tapped point.
            return new MPPointF(-(getWidth() / 2f), -getHeight());
        }
    }
}
