package com.quadara.hcpdm.common.image;

import java.io.File;

/**
 * 压缩监听接口
 *
 */
public interface OnImageCompressListener {
    /**
     * 开始压缩图片回调
     *
     * @param imageCompressor 图片压缩任务类
     */
    void onImageCompressStart(ImageCompressor imageCompressor);

    /**
     * 图片压缩成功回调
     *
     * @param imageCompressor    图片压缩任务类
     * @param compressedFile 压缩后的文件
     */
    void onImageCompressSucceed(ImageCompressor imageCompressor, File compressedFile);
}
