package org.kie.kogito.trusty.service.common.security;

import javax.inject.Singleton;

import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;

/**
 * The bean that the HTTP security step hands the {@code quarkus.http.auth.permission.*} paths and policies to, and
 * that the permission check filter consults. The Quarkus build adds such a bean only for permissions set when it
 * runs; this program reads them when it starts.
 */
@Singleton
public class PathPermissionPolicy extends PathMatchingHttpSecurityPolicy {
}
