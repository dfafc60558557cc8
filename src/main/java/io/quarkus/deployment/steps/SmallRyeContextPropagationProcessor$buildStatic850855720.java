/*
 * Static-init step that passes SmallRyeContextPropagationRecorder.configureStaticInit two fixed
 * lists: the RESTEasy and ArC context providers, and the Mutiny context manager extension. It
 * neither reads nor writes shared context values, so no other shown step depends on its position.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init step that registers the context providers and the Mutiny context extension.
 */
public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Each deploy creates fresh provider instances, and List.of makes both lists immutable.
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(
                java.util.List.of(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider(),
                        new io.quarkus.arc.runtime.context.ArcContextProvider()),
                java.util.List.of(new io.smallrye.mutiny.context.MutinyContextManagerExtension()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
