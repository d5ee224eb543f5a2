/*
 * Groups the five string inputs for a face comparison: the two images plus the attribute,
 * similarity-score and quality-control options. All of them are set by the single constructor.
 */
package com.quadara.hcpdm.mvp.bean;

public class CompareFaceBean {

    String needFaceAttributes;//是否返回人脸属性
    String score;//人脸相似度
    String imageA;//人脸A的图片字节流
    String imageB;//人脸B的图片字节流
    String qualityControl;//质量控制

    public CompareFaceBean(String mNeedFaceAttributes, String mScore, String mImageA, String mImageB, String mQualityControl) {
        this.needFaceAttributes = mNeedFaceAttributes;
        this.score = mScore;
        this.imageA = mImageA;
        this.imageB = mImageB;
        this.qualityControl = mQualityControl;
    }

}
