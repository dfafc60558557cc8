package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.Base64;

import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import infinispan.InfinispanServerStub;
import oidc.OidcProviderStub;

class SecurityIT {

    static InfinispanServerStub infinispan;
    static OidcProviderStub provider;
    static TestProgram program;

    @BeforeAll
    static void start() throws Exception {
        infinispan = TestProgram.infinispan();
        // The provider takes a free port plus a client id and secret that providerToken later
        // authenticates with.
        provider = new OidcProviderStub(TestProgram.freePort(), "service", "secret");
        program = new TestProgram(TestProgram.serverList(infinispan),
                "quarkus.oidc.tenant-enabled=true", "quarkus.oidc.auth-server-url=" + provider.issuer(),
                "quarkus.oidc.client-id=service",
                "quarkus.http.auth.permission.api.paths=/executions/*", "quarkus.http.auth.permission.api.policy=authenticated",
                "quarkus.http.auth.permission.models.paths=/executions/models", "quarkus.http.auth.permission.models.policy=deny",
                "quarkus.http.auth.permission.health.paths=/q/*", "quarkus.http.auth.permission.health.policy=permit");
    }

    @AfterAll
    static void stop() {
        program.close();
        provider.close();
        infinispan.close();
    }

    static int status(String method, String path, String token) throws Exception {
        // Each call sends a "{}" body, with a bearer header only when a token is given.
        return token == null ? program.send(method, path, "{}").statusCode()
                : program.send(method, path, "{}", "Authorization", "Bearer " + token).statusCode();
    }

    static String providerToken() throws Exception {
        // Gets a token through the client credentials grant, authenticating with HTTP Basic over
        // the client id and secret the provider was created with.
        HttpResponse<String> granted = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(provider.issuer() + "/token"))
                        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("service:secret".getBytes()))
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, granted.statusCode(), granted.body());
        return TestProgram.json(granted).get("access_token").asText();
    }

    @Test
    void bearerTokensFromTheProviderPassTheAuthenticatedPolicy() throws Exception {
        // Without a token the authenticated policy answers 401; a provider token lets the same
        // call through with 200.
        assertEquals(401, status("GET", "/executions", null));
        assertEquals(200, status("GET", "/executions", providerToken()));
    }

    @Test
    void theDenyAndPermitPoliciesHoldWhateverTheToken() throws Exception {
        // The caller is authenticated, yet the exact /executions/models permission denies it with
        // 403 over the wildcard authenticated one.
        assertEquals(403, status("PUT", "/executions/models", providerToken()));
        // The permit policy lets health checks through with no token.
        assertEquals(200, status("GET", "/q/health/live", null));
    }

    @Test
    void tokensSignedWithAnotherKeyOrExpiredAreRefused() throws Exception {
        // A token signed by the provider but expired ten minutes ago must be refused.
        assertEquals(401, status("GET", "/executions", provider.sign("service", Instant.now().minusSeconds(600))));
        // Builds a token with the provider's issuer and a five-minute expiry but signs it with a
        // freshly generated 2048-bit RSA key, so its signature does not match the provider's keys
        // and it must get 401.
        RsaJsonWebKey otherKey = RsaJwkGenerator.generateJwk(2048);
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(provider.issuer());
        claims.setSubject("service");
        claims.setExpirationTime(NumericDate.fromSeconds(Instant.now().plusSeconds(300).getEpochSecond()));
        JsonWebSignature signature = new JsonWebSignature();
        signature.setPayload(claims.toJson());
        signature.setKey(otherKey.getPrivateKey());
        signature.setKeyIdHeaderValue("stub");
        signature.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        assertEquals(401, status("GET", "/executions", signature.getCompactSerialization()));
    }
}
