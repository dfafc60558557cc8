/*
 * Builds the HTTP request body handler at startup and publishes it in the shared startup context.
 * deploy records the step name, then deploy_0 builds a VertxHttpRecorder from the build-time and
 * runtime HTTP settings and stores the handler under a key that other steps read back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final RuntimeValue<HttpConfiguration> configurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        // The handler is stored under "proxykey67", so any step that reads that key must run after
        // this one.
        context.putValue("proxykey67", (new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig,
                configurationValue).createBodyHandler()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
