package com.quadara.hcpdm.common.image;

import android.net.Uri;

/**
 * 文档选择监听接口
 *
 */
public interface OnDocumentSelectListener {
    /**
     * 文档选择成功回调
     *
     * @param documentSelector    文档选择类
     * @param uri            选择的文件的URI
     * @param path          选择的文件的本地路径
     */
    void onDocumentSelectSucceed(DocumentSelector documentSelector, Uri uri, String path);
}
