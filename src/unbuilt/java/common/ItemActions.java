/*
 * Binds a job and key to a loaded resource, and unbinds them.
 */
package common;

interface ItemActions {
    void bind(LoadJob<?> job, CacheKey key, LoadedResource<?> resource);

    void unbind(LoadJob<?> job, CacheKey key);
}
