package com.quadara.hcpdm.activity.home.iot.chart;

/**
 * One point of a line: the x label (time key) and the y value.
 */
public class LineChartItemBean {
    private String label;
    private double value;

    public LineChartItemBean(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public double getValue() {
        return value;
    }
}
