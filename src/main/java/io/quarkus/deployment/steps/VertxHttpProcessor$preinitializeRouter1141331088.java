/*
 * Creates the main router at startup, ahead of the steps that add routes to it. deploy_0 builds a
 * recorder, creates a router from the Supplier stored under "proxykey53" and stores it under
 * "proxykey69". It then derives a second value from that router and stores it under "proxykey70".
 * The initializeRouter and finalizeRouter steps read both keys later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final RuntimeValue<HttpConfiguration> configurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig,
                configurationValue);
        // The router is stored before the next line runs, because createMutinyRouter reads it back
        // from "proxykey69" instead of taking a local reference.
        context.putValue("proxykey69", (recorder.initializeRouter(
                (java.util.function.Supplier) context.getValue("proxykey53"))));
        // The result of createMutinyRouter is later passed to finalizeRouter, together with the
        // "proxykey69" router it was built from.
        context.putValue("proxykey70", (recorder.createMutinyRouter(
                (RuntimeValue) context.getValue("proxykey69"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
