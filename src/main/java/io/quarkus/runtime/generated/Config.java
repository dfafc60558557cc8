/*
 * Builds one SmallRyeConfig for normal launch mode, installs it as the Quarkus and MicroProfile
 * configuration, and then fills each public static config root by reflection. root turns a root
 * class into its prefix. group creates the instance and sets each field from a property, a default
 * or a converter, and it recurses into nested groups and maps. Static initializers run in textual
 * order, so CONFIG exists and is registered before any root is built.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.common.expression.Expression;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the startup steps read, filled from the runtime configuration
 * (application.properties, system properties, environment) under the names Quarkus gives them.
 */
public class Config {

    private static final SmallRyeConfig CONFIG = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build();

    static {
        QuarkusConfigFactory.setConfig(CONFIG);
        // Associating CONFIG with the context class loader makes MicroProfile lookups from that
        // loader return this same instance.
        ConfigProviderResolver.instance().registerConfig(CONFIG, Thread.currentThread().getContextClassLoader());
    }

    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = root(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.class);
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = root(io.quarkus.vertx.http.runtime.HttpConfiguration.class);
    public static io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig = root(io.quarkus.runtime.LocalesBuildTimeConfig.class);
    public static io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig = root(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class);
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig = root(io.quarkus.oidc.runtime.OidcConfig.class);
    public static io.quarkus.runtime.TlsConfig TlsConfig = root(io.quarkus.runtime.TlsConfig.class);
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = root(io.quarkus.runtime.shutdown.ShutdownConfig.class);
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = root(io.quarkus.runtime.LiveReloadConfig.class);
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig = root(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class);
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = root(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class);
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = root(io.quarkus.runtime.ThreadPoolConfig.class);
    public static io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig = root(io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig.class);
    public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig = root(io.quarkus.jackson.runtime.JacksonBuildTimeConfig.class);

    /**
     * Does nothing itself. Calling it triggers class initialization, which builds CONFIG and every
     * root above once.
     */
    public static void ensureInitialized() {
    }

