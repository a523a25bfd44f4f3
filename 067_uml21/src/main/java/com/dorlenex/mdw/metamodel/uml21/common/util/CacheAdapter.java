/*
 * Picks the shared cache once, when the class is initialised. If the property names a class, that
 * class is built through its no-argument constructor and must be a CacheAdapter. Otherwise a plain
 * CacheAdapter is used.
 */
package com.dorlenex.mdw.metamodel.uml21.common.util;

/**
 * The cross-reference cache of the UML 2.1 metamodel. The class of the shared instance is named by
 * the system property <code>com.dorlenex.mdw.metamodel.uml21.common.util.CacheAdapter.INSTANCE</code>
 * (read when the class is loaded); by default it is this class. It hands on to the UML2 common
 * cache adapter.
 */
public class CacheAdapter extends org.eclipse.uml2.common.util.CacheAdapter {

    /**
     * The shared instance.
     */
    public static final CacheAdapter INSTANCE = createCacheAdapter();

    private static CacheAdapter createCacheAdapter() {
        String className = System.getProperty(CacheAdapter.class.getName() + ".INSTANCE");
        // An empty property value counts as unset.
        if (className != null && !className.isEmpty()) {
            try {
                // An unknown class, an unreachable constructor or a class that is not a
                // CacheAdapter all throw here and fall through to the default.
                return (CacheAdapter)Class.forName(className).getDeclaredConstructor().newInstance();
            }
            catch (Exception e) {
                // the default cache is used when the named one cannot be made
            }
        }
        return new CacheAdapter();
    }

    public CacheAdapter() {
        super();
    }
}
