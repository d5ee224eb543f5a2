// A stand-in for the app's API server: the electronic seals (official seals, personal seals, e-signatures) of each user.
package com.quadara.hcpdm.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.UUID;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.text;

/**
 * OfficialSeal routes over the "seals" table (id, userId, projectId, name, cover, type,
 * isEnableWorkflow, creationTime): the caller's seals in a project, newest first, each with the
 * recordStatus of the seal-use record the request names (recordId, WorkflowApi); create, modify
 * (own seals only) and remove.
 */
class SealApi {

    SealApi(ApiServer server) {
        Store store = server.data();
        server.route("POST " + API + "OfficialSeal/QueryMyOfficialSealPagedList", true, c -> ApiServer.paged(
                store.table("seals").stream()
                        .filter(s -> text(s, "userId").equals(c.me()) && text(s, "projectId").equals(c.param("projectId")))
                        .sorted(Comparator.comparing((JsonObject s) -> text(s, "creationTime")).reversed())
                        .map(s -> {
                            JsonObject seal = s.deepCopy();
                            seal.addProperty("recordStatus", WorkflowApi.recordStatus(store, s, c.param("recordId")));
                            return seal;
                        }),
                c.q()));
        server.route("POST " + API + "OfficialSeal/CreateOrModifyOfficialSeal", true, c -> {
            JsonObject q = c.q();
            if (text(q, "name").isEmpty() || text(q, "cover").isEmpty()) throw new ApiServer.ApiError("印章名称和图片不能为空", q.toString());
            JsonObject seal = text(q, "id").isEmpty() ? null : store.find("seals", "id", text(q, "id"));
            if (seal == null) {
                if (!text(q, "id").isEmpty()) throw new ApiServer.ApiError("印章不存在", text(q, "id"));
                seal = new JsonObject();
                seal.addProperty("id", UUID.randomUUID().toString());
                seal.addProperty("userId", c.me());
                seal.addProperty("isEnableWorkflow", false);
                seal.addProperty("creationTime", LocalDateTime.now().toString());
                store.table("seals").add(seal);
            } else if (!text(seal, "userId").equals(c.me())) {
                throw new ApiServer.ApiError("只能修改自己的印章", text(q, "id"));
            }
            for (String field : new String[]{"projectId", "name", "cover"}) seal.addProperty(field, text(q, field));
            seal.addProperty("type", q.get("type").getAsInt());
            return null;
        });
        server.route("DELETE " + API + "OfficialSeal/RemoveOfficialSeal", true, c -> {
            JsonObject seal = store.find("seals", "id", c.param("id"));
            if (seal == null || !text(seal, "userId").equals(c.me())) throw new ApiServer.ApiError("印章不存在", c.param("id"));
            store.table("seals").remove(seal);
            return null;
        });
    }
}
