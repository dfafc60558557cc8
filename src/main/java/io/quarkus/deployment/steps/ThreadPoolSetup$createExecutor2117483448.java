/*
 * Builds the worker executor from the thread-pool config root, a Vert.x thread factory and a
 * context handler, and stores it under "proxykey49". VertxCoreProcessor.build reads that key as an
 * ExecutorService, so this step must deploy before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that creates the worker executor, with Vert.x thread factory and context handler, under "proxykey49".
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // NORMAL is the same launch mode Config builds its configuration for, and this one value
        // is used for both the executor and its thread factory.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The shutdown context is looked up under its class name in the shared context.
        context.putValue("proxykey49", new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig).setupRunTime(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                launchMode,
                vertxCoreRecorder.createThreadFactory(launchMode),
                vertxCoreRecorder.executionContextHandler()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
