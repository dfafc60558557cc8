/*
 * Runtime step that builds a CORSRecorder over the runtime HttpConfiguration root and stores the
 * handler it returns under "proxykey31". It needs no context values, only the config root, which
 * Config has already filled.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that publishes the CORS handler under "proxykey31", the filter finalizeRouter installs at priority 300.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        context.putValue("proxykey31", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
