/*
 * Static-init step that stores VertxCoreRecorder's detector under "proxykey201", the key that
 * BlockingOperationControlBuildStep.blockingOP reads, so ApplicationImpl's static list puts this
 * step ahead of that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init step that publishes the Vert.x I/O thread detector under "proxykey201".
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        context.putValue("proxykey201", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
