// A stand-in for the app's API server: the site's machines (cameras, hoists, cranes, gates, environment sensors).
package com.quadara.hcpdm.server;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.text;

/**
 * ThirdParty routes over the "machines" table (id, projectId, name, serialNumber, imageUrl,
 * creationTime, type, status), whose seed rows stand in for the devices that would feed them.
 */
class MachineApi {

    MachineApi(ApiServer server) {
        Store store = server.data();
        // The project's machines of the type and status asked for (each when not 0).
        server.route("POST " + API + "ThirdParty/QueryMachinesPagedList", true, c -> ApiServer.paged(
                store.table("machines").stream().filter(m -> text(m, "projectId").equals(c.param("projectId"))),
                c.q(), "name", "serialNumber"));
    }
}
