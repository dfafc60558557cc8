package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final RuntimeValue<HttpConfiguration> configurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig,
                configurationValue);
        // The new router must be stored before the routes below are added, because each addRoute
        // call fetches it again from "proxykey138" instead of holding a local reference.
        context.putValue("proxykey138", (recorder.initializeRouter(
                (java.util.function.Supplier) context.getValue("proxykey53"))));
        // Each health path gets a freshly constructed SmallRye handler and the BLOCKING handler
        // type. The same pattern covers /health, /health/live, /health/ready, /health/group,
        // /health/well and /health/started.
        final io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        // Each getValue("proxykey138") call returns the router stored just above, so every health
        // and OpenAPI route lands on that one router.
        final java.lang.Object healthRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) healthRouter,
                (java.util.function.Function) healthRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) healthHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final java.lang.Object livenessRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) livenessRouter,
                (java.util.function.Function) livenessRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) livenessHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final java.lang.Object readinessRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) readinessRouter,
                (java.util.function.Function) readinessRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) readinessHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setPath("/health/group");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final java.lang.Object groupRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) groupRouter,
                (java.util.function.Function) groupRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) groupHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final java.lang.Object wellnessRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) wellnessRouter,
                (java.util.function.Function) wellnessRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) wellnessHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final java.lang.Object startupRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) startupRouter,
                (java.util.function.Function) startupRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) startupHandler,
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The four OpenAPI paths share the one handler stored under "proxykey78". This first path
        // uses BLOCKING, while the .json, .yaml and .yml variants below use NORMAL.
        final io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        final java.lang.Object openApiRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) openApiRouter,
                (java.util.function.Function) openApiRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey78"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        final io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        final java.lang.Object openApiJsonRouter = context.getValue("proxykey138");
        // The same "proxykey78" handler is attached here with the NORMAL handler type instead of
        // BLOCKING.
        recorder.addRoute(
                (RuntimeValue) openApiJsonRouter,
                (java.util.function.Function) openApiJsonRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey78"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        final java.lang.Object openApiYamlRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) openApiYamlRouter,
                (java.util.function.Function) openApiYamlRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey78"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        final java.lang.Object openApiYmlRouter = context.getValue("proxykey138");
        recorder.addRoute(
                (RuntimeValue) openApiYmlRouter,
                (java.util.function.Function) openApiYmlRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey78"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // The root and wildcard routes go on the "proxykey69" router, not the one created in this
        // step. Both use the handler stored under "proxykey136".
        final io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootRoute.setPath("/");
        rootRoute.setOrder(10001);
        final java.lang.Object rootRouter = context.getValue("proxykey69");
        recorder.addRoute(
                (RuntimeValue) rootRouter,
                (java.util.function.Function) rootRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey136"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        final io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        final java.lang.Object wildcardRouter = context.getValue("proxykey69");
        recorder.addRoute(
                (RuntimeValue) wildcardRouter,
                (java.util.function.Function) wildcardRoute,
                (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey136"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }

    /**
     * Supplies the argument array for deploy_0, and it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
