/*
 * Creates the container through ArcRecorder.initContainer, then builds the bean container with
 * initBeanContainer from that container and the values that the HTTP security, Infinispan and
 * validator tasks left in the shared StartupContext. The container is stored under proxykey124 and
 * read back from there for the second call. The bean container is stored under proxykey126. The
 * two recorder calls must therefore run in this order, and those three tasks must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources1325531031 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("ArcProcessor.generateResources");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                 try {
                
        ArcRecorder __recorder_1 = new ArcRecorder();
        // Passes the ShutdownContext, which the context keeps under its own class name, plus null
        // as the second argument.
        context.putValue("proxykey124",
            __recorder_1.initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null));
    
        // The capacity of 3 matches the three values added below, in the order permissions,
        // Infinispan, validator.
        List __list_2_proxykey125 = new ArrayList( 3 );
        {
            Object __paramProxy__permissionsListener = context.getValue("proxykey41");
            __list_2_proxykey125.add( __paramProxy__permissionsListener );
        }
        
        {
            Object __paramProxy__infinispanListener = context.getValue("proxykey74");
            __list_2_proxykey125.add( __paramProxy__infinispanListener );
        }
        
        {
            Object __paramProxy__validatorListener = context.getValue("proxykey89");
            __list_2_proxykey125.add( __paramProxy__validatorListener );
        }
        
    
        context.putValue("proxykey126",
            __recorder_1.initBeanContainer((ArcContainer) context.getValue("proxykey124"), __list_2_proxykey125));
    
                 } catch (Throwable __t) {
                     // rethrow never returns normally; the throw keyword only lets Java's flow
                     // analysis see that this path ends here.
                     throw rethrow(__t);
                 }
            }
        
                    
            public Object[] $quarkus$createArray() {
                return new Object[] {
                    
                };
            }
        
            // Rethrows any throwable, checked or not, without wrapping it
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }
    }
