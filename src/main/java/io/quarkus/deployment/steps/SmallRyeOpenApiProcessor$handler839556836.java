/*
 * Builds the OpenAPI recorder around Config.HttpConfiguration_2, the same configuration the
 * RESTEasy boot task uses. It stores two results for later tasks: a security filter supplier under
 * "proxykey76" and a handler built from Config.OpenApiRuntimeConfig under "proxykey78".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
        final OpenApiRecorder openApiRecorder = new OpenApiRecorder(runtimeValue);
        // autoSecurityFilterSupplier is given null, and whatever it returns is stored as is.
        context.putValue("proxykey76", openApiRecorder.autoSecurityFilterSupplier(null));
        context.putValue("proxykey78", openApiRecorder.handler(Config.OpenApiRuntimeConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
