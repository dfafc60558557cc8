package oidc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.jose4j.lang.JoseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for an OpenID Connect provider (a sign-in service): it serves the discovery document, the JSON Web Key
 * Set of an RSA key it makes when it starts, and a token endpoint that grants client-credentials tokens, signed with
 * that key, to the one client whose id and secret it is given.
 */
public class OidcProviderStub implements AutoCloseable {

    private final RsaJsonWebKey key = RsaJwkGenerator.generateJwk(2048);
    private final HttpServer server;
    private final String issuer;
    private final String clientId;
    private final String clientSecret;

    public OidcProviderStub(int port, String clientId, String clientSecret) throws IOException, JoseException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        issuer = "http://127.0.0.1:" + port;
        key.setKeyId("stub");
        key.setAlgorithm(AlgorithmIdentifiers.RSA_USING_SHA256);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Only issuer, jwks_uri and token_endpoint are served; OpenID Connect Discovery also
        // requires authorization_endpoint and the supported response types, subject types and
        // signing algorithms.
        server.createContext("/.well-known/openid-configuration", exchange -> answer(exchange, 200, "{\"issuer\": \"" + issuer
                + "\", \"jwks_uri\": \"" + issuer + "/jwks\", \"token_endpoint\": \"" + issuer + "/token\"}"));
        server.createContext("/jwks", exchange -> answer(exchange, 200,
                new JsonWebKeySet(key).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)));
        server.createContext("/token", this::token);
        server.start();
    }

    public String issuer() {
        return issuer;
    }

    /** A token for the subject, signed with this provider's key, that expires at the given time. */
    public String sign(String subject, Instant expiry) throws JoseException {
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(issuer);
        claims.setSubject(subject);
        claims.setIssuedAtToNow();
        claims.setExpirationTime(NumericDate.fromSeconds(expiry.getEpochSecond()));
        JsonWebSignature signature = new JsonWebSignature();
        signature.setPayload(claims.toJson());
        signature.setKey(key.getPrivateKey());
        signature.setKeyIdHeaderValue(key.getKeyId());
        signature.setAlgorithmHeaderValue(key.getAlgorithm());
        return signature.getCompactSerialization();
    }

    // Grants a token to the client that presents its id and secret, in a Basic header or in the form.
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            form.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
                    nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String credentials = authorization != null && authorization.startsWith("Basic ")
                ? new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8)
                : form.get("client_id") + ":" + form.get("client_secret");
        if (!"client_credentials".equals(form.get("grant_type"))) {
            answer(exchange, 400, "{\"error\": \"unsupported_grant_type\"}");
        } else if (!credentials.equals(clientId + ":" + clientSecret)) {
            answer(exchange, 401, "{\"error\": \"invalid_client\"}");
        } else {
            try {
                answer(exchange, 200, "{\"access_token\": \"" + sign(clientId, Instant.now().plusSeconds(300))
                        + "\", \"token_type\": \"Bearer\", \"expires_in\": 300}");
            } catch (JoseException e) {
                throw new IOException(e);
            }
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Arguments: port, client id, client secret. */
    public static void main(String[] args) throws Exception {
        new OidcProviderStub(Integer.parseInt(args[0]), args[1], args[2]);
    }
}
