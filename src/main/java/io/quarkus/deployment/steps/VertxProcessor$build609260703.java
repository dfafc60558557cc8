/*
 * Configures and starts Vert.x at startup. deploy_0 passes configureVertx the Supplier stored
 * under "proxykey53", two new empty maps, the NORMAL launch mode and the ShutdownContext. It then
 * calls forceStart with the same Supplier and stores the result under "proxykey104" for later
 * steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.Map messageConsumerConfigurations = new java.util.HashMap();
        java.util.Map codecByClass = new java.util.HashMap();
        // configureVertx runs before forceStart so that the configuration is in place when the
        // instance is started. Both maps are empty and mutable, so the recorder may add entries to
        // them.
        recorder.configureVertx(
                (java.util.function.Supplier) context.getValue("proxykey53"),
                messageConsumerConfigurations,
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                codecByClass);
        // The result is stored under "proxykey104", and any step that reads that key depends on
        // this step having run first.
        context.putValue("proxykey104", (recorder.forceStart(
                (java.util.function.Supplier) context.getValue("proxykey53"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
