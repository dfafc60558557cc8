/*
 * Builds the OIDC token cache through OidcRecorder.setupTokenCache from the static OidcConfig and
 * a Supplier read from the StartupContext under proxykey53, and stores the result under
 * proxykey65. The task that stores proxykey53 has to run first. This task does not depend on the
 * OidcBuildStep setup task, which reads the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                
        io.quarkus.oidc.runtime.OidcConfig __fieldReadProxy__oidcConfig = Config.OidcConfig;
    
        OidcRecorder __recorder_1 = new OidcRecorder();
        context.putValue("proxykey65", __recorder_1.setupTokenCache(__fieldReadProxy__oidcConfig,(Supplier) context.getValue("proxykey53")));
    
            }
        
                    
            public Object[] $quarkus$createArray() {
                return new Object[] {
                    
                };
            }
        
    }
