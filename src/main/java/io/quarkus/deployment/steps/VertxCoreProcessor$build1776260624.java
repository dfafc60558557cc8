package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that configures Vert.x on the worker executor and publishes its supplier under "proxykey53",
 * with the main and boss event-loop groups under "proxykey204" and "proxykey205".
 */
public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Needs "proxykey49" from ThreadPoolSetup.createExecutor. The ArrayList passed in is a
        // new, empty and mutable list.
        context.putValue("proxykey53", recorder.configureVertx(
                io.quarkus.runtime.generated.Config.VertxConfiguration,
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                new java.util.ArrayList<>(),
                (java.util.concurrent.ExecutorService) context.getValue("proxykey49")));
        // Both suppliers are put after configureVertx, from the same recorder.
        // SyntheticBeansProcessor.initRuntime reads them as the two EventLoopGroup beans.
        context.putValue("proxykey204", recorder.mainSupplier());
        context.putValue("proxykey205", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
