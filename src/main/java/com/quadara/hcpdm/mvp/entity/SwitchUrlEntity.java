/*
 * Describes one selectable set of addresses: a name, a base address, a tenancy name, model, pdf
 * and file preview addresses, and a selected flag. The only constructor takes all seven values,
 * though any String among them may be null.
 */
package com.quadara.hcpdm.mvp.entity;

public class SwitchUrlEntity {
    /**
     * Fields are package-private, so classes in this package can read and change them without the
     * accessors.
     */
    String name;
    String baseUrl;
    String tenancyName;
    String modelUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    String pdfUrl;

    public String getPreviewFileUrl() {
        return previewFileUrl;
    }

    public void setPreviewFileUrl(String previewFileUrl) {
        this.previewFileUrl = previewFileUrl;
    }

    String previewFileUrl;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getTenancyName() {
        return tenancyName;
    }

    public void setTenancyName(String tenancyName) {
        this.tenancyName = tenancyName;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    /**
     * Argument order is name, baseUrl, tenancyName, modelUrl, pdfUrl, previewFileUrl, isSelected;
     * all but the last are Strings, so swapping two still compiles.
     */
    public SwitchUrlEntity(String name, String baseUrl, String tenancyName, String modelUrl, String pdfUrl,String previewFileUrl, boolean isSelected) {
        this.name = name;
        this.baseUrl = baseUrl;
        this.tenancyName = tenancyName;
        this.modelUrl = modelUrl;
        this.pdfUrl = pdfUrl;
        this.previewFileUrl = previewFileUrl;
        this.isSelected = isSelected;
    }
}
