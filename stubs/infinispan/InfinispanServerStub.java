package infinispan;

import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.configuration.internal.PrivateGlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

/**
 * Stand-in for the Infinispan server: an embedded Infinispan cache manager behind a Hot Rod
 * endpoint, without authentication, keeping its caches, indexes and schemas in a data folder.
 * The client creates the caches and registers the schemas itself.
 */
public class InfinispanServerStub implements AutoCloseable {

    private final DefaultCacheManager cacheManager;
    private final HotRodServer server = new HotRodServer();

    public InfinispanServerStub(String dataFolder, String host, int port) {
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder();
        global.globalState().enable().persistentLocation(dataFolder).configurationStorage(ConfigurationStorage.OVERLAY);
        global.addModule(PrivateGlobalConfigurationBuilder.class).serverMode(true);
        cacheManager = new DefaultCacheManager(global.build());
        server.start(new HotRodServerConfigurationBuilder().host(host).port(port)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
    }

    public int port() {
        return server.getPort();
    }

    public DefaultCacheManager cacheManager() {
        return cacheManager;
    }

    @Override
    public void close() {
        server.stop();
        cacheManager.stop();
    }

    public static void main(String[] args) {
        new InfinispanServerStub(args.length > 0 ? args[0] : "target/infinispan-data", "127.0.0.1", 11222);
    }
}
