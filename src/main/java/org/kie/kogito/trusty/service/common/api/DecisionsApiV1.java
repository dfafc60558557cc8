/*
 * REST endpoints that store and fetch whole Decision records in the "decisions" remote cache,
 * keyed by the execution id taken from the URL path.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.infinispan.client.hotrod.RemoteCache;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

import io.quarkus.infinispan.client.Remote;

@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class DecisionsApiV1 {

    @Inject
    @Remote("decisions")
    RemoteCache<String, Decision> decisions;

    @PUT
    @Path("/{executionId}")
    public Decision putDecision(@PathParam("executionId") String executionId, Decision decision) {
        // The path id overwrites any executionId in the body, so the cache key and the stored
        // field agree; put replaces an earlier decision with the same id.
        decision.setExecutionId(executionId);
        decisions.put(executionId, decision);
        return decision;
    }

    @GET
    @Path("/{executionId}")
    public Response getDecision(@PathParam("executionId") String executionId) {
        // An id that was never stored answers 404 with no body.
        Decision decision = decisions.get(executionId);
        return decision == null ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(decision).build();
    }
}
