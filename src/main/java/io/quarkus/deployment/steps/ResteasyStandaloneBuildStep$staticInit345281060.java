/*
 * Describes the RESTEasy deployment before the server starts and hands it to the recorder. It
 * names three resource classes and 34 provider classes by their fully qualified names. Every other
 * collection on the deployment is set to a new empty list or map, and the switches are set to
 * fixed values. The finished deployment is passed with the root path "/" to
 * ResteasyStandaloneRecorder.staticInit. Nothing is read from or stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // The RuntimeValue is made with no value inside it, unlike the boot task, which wraps
        // Config.HttpConfiguration_2. Any code on this recorder that reads the configuration here
        // would find the value empty.
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue();
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                runtimeValue);
        final QuarkusResteasyDeployment quarkusResteasyDeployment = new QuarkusResteasyDeployment();
        // Each of these setters gets its own new empty HashMap or ArrayList, so no two deployment
        // fields share one collection instance.
        quarkusResteasyDeployment.setLanguageExtensions((Map)new HashMap());
        quarkusResteasyDeployment.setResourceClasses((List)new ArrayList());
        quarkusResteasyDeployment.setConstructedDefaultContextObjects((Map)new HashMap());
        quarkusResteasyDeployment.setWiderRequestMatching(false);
        quarkusResteasyDeployment.setDefaultContextObjects((Map)new HashMap());
        quarkusResteasyDeployment.setDeploymentSensitiveFactoryEnabled(false);
        quarkusResteasyDeployment.setRegisterBuiltin(false);
        quarkusResteasyDeployment.setResourceFactories((List)new ArrayList());
        quarkusResteasyDeployment.setUseContainerFormParams(false);
        quarkusResteasyDeployment.setActualResourceClasses((List)new ArrayList());
        quarkusResteasyDeployment.setJndiResources((List)new ArrayList());
        // The capacity of 3 matches the three names added below. The list holds class names as
        // strings, not Class objects, so a misspelled name is not caught when it is compiled.
        final Collection scannedResourceClasses = (Collection)new ArrayList<>(3);
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        quarkusResteasyDeployment.setScannedResourceClasses((List)scannedResourceClasses);
        // The thread pool size, the result limit, the base path and, further down, the max wait
        // are all set, but setAsyncJobServiceEnabled(false) turns that service off.
        quarkusResteasyDeployment.setAsyncJobServiceMaxJobResults(100);
        quarkusResteasyDeployment.setAsyncJobServiceThreadPoolSize(100);
        quarkusResteasyDeployment.setAsyncJobServiceBasePath("/asynch/jobs");
        quarkusResteasyDeployment.setScannedResourceClassesWithBuilder((Map)new HashMap());
        quarkusResteasyDeployment.setAsyncJobServiceEnabled(false);
        // setAddCharset(true) is the only boolean switch in this deployment that is set to true.
        // Every other flag here is set to false.
        quarkusResteasyDeployment.setAddCharset(true);
        // The capacity of 34 matches the 34 names added below. Like the resource list, the entries
        // are class names as strings, so renaming or removing one of these classes breaks only at
        // runtime.
        final Collection providerClasses = (Collection)new ArrayList<>(34);
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        quarkusResteasyDeployment.setProviderClasses((List)providerClasses);
        // The injector factory is also given by class name, as a string.
        quarkusResteasyDeployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        quarkusResteasyDeployment.setResources((List)new ArrayList());
        quarkusResteasyDeployment.setAsyncJobServiceMaxWait(300000L);
        quarkusResteasyDeployment.setJndiComponentResources((List)new ArrayList());
        quarkusResteasyDeployment.setMediaTypeMappings((Map)new HashMap());
        quarkusResteasyDeployment.setUnwrappedExceptions((List)new ArrayList());
        quarkusResteasyDeployment.setActualProviderClasses((List)new ArrayList());
        quarkusResteasyDeployment.setScannedProviderClasses((List)new ArrayList());
        quarkusResteasyDeployment.setScannedJndiComponentResources((List)new ArrayList());
        quarkusResteasyDeployment.setSecurityEnabled(false);
        // Properties get a TreeMap, so the keys are kept in sorted order. The other maps on the
        // deployment are HashMaps.
        quarkusResteasyDeployment.setProperties((Map)new TreeMap());
        quarkusResteasyDeployment.setProviders((List)new ArrayList());
        // staticInit receives the deployment only after every setter above has run, with "/" as
        // the path.
        resteasyStandaloneRecorder.staticInit((ResteasyDeployment)quarkusResteasyDeployment, "/");

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