    private static <T> T root(Class<T> type) {
        String name = type.getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = StringUtil.hyphenate(type.getSimpleName())
                    .replaceAll("-(build-time-config|runtime-config|config|configuration)$", "");
        }
        return group(name.equals(ConfigItem.PARENT) ? "quarkus" : "quarkus." + name, type);
    }

    /**
     * Creates the group through its no-argument constructor, even a private one, then sets each
     * non-static, non-final field, inherited ones included, from properties under prefix. A field
     * with neither a property nor a default keeps its constructor value, except that Optional,
     * OptionalInt and OptionalLong fields get their empty value.
     */
    private static <T> T group(String prefix, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T group = constructor.newInstance();
            for (Field field : fields(type)) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                String name = itemName(field);
                // For example, prefix quarkus.http with item name port reads quarkus.http.port. A
                // parent-named item reads the prefix itself.
                String fullName = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                Class<?> fieldType = field.getType();
                Object value;
                if (fieldType.isAnnotationPresent(ConfigGroup.class)) {
                    value = group(fullName, fieldType);
                } else if (fieldType == Map.class) {
                    // Only a parent-named map needs the taken set; a named map has its own segment
                    // and passes an empty one.
                    value = map(fullName, field.getGenericType(), name.equals(ConfigItem.PARENT) ? names(type) : Set.of());
                } else {
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
                    Converter<?> converter = converter(field.getGenericType(),
                            convertWith != null ? convertWith.value().getConstructor().newInstance() : null);
                    String raw = CONFIG.getOptionalValue(fullName, String.class).orElse(null);
                    // The default applies only when the property is absent, and its ${...}
                    // references are expanded before conversion.
                    if (raw == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        raw = expand(item.defaultValue());
                    }
                    // Converter.convert throws only unchecked exceptions, so a bad value
                    // propagates unwrapped; only reflective failures become IllegalStateException
                    // below.
                    value = raw == null ? empty(fieldType) : converter.convert(raw);
                }
                // Skipping null keeps the constructor value and avoids setting null into a
                // primitive field, which Field.set rejects.
                if (value != null) {
                    field.setAccessible(true);
                    field.set(group, value);
                }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The fields of a group and of the classes it extends.
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Stops at Object and lists a class's own fields before those of its superclasses.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            fields.addAll(List.of(c.getDeclaredFields()));
        }
        return fields;
    }

    private static String itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return StringUtil.hyphenate(field.getName());
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    // The first name segments that the items of a group take, so that a map sharing the group's
    // prefix does not read them as its keys.
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Field field : fields(type)) {
            String name = itemName(field);
            if (!name.equals(ConfigItem.PARENT)) {
                names.add(name);
            } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                names.addAll(names(field.getType()));
            }
        }
        return names;
    }

    /**
     * Keys are the first segment after the prefix. For example, with prefix quarkus.oidc, the
     * property quarkus.oidc.tenant1.auth-server-url gives key tenant1. A quoted segment is kept
     * whole, dots included, so under prefix a, a."x.y".z gives key x.y once the quotes are
     * stripped. Each key is built once, even when many properties share it.
     */
    private static Map<String, Object> map(String prefix, Type type, Set<String> taken) {
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        for (String property : CONFIG.getPropertyNames()) {
            if (!property.startsWith(prefix + ".")) {
                continue;
            }
            String rest = property.substring(prefix.length() + 1);
            String key = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
            String keyPrefix = prefix + "." + key;
            // The taken check sees the key still quoted, while the duplicate check uses the
            // stripped form that entries are stored under.
            if (taken.contains(key) || map.containsKey(key.replace("\"", ""))) {
                continue;
            }
            Object value;
            if (valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)) {
                value = group(keyPrefix, (Class<?>) valueType);
            } else if (valueType instanceof ParameterizedType && ((ParameterizedType) valueType).getRawType() == Map.class) {
                value = map(keyPrefix, valueType, Set.of());
            } else {
                // A plain value is read and converted at prefix.key itself.
                value = CONFIG.getOptionalValue(keyPrefix, converter(valueType, null)).orElse(null);
            }
            map.put(key.replace("\"", ""), value);
        }
        return map;
    }

    // An item's own converter, if it has one, converts the elements of its Optional, List or Set.
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static Converter<?> converter(Type type, Converter<?> own) {
        // Unwraps containers by building converters recursively, so Optional<List<Integer>>
        // becomes an optional converter over a list converter over Integer's registered converter.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type argument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument, own));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument, own), ArrayList::new);
        } else if (raw == Set.class) {
            return Converters.newCollectionConverter(converter(argument, own), HashSet::new);
        } else if (own != null) {
            return own;
        } else if (raw == OptionalInt.class) {
            // Spaces are trimmed, so " 42 " gives OptionalInt.of(42), while "4x" throws
            // NumberFormatException.
            return value -> OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (raw == OptionalLong.class) {
            return value -> OptionalLong.of(Long.parseLong(value.trim()));
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        return CONFIG.requireConverter(raw);
    }

    /**
     * Returns null for any other type, which group treats as leaving the field alone.
     */
    private static Object empty(Class<?> type) {
        if (type == Optional.class) {
            return Optional.empty();
        } else if (type == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (type == OptionalLong.class) {
            return OptionalLong.empty();
        }
        return null;
    }

    /**
     * Expands references in a default value. A key present in CONFIG is replaced by its raw
     * string; otherwise the expression's own default is used, so ${a.b:5} gives the value of a.b,
     * or 5 when a.b is unset.
     */
    private static String expand(String value) {
        return Expression.compile(value).evaluate((context, builder) -> {
            Optional<String> resolved = CONFIG.getOptionalValue(context.getKey(), String.class);
            if (resolved.isPresent()) {
                builder.append(resolved.get());
            } else {
                context.expandDefault();
            }
        });
    }
}
