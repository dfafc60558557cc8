/*
 * Builds the validator factory from a set of explainability API classes, a set of constraint
 * annotation names, and the locale and validator build-time configs. The factory is stored under
 * proxykey89 in the StartupContext, where the ArcProcessor task reads it as one of its listener
 * values. Each class is loaded by name through the current thread's context class loader. A class
 * that cannot be found raises ClassNotFoundException, which the catch block rethrows unchanged, so
 * startup stops before the factory is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                 try {
                
        HibernateValidatorRecorder __recorder_1 = new HibernateValidatorRecorder();
        // Holds the Class objects of the nine classes loaded below. As a HashSet it keeps no
        // order, and a class added twice would count once.
        Set __set_2_proxykey90 = new HashSet();
        Object __validatedClass = null;
        {
            // Passing true initializes the class, so its static initializers run at this point, on
            // the context class loader of the thread running startup rather than the loader of
            // this class.
            Class __cl = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            __validatedClass = __cl;
         }
    
        // The remaining eight blocks repeat this pattern: load the class into a local, then add it
        // to the set; only the class name differs.
        __set_2_proxykey90.add( __validatedClass );
        
        Object __validatedClass_2 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainCategorical", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_2 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_2 );
        
        Object __validatedClass_3 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_3 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_3 );
        
        Object __validatedClass_4 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_4 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_4 );
        
        Object __validatedClass_5 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_5 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_5 );
        
        Object __validatedClass_6 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_6 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_6 );
        
        Object __validatedClass_7 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.ModelIdentifier", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_7 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_7 );
        
        Object __validatedClass_8 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_8 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_8 );
        
        Object __validatedClass_9 = null;
        {
            Class __cl = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainRange", true, Thread.currentThread().getContextClassLoader());
            __validatedClass_9 = __cl;
         }
    
        __set_2_proxykey90.add( __validatedClass_9 );
        
    
        // This is a second, separate set despite the shared proxykey90 suffix. It holds annotation
        // names as plain Strings, not Class objects, so these two annotations are not loaded here.
        Set __set_10_proxykey90 = new HashSet();
        __set_10_proxykey90.add( "javax.validation.constraints.NotBlank" );
        __set_10_proxykey90.add( "javax.validation.constraints.NotNull" );
    
            // Both configs are read from static fields of Config at the moment this line runs, and
            // whatever those fields hold then is passed on unchanged.
            LocalesBuildTimeConfig __fieldReadProxy__locales = Config.LocalesBuildTimeConfig;
        
            HibernateValidatorBuildTimeConfig __fieldReadProxy__buildTimeConfig = Config.HibernateValidatorBuildTimeConfig;
        
        // The two false arguments are passed as literals. The ShutdownContext is fetched by its
        // class-name key, as in the ArcProcessor task.
        context.putValue("proxykey89",
            __recorder_1.initializeValidatorFactory(__set_2_proxykey90,__set_10_proxykey90,false,false, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), __fieldReadProxy__locales, __fieldReadProxy__buildTimeConfig));
    
                 } catch (Throwable __t) {
                     // Catches Throwable so that the checked ClassNotFoundException from
                     // Class.forName can leave deploy_0, which declares no throws clause.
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
