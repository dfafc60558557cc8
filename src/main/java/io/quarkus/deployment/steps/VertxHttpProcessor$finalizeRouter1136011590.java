/*
 * Completes router setup at startup by joining values that earlier steps stored in the shared
 * StartupContext. deploy_0 creates a graceful-shutdown handler, mounts the router stored under
 * "proxykey138" onto the one under "proxykey69" with the prefix "/q/", and builds a list of three
 * filters from stored handlers. It then passes all of this to finalizeRouter. Each key it reads
 * must already be filled in, so the preinitializeRouter step (keys 69 and 70) and the
 * initializeRouter step (key 138) have to run before this one. Keys 31, 30, 37, 53, 126, 133 and
 * 49 also come from other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final RuntimeValue<HttpConfiguration> configurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig,
                configurationValue);
        // The shutdown handler is stored before finalizeRouter runs, because the call below reads
        // it back from "proxykey140" and casts it to GracefulShutdownFilter.
        context.putValue("proxykey140", (recorder.createGracefulShutdownHandler()));
        final java.lang.Object mainRouter = context.getValue("proxykey69");
        final java.lang.Object frameworkRouter = context.getValue("proxykey138");
        // The key 69 router is passed as the main router and the key 138 router as the framework
        // router, together with the path "/q/".
        recorder.mountFrameworkRouter(
                (RuntimeValue) mainRouter,
                (RuntimeValue) frameworkRouter,
                "/q/");
        // Math.max(3, 1) evaluates to 3, which is the initial capacity and matches the three
        // filters added below.
        final java.util.List<io.quarkus.vertx.http.runtime.filters.Filter> filters = new java.util.ArrayList<io.quarkus.vertx.http.runtime.filters.Filter>(
                java.lang.Math.max(3, 1));
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey31"));
        // Each of the three filters gets its own priority: 300 here, then 200 and 100. All three
        // are built the same way, by wrapping a stored handler in a SimpleFilter.
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authenticationFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        authenticationFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey30"));
        authenticationFilter.setPriority(200);
        filters.add(authenticationFilter);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter permissionCheckFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        permissionCheckFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey37"));
        permissionCheckFilter.setPriority(100);
        filters.add(permissionCheckFilter);
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // A raw empty Optional is passed where finalizeRouter takes an Optional argument.
        final java.util.Optional emptyOptional = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        // The router under "proxykey69" is passed a second time here, together with the value that
        // preinitializeRouter derived from it under "proxykey70". The other arguments are the root
        // path "/", the NORMAL launch mode and the shutdown filter stored above.
        recorder.finalizeRouter(
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey126"),
                (java.util.function.Consumer) context.getValue("proxykey133"),
                (java.util.List) filters,
                (java.util.function.Supplier) context.getValue("proxykey53"),
                liveReloadConfig,
                emptyOptional,
                (RuntimeValue) context.getValue("proxykey69"),
                (RuntimeValue) context.getValue("proxykey70"),
                "/",
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey140"),
                shutdownConfig,
                (java.util.concurrent.Executor) context.getValue("proxykey49"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
