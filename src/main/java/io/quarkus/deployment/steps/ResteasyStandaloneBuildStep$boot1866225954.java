/*
 * Builds the request handler that serves RESTEasy resources on the running server, then starts the
 * recorder. The recorder wraps Config.HttpConfiguration_2. The handler is built from two values
 * that earlier tasks stored under "proxykey53" and "proxykey49", and it is stored under
 * "proxykey136" for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // The array is empty, so deploy_0 gets nothing through args and takes all its inputs from
        // the context and from Config.
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                runtimeValue);
        final ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        // Only the buffer size is set here, and its value is fixed rather than read from
        // configuration. Every other field keeps whatever the ResteasyVertxConfig constructor gave
        // it.
        resteasyVertxConfig.responseBufferSize = 8191;
        Object vertx = context.getValue("proxykey53");
        Object executor = context.getValue("proxykey49");
        // The two casts fail with ClassCastException if the stored values are not a Supplier and
        // an Executor. So this task must run after the tasks that store those keys.
        context.putValue("proxykey136", resteasyStandaloneRecorder
                .vertxRequestHandler((Supplier)vertx, (Executor)executor, resteasyVertxConfig));
        // start is called only after the handler has been stored. It gets the ShutdownContext that
        // is kept in the context under its class name.
        resteasyStandaloneRecorder.start((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), false);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
