/*
 * Lists stored decisions as paged headers within a timestamp window, and links each decision to
 * its DMN model. Decisions come from the "decisions" cache. Models live in the "models" cache
 * under a "type:id" key built by key(). getModel therefore reads the decision first, then follows
 * its model identifier to the model that putModel stored.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.Search;
import org.infinispan.query.dsl.Query;
import org.infinispan.query.dsl.QueryResult;
import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

import io.quarkus.infinispan.client.Remote;

@Path("/executions")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ExecutionsApiV1 {

    @Inject
    @Remote("decisions")
    RemoteCache<String, Decision> decisions;

    @Inject
    @Remote("models")
    RemoteCache<String, DMNModelWithMetadata> models;

    @GET
    public Response getExecutions(@QueryParam("from") @DefaultValue("0") long from,
            @QueryParam("to") @DefaultValue("" + Long.MAX_VALUE) long to,
            @QueryParam("limit") @DefaultValue("100") int limit,
            @QueryParam("offset") @DefaultValue("0") int offset) {
        // Checked before querying, so a negative limit or offset answers 400 instead of reaching
        // the query; the defaults are limit 100, offset 0 and the full timestamp range.
        if (limit < 0 || offset < 0) {
            return Response.status(Response.Status.BAD_REQUEST).entity(List.of("limit and offset must not be negative")).build();
        }
        // Both bounds are inclusive and the newest come first; with decisions at 100000, 200000
        // and 300000, offset 1 and limit 1 return only the one at 200000.
        Query<Decision> query = Search.getQueryFactory(decisions).create("from " + Decision.class.getName()
                + " d where d.executionTimestamp >= :from and d.executionTimestamp <= :to order by d.executionTimestamp desc");
        query.setParameter("from", from);
        query.setParameter("to", to);
        QueryResult<Decision> result = query.startOffset(offset).maxResults(limit).execute();
        // A HashMap is used because Map.of rejects null values, and a decision may lack a model
        // identifier.
        List<Map<String, Object>> headers = result.list().stream().map(decision -> {
            Map<String, Object> header = new HashMap<>();
            header.put("executionId", decision.getExecutionId());
            header.put("executionTimestamp", decision.getExecutionTimestamp());
            header.put("modelIdentifier", decision.getModelIdentifier());
            return header;
        }).collect(Collectors.toList());
        // total is the hit count of the whole window, not of the page, so a client can page
        // through it.
        return Response.ok(Map.of("total", result.hitCount().getAsLong(), "limit", limit, "offset", offset,
                "headers", headers)).build();
    }

    @GET
    @Path("/{executionId}/model")
    public Response getModel(@PathParam("executionId") String executionId) {
        Decision decision = decisions.get(executionId);
        // A missing decision, or one without a model identifier, yields 404 without touching the
        // models cache.
        DMNModelWithMetadata model = decision == null || decision.getModelIdentifier() == null ? null
                : models.get(key(decision.getModelIdentifier()));
        return model == null ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(model).build();
    }

    @PUT
    @Path("/models")
    public DMNModelWithMetadata putModel(DMNModelWithMetadata model) {
        models.put(key(model.getModelIdentifier()), model);
        return model;
    }

    private static String key(ModelIdentifier identifier) {
        return identifier.getResourceType() + ":" + identifier.getResourceId();
    }
}
