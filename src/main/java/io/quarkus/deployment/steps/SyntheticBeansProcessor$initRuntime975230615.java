/*
 * Collects the bean suppliers that earlier startup steps stored in the shared context into one map
 * keyed by bean id, then hands the map to ArcRecorder.initRuntimeSupplierBeans. Most entries are
 * stored suppliers used as they are. Each key it reads must already be filled, so this step runs
 * after the steps that put those keys, such as VertxCoreProcessor.build for "proxykey53",
 * "proxykey204" and "proxykey205" and HttpSecurityProcessor.initBasicAuth for "proxykey203".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that supplies the runtime synthetic beans from the values of earlier steps, by the ids the bean
 * classes read.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // A HashMap is used because the eleven entries exceed the ten pairs Map.of takes, and a
        // HashMap also accepts a null value.
        final java.util.Map<String, java.util.function.Supplier<?>> beans = new java.util.HashMap<>();
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey53"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                (java.util.function.Supplier<?>) context.getValue("proxykey204"));
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                (java.util.function.Supplier<?>) context.getValue("proxykey205"));
        // The two Router values are stored as RuntimeValue, not Supplier, so createSupplier wraps
        // each one before it goes in the map.
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                recorder.createSupplier((io.quarkus.runtime.RuntimeValue<?>) context.getValue("proxykey69")));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                recorder.createSupplier((io.quarkus.runtime.RuntimeValue<?>) context.getValue("proxykey70")));
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey76"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey56"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey63"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey65"));
        // Each cast to Supplier is checked as the entry is put, so a context value of another type
        // fails this step under its name.
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                (java.util.function.Supplier<?>) context.getValue("proxykey203"));
        // ApplicationImpl.doStart passes the arguments to the context before it deploys this step.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                (java.util.function.Supplier<?>) context.getValue(StartupContext.RAW_COMMAND_LINE_ARGS));
        recorder.initRuntimeSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
