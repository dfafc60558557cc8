/*
 * Static-init step that passes the I/O thread detector stored under "proxykey201" to
 * BlockingOperationRecorder.control as a one-element list. It needs
 * VertxCoreProcessor.ioThreadDetector to have deployed first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init step that hands the I/O thread detector from "proxykey201" to the blocking operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set before any work, so a failure inside deploy_0 is reported under this step's name.
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // List.of rejects a null element, so the detector must already be in the context when this
        // runs.
        new io.quarkus.runtime.BlockingOperationRecorder().control(
                java.util.List.of((io.quarkus.runtime.IOThreadDetector) context.getValue("proxykey201")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
