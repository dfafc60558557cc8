/*
 * Builds the security checks that guard four interceptor classes and registers them in one
 * builder. Each check is made by a SecurityCheckRecorder factory and stored under its own context
 * key. A builder is stored under "proxykey101". Eight addMethod calls then link an interceptor's
 * constructor or its intercept(InvocationContext) method to one check, and create finishes the
 * builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        final Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // Checks and the builder move between these steps only through context keys. Every value
        // is read back by key instead of being kept in a local variable.
        final SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Each factory is called twice, so every interceptor gets two separate check objects, one
        // per method, rather than sharing one.
        context.putValue("proxykey92", securityCheckRecorder.rolesAllowed(new String[]{""}));
        context.putValue("proxykey93", securityCheckRecorder.rolesAllowed(new String[]{""}));
        context.putValue("proxykey94", securityCheckRecorder.permitAll());
        context.putValue("proxykey95", securityCheckRecorder.permitAll());
        context.putValue("proxykey96", securityCheckRecorder.authenticated());
        context.putValue("proxykey97", securityCheckRecorder.authenticated());
        context.putValue("proxykey98", securityCheckRecorder.denyAll());
        context.putValue("proxykey99", securityCheckRecorder.denyAll());
        // The builder has to be stored before the addMethod calls, because each of them reads it
        // back from "proxykey101".
        context.putValue("proxykey101", securityCheckRecorder.newBuilder());
        // Each check key is used exactly once. The even key goes with the constructor and the odd
        // key with intercept for each interceptor.
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[0], (SecurityCheck)context.getValue("proxykey96"));
        // Methods are given by name plus an array of parameter type names. The constructor is
        // "<init>" with an empty array, and intercept takes a single
        // javax.interceptor.InvocationContext.
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck)context.getValue("proxykey97"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[0], (SecurityCheck)context.getValue("proxykey98"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck)context.getValue("proxykey99"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[0], (SecurityCheck)context.getValue("proxykey94"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck)context.getValue("proxykey95"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[0], (SecurityCheck)context.getValue("proxykey92"));
        securityCheckRecorder.addMethod((RuntimeValue)context.getValue("proxykey101"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck)context.getValue("proxykey93"));
        // create is called only after all eight methods have been added to the builder. A
        // registration placed after this line would come after create has already run on that
        // builder.
        securityCheckRecorder.create((RuntimeValue)context.getValue("proxykey101"));

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
