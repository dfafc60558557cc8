/*
 * Runs OidcRecorder.setup with the static OidcConfig, the static TlsConfig and the Supplier stored
 * under proxykey53, and stores what it returns under proxykey63. It shares the proxykey53 input
 * with the addDefaultCacheBean task, but neither task reads the other's output.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("OidcBuildStep.setup");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                
        OidcRecorder __recorder_1 = new OidcRecorder();
            OidcConfig __fieldReadProxy__config = Config.OidcConfig;
    
            TlsConfig __fieldReadProxy__tlsConfig = Config.TlsConfig;
    
        // The raw Supplier cast checks only the class, not the type it supplies, so a wrong
        // supplied type would surface later, when the supplier is called.
        context.putValue("proxykey63", __recorder_1.setup(__fieldReadProxy__config,(Supplier) context.getValue("proxykey53"),__fieldReadProxy__tlsConfig));
    
            }
        
                    
            public Object[] $quarkus$createArray() {
                return new Object[] {
                    
                };
            }
        
    }
