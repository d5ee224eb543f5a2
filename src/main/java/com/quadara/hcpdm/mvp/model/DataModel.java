/*
 * Declares the single call that pages the document library's files starting from its root.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.QueryPagedListWithRootBean;
import com.quadara.hcpdm.mvp.entity.DataEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The request bean is posted as the body, and the page of results comes back parsed as a
 * DataEntity.
 */
public interface DataModel {
    /**
     * 查询文件列表
     */
    @POST("/api/services/hcpdm/DocumentLibrarys/QueryPagedListWithRoot")
    Observable<DataEntity> queryPagedListWithRoot(@Body QueryPagedListWithRootBean queryPagedListWithRootBean);
}
