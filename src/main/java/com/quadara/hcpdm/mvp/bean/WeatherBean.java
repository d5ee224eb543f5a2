/*
 * All three fields are set once by the constructor and only read afterwards, so a WeatherBean
 * never changes after it is built.
 */
package com.quadara.hcpdm.mvp.bean;

/**
 * A weather code, its label and its icon resource.
 */
public class WeatherBean {
    private int index;
    private String name;
    private int point;

    public WeatherBean(int index, String name, int point) {
        this.index = index;
        this.name = name;
        this.point = point;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }
}
