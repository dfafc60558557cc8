/*
 * Runs every startup step against one shared StartupContext. The static block deploys the
 * static-init steps once, when the class is initialized, and doStart deploys the runtime steps in
 * order. Steps pass values on through that context, so a step that reads a key must come after the
 * step that puts it.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application that {@link Quarkus#run} loads by name: it deploys the static-init steps once and
 * the runtime steps at start, in the order the values they hand on through the context require.
 */
public class ApplicationImpl extends Application {

    /**
     * Created once in the static block and used by every later doStart and doStop.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Forces Config's root fields to be filled before any step reads them.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        // Order matters: ioThreadDetector puts "proxykey201" before blockingOP reads it.
        deploy(new SmallRyeContextPropagationProcessor$buildStatic850855720(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new InfinispanClientProcessor$build708837760(),
                new HibernateValidatorProcessor$build539888978(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources1325531031(),
                new ResteasyStandaloneBuildStep$staticInit345281060());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // createExecutor stores "proxykey49" before VertxCoreProcessor.build reads it, and both
        // build and initBasicAuth come before SyntheticBeansProcessor.initRuntime, which reads
        // their keys.
        deploy(new HttpSecurityProcessor$initBasicAuth1881575400(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxHttpProcessor$cors1355075351(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxProcessor$build609260703(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
    }

    /**
     * Deploys the steps in argument order and stops at the first one that throws. On any Throwable
     * it closes the context and rethrows, naming the step that failed. In the static block, that
     * exception becomes an ExceptionInInitializerError.
     */
    private static void deploy(StartupTask... steps) {
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start " + STARTUP_CONTEXT.getCurrentBuildStepName(), t);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "explainability-storage-service";
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
