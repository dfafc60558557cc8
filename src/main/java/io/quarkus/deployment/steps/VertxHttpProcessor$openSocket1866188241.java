/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the HTTP settings
 * and calls startServer with stored values: the Supplier under "proxykey53", the ShutdownContext,
 * and the Supplier under "proxykey46". It also passes the NORMAL launch mode, a new empty list and
 * fixed boolean flags. Any Throwable from this work is passed to the caller unchanged by the
 * rethrow helper.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Everything is inside one try block, so a failure while reading configuration, building
        // the recorder or starting the server all takes the same rethrow path.
        try {
            final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            final RuntimeValue<HttpConfiguration> configurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
            (new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                    buildTimeConfig,
                    configurationValue)).startServer(
                            (java.util.function.Supplier) context.getValue("proxykey53"),
                            (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                            io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                            false,
                            true,
                            (java.util.function.Supplier) context
                                    .getValue("proxykey46"),
                            (java.util.List) new java.util.ArrayList(),
                            false);
        } catch (Throwable throwable) {
            // rethrow never returns, because it always throws; the "throw" keyword here only lets
            // Java treat this line as ending the catch block.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
