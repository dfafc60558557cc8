/*
 * Runtime step that builds an HttpSecurityRecorder from the build-time and runtime HTTP config
 * roots and stores the basic-auth supplier that setupBasicAuth returns under "proxykey203".
 * SyntheticBeansProcessor.initRuntime reads that key as the BasicAuthenticationMechanism bean, so
 * this step must deploy before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that publishes the basic authentication mechanism supplier under "proxykey203".
 */
public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The runtime configuration is already read by Config and is only wrapped here, because
        // the recorder's constructor takes a RuntimeValue.
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> configurationValue = new io.quarkus.runtime.RuntimeValue<>(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        context.putValue("proxykey203", new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(configurationValue, buildTimeConfig)
                .setupBasicAuth(buildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
