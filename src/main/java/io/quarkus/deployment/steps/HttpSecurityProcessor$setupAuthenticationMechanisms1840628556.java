/*
 * Creates the HTTP security recorder and uses it to place three values in the StartupContext. The
 * authentication mechanism handler goes under proxykey30 and the permission check handler under
 * proxykey37. Under proxykey41 goes the permission setup, built from a map of named security
 * policies. The ArcProcessor task reads proxykey41 into its listener list, so this task has to run
 * before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                
        HttpBuildTimeConfig __fieldReadProxy__httpBuildTimeConfig = Config.HttpBuildTimeConfig;
    
        // An empty RuntimeValue is handed to the recorder constructor; nothing is set on it
        // anywhere in this task.
        RuntimeValue __constructorProxy__httpConfigurationRuntimeValue = new RuntimeValue();
        HttpSecurityRecorder __recorder_1 = new HttpSecurityRecorder(__constructorProxy__httpConfigurationRuntimeValue,__fieldReadProxy__httpBuildTimeConfig);
        // There is no try block here. deploy_0 declares no checked exceptions, so only unchecked
        // exceptions from the recorder calls can escape, and they propagate as they are.
        context.putValue("proxykey30", __recorder_1.authenticationMechanismHandler( true ));
        context.putValue("proxykey37", __recorder_1.permissionCheckHandler());
    
        // Maps policy names to suppliers. The keys authenticated, deny and permit are the names
        // initPermissions receives, each bound to a new policy instance wrapped in a SupplierImpl.
        Map __map_2_proxykey41 = new HashMap();
        {
            Object __paramProxy__securityPolicy = null;
            {
                 // The policy is set on the supplier before the supplier goes into the map, so the
                 // map never holds an empty SupplierImpl.
                 SupplierImpl proxy = new SupplierImpl();
                 
                 proxy.setValue( new AuthenticatedHttpSecurityPolicy());
                 __paramProxy__securityPolicy = proxy;
            }
            __map_2_proxykey41.put( "authenticated",  __paramProxy__securityPolicy );
        }
        
        {
            Object __paramProxy__securityPolicy_2 = null;
            {
                 SupplierImpl proxy = new SupplierImpl();
                 
                 proxy.setValue( new DenySecurityPolicy());
                 __paramProxy__securityPolicy_2 = proxy;
            }
            __map_2_proxykey41.put( "deny",  __paramProxy__securityPolicy_2 );
        }
        
        {
            Object __paramProxy__securityPolicy_3 = null;
            {
                 SupplierImpl proxy = new SupplierImpl();
                 
                 proxy.setValue( new PermitSecurityPolicy());
                 __paramProxy__securityPolicy_3 = proxy;
            }
            __map_2_proxykey41.put( "permit",  __paramProxy__securityPolicy_3 );
        }
        
    
        context.putValue("proxykey41", __recorder_1.initPermissions(__fieldReadProxy__httpBuildTimeConfig,__map_2_proxykey41));
    
            }
        
                    
            public Object[] $quarkus$createArray() {
                return new Object[] {
                    
                };
            }
        
    }
