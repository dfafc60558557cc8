/*
 * Stores and serves explanations tied to a stored decision. LIME saliencies are keyed by execution
 * id, counterfactual requests by a generated id, and their results by request id and sequence.
 * Every endpoint first checks that the execution exists in the "decisions" cache, through store,
 * found or a direct lookup, and answers 404 otherwise. Writes pass bean validation before the
 * cache put runs. Counterfactual requests and results are found again by querying their indexed
 * executionId and counterfactualId fields.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.validation.Validator;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.Search;
import org.infinispan.query.dsl.Query;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

import io.quarkus.infinispan.client.Remote;

@Path("/executions/decisions/{executionId}/explanations")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ExplainabilityApiV1 {

    @Inject
    Validator validator;

    @Inject
    @Remote("decisions")
    RemoteCache<String, Decision> decisions;

    @Inject
    @Remote("limeResults")
    RemoteCache<String, LIMEExplainabilityResult> limeResults;

    @Inject
    @Remote("counterfactualRequests")
    RemoteCache<String, CounterfactualExplainabilityRequest> counterfactualRequests;

    @Inject
    @Remote("counterfactualResults")
    RemoteCache<String, CounterfactualExplainabilityResult> counterfactualResults;

    @PUT
    @Path("/saliencies")
    public Response putSaliencies(@PathParam("executionId") String executionId, LIMEExplainabilityResult result) {
        // The path id is set before validation and storage, so the stored and returned result
        // carries it whatever the body said.
        result.setExecutionId(executionId);
        return store(executionId, result, () -> limeResults.put(executionId, result));
    }

    @GET
    @Path("/saliencies")
    public Response getSaliencies(@PathParam("executionId") String executionId) {
        return found(executionId, () -> limeResults.get(executionId));
    }

    @POST
    @Path("/counterfactuals")
    public Response requestCounterfactuals(@PathParam("executionId") String executionId,
            CounterfactualExplainabilityRequest request) {
        Decision decision = decisions.get(executionId);
        if (decision == null) {
            return notFound();
        }
        request.setExecutionId(executionId);
        // Each POST gets a fresh random id, so sending the same body twice creates two requests;
        // the model identifier is copied from the decision, not taken from the client.
        request.setCounterfactualId(UUID.randomUUID().toString());
        request.setModelIdentifier(decision.getModelIdentifier());
        return validateAndStore(request, () -> counterfactualRequests.put(request.getCounterfactualId(), request));
    }

    @GET
    @Path("/counterfactuals")
    public Response getCounterfactuals(@PathParam("executionId") String executionId) {
        // query returns a new list, never null, so a known execution with no requests answers 200
        // with an empty array.
        return found(executionId, () -> query(CounterfactualExplainabilityRequest.class, counterfactualRequests,
                Map.of("executionId", executionId)));
    }

    @GET
    @Path("/counterfactuals/{counterfactualId}")
    public Response getCounterfactual(@PathParam("executionId") String executionId,
            @PathParam("counterfactualId") String counterfactualId) {
        return found(executionId, () -> {
            CounterfactualExplainabilityRequest request = counterfactualRequests.get(counterfactualId);
            // A request filed under another execution is treated as missing, so both path ids must
            // match for a 200.
            if (request == null || !executionId.equals(request.getExecutionId())) {
                return null;
            }
            List<CounterfactualExplainabilityResult> results = query(CounterfactualExplainabilityResult.class,
                    counterfactualResults, Map.of("executionId", executionId, "counterfactualId", counterfactualId));
            // The sequenceId index is written as a string, so ordering is done here in memory;
            // results sent as 10, 2, 9, 1 come back as 1, 2, 9, 10.
            results.sort(Comparator.comparing(CounterfactualExplainabilityResult::getSequenceId));
            return Map.of("request", request, "results", results);
        });
    }

    @PUT
    @Path("/counterfactuals/{counterfactualId}/results")
    public Response putCounterfactualResult(@PathParam("executionId") String executionId,
            @PathParam("counterfactualId") String counterfactualId, CounterfactualExplainabilityResult result) {
        result.setExecutionId(executionId);
        result.setCounterfactualId(counterfactualId);
        // The key joins the request id and the sequence id, as "counterfactualId:2", so a second
        // result with the same sequence replaces the first.
        return store(executionId, result,
                () -> counterfactualResults.put(counterfactualId + ":" + result.getSequenceId(), result));
    }

    private Response store(String executionId, Object value, Runnable put) {
        // The execution check comes before validation, so an unknown execution gets 404 even for
        // an invalid body.
        return decisions.containsKey(executionId) ? validateAndStore(value, put) : notFound();
    }

    // Answers 400 with the violation messages for an invalid value, else stores the value and answers it.
    private Response validateAndStore(Object value, Runnable put) {
        // Messages are sorted so that the 400 body lists violations in a stable order, each as the
        // property path, a space, then the message.
        List<String> violations = validator.validate(value).stream()
                .map(violation -> violation.getPropertyPath() + " " + violation.getMessage())
                .sorted()
                .collect(Collectors.toList());
        if (!violations.isEmpty()) {
            return Response.status(Response.Status.BAD_REQUEST).entity(violations).build();
        }
        put.run();
        return Response.ok(value).build();
    }

    // Answers 404 for an unknown execution or a missing value, else the value.
    private Response found(String executionId, Supplier<Object> value) {
        Object found = decisions.containsKey(executionId) ? value.get() : null;
        return found == null ? notFound() : Response.ok(found).build();
    }

    private static Response notFound() {
        return Response.status(Response.Status.NOT_FOUND).build();
    }

    private static <T> List<T> query(Class<T> type, RemoteCache<String, T> cache, Map<String, Object> fields) {
        // Builds one equality clause per map entry, joined with "and"; for executionId and
        // counterfactualId this gives "from <type> r where r.executionId = :executionId and
        // r.counterfactualId = :counterfactualId", in whatever order the map yields its keys.
        Query<T> query = Search.getQueryFactory(cache).create("from " + type.getName() + " r where "
                + fields.keySet().stream().map(field -> "r." + field + " = :" + field).collect(Collectors.joining(" and ")));
        query.setParameters(fields);
        // Every match is fetched rather than a page, and copied into an ArrayList so that callers
        // can sort it in place.
        return new ArrayList<>(query.maxResults(Integer.MAX_VALUE).execute().list());
    }
}
