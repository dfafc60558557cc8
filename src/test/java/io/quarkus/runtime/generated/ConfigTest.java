/*
 * Checks that the Config class, in this same package, maps Quarkus property names onto its nested
 * groups and maps. It covers OIDC default and named tenants, HTTP permissions, the validator and
 * locale roots, and the defaults of unset items. The properties are set as system properties in a
 * static initializer, which runs when the test class loads and so before any test reads Config.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.quarkus.vertx.http.runtime.PolicyMappingConfig;

class ConfigTest {

    static {
        System.setProperty("quarkus.oidc.tenant-enabled", "true");
        System.setProperty("quarkus.oidc.client-id", "service");
        System.setProperty("quarkus.oidc.credentials.secret", "secret");
        // The extra segment "other" must land in namedTenants rather than in the default tenant,
        // as the first test asserts.
        System.setProperty("quarkus.oidc.other.client-id", "other");
        // The comma-separated value is expected back as a two-element list under the permission
        // name "api".
        System.setProperty("quarkus.http.auth.permission.api.paths", "/executions/*,/q/*");
        System.setProperty("quarkus.http.auth.permission.api.policy", "authenticated");
        System.setProperty("quarkus.hibernate-validator.fail-fast", "true");
        System.setProperty("quarkus.default-locale", "fr-FR");
    }

    @Test
    void parentGroupsAndMapsTakeTheNamesQuarkusGivesThem() {
        assertTrue(Config.OidcConfig.defaultTenant.tenantEnabled);
        assertEquals(Optional.of("service"), Config.OidcConfig.defaultTenant.clientId);
        assertEquals(Optional.of("secret"), Config.OidcConfig.defaultTenant.credentials.secret);
        assertEquals(Set.of("other"), Config.OidcConfig.namedTenants.keySet());
        assertEquals(Optional.of("other"), Config.OidcConfig.namedTenants.get("other").clientId);
        PolicyMappingConfig permission = Config.HttpBuildTimeConfig.auth.permissions.get("api");
        assertEquals(Optional.of(List.of("/executions/*", "/q/*")), permission.paths);
        assertEquals("authenticated", permission.policy);
    }

    @Test
    void rootsWithoutANameDropTheirSuffixAndParentRootsAddNoSegment() {
        assertTrue(Config.HibernateValidatorBuildTimeConfig.failFast);
        // The tag "fr-FR" is expected to parse to Locale.FRANCE.
        assertEquals(Locale.FRANCE, Config.LocalesBuildTimeConfig.defaultLocale);
    }

    @Test
    void unsetItemsTakeTheirDefaultOrAreEmpty() {
        assertEquals(Optional.empty(), Config.OidcConfig.defaultTenant.authServerUrl);
        assertEquals(OptionalInt.empty(), Config.HttpConfiguration_2.ioThreads);
        // No port or host is set above, so these are the defaults; the test expects 8080 and
        // 0.0.0.0.
        assertEquals(8080, Config.HttpConfiguration_2.port);
        assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
        assertFalse(Config.LocalesBuildTimeConfig.locales.isEmpty());
        assertTrue(Config.HttpConfiguration_2.corsEnabled);
    }
}
