/*
 * Runs the packaged program as a child JVM on its own free HTTP port, passing each setting as a -D
 * system property, and blocks in the constructor until liveness answers 200. Once started, send,
 * get and json call it over HTTP and parse answers; terminate ends it with SIGTERM and returns the
 * exit code, while close kills it outright. Its output goes to a temporary log whose content is
 * thrown when startup fails. The static helpers build a fresh Infinispan server and the
 * server-list setting that points the program at it.
 */
package org.kie.kogito.trusty.service;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import infinispan.InfinispanServerStub;

/**
 * The program started as a child process with the README's start command, each setting given as a
 * system property, called over HTTP.
 */
public class TestProgram implements AutoCloseable {

    private static final String CLASSPATH = "target/classes:target/quarkus-app/quarkus/generated-bytecode.jar"
            + ":target/quarkus-app/quarkus/transformed-bytecode.jar:target/quarkus-app/lib/boot/*:target/quarkus-app/lib/main/*";
    /**
     * One client is shared by every instance and request.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final ObjectMapper JSON = new ObjectMapper();

    private final int port = freePort();
    private final Path log = Files.createTempFile("program", ".log");
    private final Process process;

    public TestProgram(String... settings) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-Dquarkus.http.port=" + port));
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        command.addAll(List.of("-cp", CLASSPATH, "io.quarkus.runner.ApplicationImpl"));
        // Standard error is merged into standard output so the log holds both streams in order.
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Polls at most 240 times with 250 ms pauses, about 60 seconds, and stops early if the
        // process exits.
        for (int i = 0; i < 240 && process.isAlive(); i++) {
            try {
                // Only liveness is awaited, so startup succeeds even when Infinispan is
                // unreachable; any other status just keeps polling.
                if (get("/q/health/live").statusCode() == 200) {
                    return;
                }
            } catch (IOException notYetListening) {
            }
            Thread.sleep(250);
        }
        // Reached on timeout or early exit: the process is killed before the log is thrown so no
        // child JVM is left running.
        close();
        throw new IllegalStateException("The program did not start:\n" + Files.readString(log));
    }

    /** An Infinispan stand-in on a free port, keeping its data in a new folder. */
    public static InfinispanServerStub infinispan() throws IOException {
        // A new temporary folder each call keeps caches and schemas from one server out of the
        // next.
        return new InfinispanServerStub(Files.createTempDirectory("infinispan").toString(), "127.0.0.1", freePort());
    }

    /** The setting that points the program at the given Infinispan stand-in. */
    public static String serverList(InfinispanServerStub infinispan) {
        return "quarkus.infinispan-client.server-list=127.0.0.1:" + infinispan.port();
    }

    public static int freePort() throws IOException {
        // Port 0 lets the system choose a free port; the socket closes on return so the caller can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public HttpResponse<String> send(String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // The JSON content type is set only when there is a body.
        if (body != null) {
            request.header("Content-Type", "application/json");
        }
        // The builder rejects an empty header list as well as an odd-length one, so the call is
        // skipped when no headers are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> get(String path, String... headers) throws Exception {
        return send("GET", path, null, headers);
    }

    public static JsonNode json(HttpResponse<String> response) throws IOException {
        return JSON.readTree(response.body());
    }

    /** Sends SIGTERM and answers the exit code. */
    public int terminate() throws Exception {
        // On Unix destroy sends SIGTERM, letting the program shut down normally.
        process.destroy();
        // Waits up to 30 seconds; if the program is still running, exitValue would throw.
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            throw new IllegalStateException("The program did not exit on SIGTERM");
        }
        return process.exitValue();
    }

    @Override
    public void close() {
        // Kills the process without waiting for it to end.
        process.destroyForcibly();
    }
}
