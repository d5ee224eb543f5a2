package com.quadara.hcpdm.common.picker;

/**
 * One province, city or county of the region picker.
 */
public class RegionInfo {
    private int id;
    private String name;

    public RegionInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
