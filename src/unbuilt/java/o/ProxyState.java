/*
 * Holds the proxy candidates for one server address and the routes that have failed. The
 * constructor fixes the proxy list once. An explicit proxy on the address wins; otherwise the
 * address's proxy selector is asked for the URL, and a null or empty answer becomes a single
 * direct connection. hasMore reports remaining work while the index is short of the list or
 * failures are recorded, and Selection pairs a route list with its own cursor.
 */
package o;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProxyState {
    
    final RouteListener listener;
    
    /**
     * Position of the next proxy to try in proxies.
     */
    int index; 
    
    List<Proxy> proxies = Collections.emptyList();
    
    List<InetSocketAddress> inetSocketAddresses = Collections.emptyList();
    
    /**
     * Routes recorded as failed; a non-empty list keeps hasMore true even after every proxy is
     * used.
     */
    final List<ProxyRoute> failures = new ArrayList<>();
    
    final ServerAddress config;
    
    final RouteResolver resolver;
    final RouteFallback fallback;

    public ProxyState(ServerAddress address, RouteListener listener, RouteResolver resolver, RouteFallback fallback) {
        this.config = address;
        this.listener = listener;
        this.resolver = resolver;
        this.fallback = fallback;

        WebUrl urls = address.url;
        Proxy proxy = address.proxy;
        if (proxy != null) {
            this.proxies = Collections.singletonList(proxy);
            // Returning early leaves index at its default 0, matching the selector path.
            return;
        }
        List<Proxy> select = this.config.proxySelector.select(urls.toUri());
        this.proxies = (select == null || select.isEmpty()) ?
                ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY}) : ListUtils.toImmutableList(select);

        this.index = 0;
    }

    public final boolean hasMore() {
        return this.index < this.proxies.size() || !this.failures.isEmpty();
    }
    public static final class Selection{
        public int index;
        public final List<ProxyRoute> items;
        Selection(List<ProxyRoute> list){
            this.items = list;
            this.index = 0;
        }
    }
}
