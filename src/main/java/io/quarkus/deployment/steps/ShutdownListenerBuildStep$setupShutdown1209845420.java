/*
 * Gives the shutdown recorder its list of shutdown listeners. The recorder is built from
 * Config.ShutdownConfig. The list holds a new ShutdownReadinessListener followed by the object
 * stored in the context under "proxykey140".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        final ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners. They are added in a fixed order, readiness
        // listener first, and the list is passed to setListeners in that order.
        final Collection listeners = (Collection)new ArrayList<>(2);
        final ShutdownReadinessListener shutdownReadinessListener = new ShutdownReadinessListener();
        listeners.add(shutdownReadinessListener);
        // This element is added as a plain Object with no cast, so its type is not checked here.
        // The key must have been stored by an earlier task.
        listeners.add(context.getValue("proxykey140"));
        shutdownRecorder.setListeners((List)listeners);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
