/*
 * Sets up context propagation with the executor that an earlier task stored under "proxykey49".
 * configureRuntime receives that executor and the ShutdownContext. initializeManagedExecutor is
 * then given the same executor, and its result is stored under "proxykey56" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        final SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey49");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime is called before initializeManagedExecutor. Both are called on the same
        // recorder instance.
        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService)executor, (ShutdownContext)shutdownContext);
        // "proxykey49" is read again here instead of reusing the local executor variable, but both
        // reads use the same key.
        context.putValue("proxykey56", smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService)context.getValue("proxykey49")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
