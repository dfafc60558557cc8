/*
 * Static-init step that registers a single supplier bean, the ResteasyConfigSupport supplier that
 * HibernateValidatorRecorder creates with the argument true, under the id its bean class reads. It
 * reads no context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init step that supplies the synthetic beans known at static init, by the ids the bean classes read.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Map.of builds an immutable one-entry map and rejects a null supplier.
        new io.quarkus.arc.runtime.ArcRecorder().initStaticSupplierBeans(java.util.Map.of(
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder().resteasyConfigSupportSupplier(true)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
