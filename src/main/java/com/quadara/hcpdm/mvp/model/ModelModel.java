/*
 * Declares the project model and drawing queries: paged model groups, paged models, paged
 * drawings, and group info by id.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.DrawingsListEntity;
import com.quadara.hcpdm.mvp.entity.ModelGroupInfoEntity;
import com.quadara.hcpdm.mvp.entity.ModelListEntity;
import com.quadara.hcpdm.mvp.entity.ModelsPagedListEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ModelModel {

    /**
     * 说 明：项目模型列表
     */
    @POST("/api/services/hcpdm/Projects/QueryModelGroupsPagedList")
    Observable<ModelListEntity> queryModelGroupsPagedList(@Body ListBean listBean);

    /**
     * Pages through models using the generic ListBean body and reads the result as
     * ModelsPagedListEntity.
     */
    @POST("/api/services/hcpdm/Projects/QueryModelsPagedList")
    Observable<ModelsPagedListEntity> queryModelsPagedList(@Body ListBean listBean);

    /**
     * Posts to the QueryModelsPagedList action of the Drawings service, not the Projects one
     * above, and reads the result as DrawingsListEntity.
     */
    @POST("/api/services/hcpdm/Drawings/QueryModelsPagedList")
    Observable<DrawingsListEntity> queryDrawingsPagedList(@Body ListBean listBean);


    /**
     * Takes an IdBean rather than a ListBean and returns a single ModelGroupInfoEntity.
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectGroupInfo")
    Observable<ModelGroupInfoEntity> queryProjectGroupInfo(@Body IdBean idBean);
}
