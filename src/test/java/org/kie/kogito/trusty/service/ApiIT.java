/*
 * Runs the program against an Infinispan server and checks each REST endpoint end to end over
 * HTTP. One server and one program are shared by all tests in the class, so each test uses its own
 * execution ids, such as d1, w1 to w3 or c1. The listing test picks a timestamp window far above
 * the others. putDecision and executionIds wrap the common calls, and the restart test replaces
 * the shared program, which @AfterAll then closes.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import infinispan.InfinispanServerStub;

class ApiIT {

    static InfinispanServerStub infinispan;
    static String serverList;
    static TestProgram program;

    @BeforeAll
    static void start() throws Exception {
        infinispan = TestProgram.infinispan();
        serverList = TestProgram.serverList(infinispan);
        // The program and its later restart get the same server list, so both see the same stored
        // data.
        program = new TestProgram(serverList);
    }

    @AfterAll
    static void stop() {
        program.close();
        infinispan.close();
    }

    static HttpResponse<String> putDecision(String executionId, long timestamp) throws Exception {
        // The body's executionId "other" must be overridden by the path id, and the resource id
        // repeats the execution id so that later tests can derive the model key and check it.
        return program.send("PUT", "/executions/decisions/" + executionId, "{\"executionId\": \"other\", \"executionTimestamp\": "
                + timestamp + ", \"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"" + executionId + "\"}}");
    }

    static List<String> executionIds(String query) throws Exception {
        HttpResponse<String> response = program.get("/executions" + query);
        // The response body is the failure message, so a failed call shows what the program
        // answered.
        assertEquals(200, response.statusCode(), response.body());
        List<String> ids = new ArrayList<>();
        TestProgram.json(response).get("headers").forEach(header -> ids.add(header.get("executionId").asText()));
        return ids;
    }

    @Test
    void aDecisionIsStoredUnderItsPathIdAndReadBack() throws Exception {
        assertEquals("d1", TestProgram.json(putDecision("d1", 10)).get("executionId").asText());
        JsonNode decision = TestProgram.json(program.get("/executions/decisions/d1"));
        assertEquals(10, decision.get("executionTimestamp").asLong());
        // An id that was never stored must answer 404, not an empty 200.
        assertEquals(404, program.get("/executions/decisions/nope").statusCode());
    }

    @Test
    void executionsAreListedNewestFirstWithinTheWindowAndPaged() throws Exception {
        putDecision("w1", 100_000);
        putDecision("w2", 200_000);
        putDecision("w3", 300_000);
        assertEquals(List.of("w3", "w2", "w1"), executionIds("?from=100000&to=300000"));
        // Bounds are inclusive, so moving each bound by one drops w1 and w3.
        assertEquals(List.of("w2"), executionIds("?from=100001&to=299999"));
        // Newest first, offset 1 skips w3 and limit 1 stops after w2.
        assertEquals(List.of("w2"), executionIds("?from=100000&to=300000&limit=1&offset=1"));
        JsonNode page = TestProgram.json(program.get("/executions?from=100000&limit=1"));
        // to falls back to Long.MAX_VALUE, so all three match: total is 3 although the page holds
        // one header.
        assertEquals(3, page.get("total").asInt());
        assertEquals(1, page.get("limit").asInt());
        assertEquals(400, program.get("/executions?limit=-1").statusCode());
        assertEquals(400, program.get("/executions?offset=-1").statusCode());
    }

    @Test
    void theModelOfAnExecutionIsStoredAndReadBack() throws Exception {
        putDecision("m1", 1);
        putDecision("m2", 1);
        String model = "{\"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"m1\"}, \"name\": \"n\", \"model\": \"<dmn/>\"}";
        assertEquals(200, program.send("PUT", "/executions/models", model).statusCode());
        assertEquals("<dmn/>", TestProgram.json(program.get("/executions/m1/model")).get("model").asText());
        // m2 has a model identifier, but no model was stored under dmn:m2.
        assertEquals(404, program.get("/executions/m2/model").statusCode());
        assertEquals(404, program.get("/executions/nope/model").statusCode());
    }

    @Test
    void salienciesAreValidatedStoredAndReadBack() throws Exception {
        putDecision("s1", 1);
        String path = "/executions/decisions/s1/explanations/saliencies";
        // The execution exists but nothing is stored for it yet, so the read answers 404.
        assertEquals(404, program.get(path).statusCode());
        HttpResponse<String> blank = program.send("PUT", path, "{\"status\": \"\", \"saliencies\": {}}");
        assertEquals(400, blank.statusCode());
        // A blank status fails bean validation, and the 400 body names the property.
        assertTrue(blank.body().contains("status"), blank.body());
        assertEquals(200, program.send("PUT", path, "{\"status\": \"SUCCEEDED\", \"saliencies\": {\"a\": 0.5}}").statusCode());
        JsonNode stored = TestProgram.json(program.get(path));
        assertEquals("s1", stored.get("executionId").asText());
        assertEquals(0.5, stored.get("saliencies").get("a").asDouble());
        // An unknown execution gives 404 even for a valid body.
        assertEquals(404, program.send("PUT", "/executions/decisions/nope/explanations/saliencies",
                "{\"status\": \"SUCCEEDED\", \"saliencies\": {}}").statusCode());
    }

    @Test
    void counterfactualsAreRequestedListedAndAnsweredWithOrderedResults() throws Exception {
        putDecision("c1", 1);
        String path = "/executions/decisions/c1/explanations/counterfactuals";
        HttpResponse<String> missingBound = program.send("POST", path,
                "{\"goals\": {}, \"rangeDomains\": {\"x\": {\"lowerBound\": 0}}, \"categoricalDomains\": {}}");
        // A range domain without upperBound fails validation, and the body names the missing
        // bound.
        assertEquals(400, missingBound.statusCode());
        assertTrue(missingBound.body().contains("upperBound"), missingBound.body());
        JsonNode request = TestProgram.json(program.send("POST", path, "{\"goals\": {\"y\": 1}, \"rangeDomains\": "
                + "{\"x\": {\"lowerBound\": 0, \"upperBound\": 5}}, \"categoricalDomains\": {\"z\": {\"categories\": [\"a\"]}}}"));
        String counterfactualId = request.get("counterfactualId").asText();
        // The model identifier comes from the stored decision, whose resourceId is c1.
        assertEquals("c1", request.get("modelIdentifier").get("resourceId").asText());
        assertEquals(counterfactualId, TestProgram.json(program.get(path)).get(0).get("counterfactualId").asText());
        // Results are sent out of order, so the read-back must sort them numerically.
        for (int sequenceId : new int[] { 10, 2, 9, 1 }) {
            assertEquals(200, program.send("PUT", path + "/" + counterfactualId + "/results",
                    "{\"status\": \"SUCCEEDED\", \"sequenceId\": " + sequenceId + ", \"values\": {}}").statusCode());
        }
        // A result without sequenceId is rejected with 400.
        assertEquals(400, program.send("PUT", path + "/" + counterfactualId + "/results",
                "{\"status\": \"SUCCEEDED\", \"values\": {}}").statusCode());
        List<Integer> sequence = new ArrayList<>();
        TestProgram.json(program.get(path + "/" + counterfactualId)).get("results")
                .forEach(result -> sequence.add(result.get("sequenceId").asInt()));
        assertEquals(List.of(1, 2, 9, 10), sequence);
        assertEquals(404, program.get(path + "/nope").statusCode());
        // The execution check comes before validation, so even an empty body answers 404.
        assertEquals(404, program.send("POST", "/executions/decisions/nope/explanations/counterfactuals", "{}").statusCode());
    }

    @Test
    void aRestartedProgramKeepsWhatWasStored() throws Exception {
        putDecision("r1", 1);
        program.close();
        // A new program on the same server list must still find r1, so the data has to persist in
        // Infinispan across the restart.
        program = new TestProgram(serverList);
        assertEquals(200, program.get("/executions/decisions/r1").statusCode());
        assertTrue(executionIds("?from=1&to=1").contains("r1"));
    }
}
