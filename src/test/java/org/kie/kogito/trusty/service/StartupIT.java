/*
 * Starts an embedded Infinispan Hot Rod server and the program as a child process once for the
 * whole class, then checks over HTTP the health endpoints, the OpenAPI documents, CORS answers,
 * the caches and schemas the program creates in that server, and how it behaves when nothing
 * listens at its server address. The static fields are shared by every test: start fills them
 * before the first test and stop ends both after the last.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import infinispan.InfinispanServerStub;

class StartupIT {

    /**
     * Assigned in start and read by the cache test, which inspects the embedded cache manager
     * directly rather than going through the program.
     */
    static InfinispanServerStub infinispan;
    static TestProgram program;

    @BeforeAll
    static void start() throws Exception {
        infinispan = TestProgram.infinispan();
        program = new TestProgram(TestProgram.serverList(infinispan), "quarkus.http.cors.origins=http://client.test");
    }

    @AfterAll
    static void stop() {
        program.close();
        infinispan.close();
    }

    @Test
    void healthIsUpWithTheInfinispanCheck() throws Exception {
        HttpResponse<String> health = program.get("/q/health");
        assertEquals(200, health.statusCode());
        JsonNode body = TestProgram.json(health);
        assertEquals("UP", body.get("status").asText());
        // Only the first entry of checks is inspected; the whole body is the failure message so
        // every check's state shows when it fails.
        assertEquals("UP", body.get("checks").get(0).get("status").asText(), health.body());
        // Each of these health sub-paths must also answer 200 while the server is reachable.
        for (String path : new String[] { "live", "ready", "started", "well", "group" }) {
            assertEquals(200, program.get("/q/health/" + path).statusCode(), path);
        }
    }

    @Test
    void openApiListsTheResources() throws Exception {
        for (String path : new String[] { "/q/openapi", "/q/openapi.yaml", "/q/openapi.yml" }) {
            HttpResponse<String> document = program.get(path);
            assertEquals(200, document.statusCode(), path);
            // The trailing colon only matches the path written as a YAML mapping key, so each of
            // these three paths must serve YAML; the JSON form is read separately below.
            assertTrue(document.body().contains("/executions/decisions/{executionId}/explanations/saliencies:"), path);
        }
        JsonNode json = TestProgram.json(program.get("/q/openapi.json"));
        assertTrue(json.get("paths").has("/executions/models"));
    }

    @Test
    void corsHeadersAnswerAnOriginAndAPreflight() throws Exception {
        // Extra arguments are header name and value pairs.
        HttpResponse<String> simple = program.get("/q/health/live", "Origin", "http://client.test");
        assertEquals("http://client.test", simple.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> other = program.get("/q/health/live", "Origin", "http://other.test");
        // An origin that is not configured gets no allow-origin header at all, rather than a
        // different value.
        assertTrue(other.headers().firstValue("access-control-allow-origin").isEmpty());
        // A null body sends no body and no Content-Type header.
        HttpResponse<String> preflight = program.send("OPTIONS", "/executions", null, "Origin", "http://client.test",
                "Access-Control-Request-Method", "PUT");
        assertEquals(200, preflight.statusCode());
        assertEquals("PUT", preflight.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void theClientCreatesTheFiveCachesAndRegistersBothSchemas() throws Exception {
        // These requests are made first so that the client has connected and created its caches;
        // their answers are not checked, so the execution e0 need not exist.
        program.get("/executions");
        program.get("/executions/decisions/e0/explanations/saliencies");
        assertTrue(infinispan.cacheManager().getCacheNames().containsAll(
                Set.of("decisions", "models", "limeResults", "counterfactualRequests", "counterfactualResults")));
        assertTrue(infinispan.cacheManager().getCacheConfiguration("counterfactualResults").indexing().indexedEntityTypes()
                .contains("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult"));
        // The keys of this metadata cache are the names of the registered protobuf schemas.
        Set<Object> schemas = infinispan.cacheManager().getCache("___protobuf_metadata").keySet().stream()
                .collect(Collectors.toSet());
        assertTrue(schemas.containsAll(Set.of("decision.proto", "explanation.proto")), schemas.toString());
        // Any key ending in .errors fails the test; the message lists every key found.
        assertTrue(schemas.stream().noneMatch(name -> name.toString().endsWith(".errors")), schemas.toString());
    }

    @Test
    void withoutTheServerOnlyReadinessIsDownAndSigtermEndsTheProgram() throws Exception {
        // freePort closes its socket before returning, so nothing listens at this address; the
        // constructor still returns because it waits only for liveness.
        try (TestProgram alone = new TestProgram("quarkus.infinispan-client.server-list=127.0.0.1:" + TestProgram.freePort())) {
            HttpResponse<String> ready = alone.get("/q/health/ready");
            // Readiness reports 503 and DOWN while liveness stays 200, so the missing server
            // affects only readiness.
            assertEquals(503, ready.statusCode());
            assertEquals("DOWN", TestProgram.json(ready).get("status").asText());
            assertEquals(200, alone.get("/q/health/live").statusCode());
            // 143 is 128 plus 15, the signal number of SIGTERM, the exit code a JVM gives when
            // SIGTERM ends it.
            assertEquals(143, alone.terminate());
        }
    }
}
