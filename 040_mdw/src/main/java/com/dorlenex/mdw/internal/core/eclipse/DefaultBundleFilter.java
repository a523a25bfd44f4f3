/*
 * Filters bundles by symbolic name against patterns loaded once from a properties stream; accept
 * scans every key, keeps the longest one that matches and parses its value as a boolean.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.corext.eclipse.BundleFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.osgi.framework.Bundle;

/**
 * A {@link BundleFilter} read from a properties file. Each key is a bundle symbolic name, or a
 * name prefix ending with '*'; its value is true when the matching bundles are kept and false
 * when they are filtered out. The longest matching key decides; a bundle no key matches is kept.
 */
class DefaultBundleFilter implements BundleFilter {

    private static final String WILDCARD = "*"; //$NON-NLS-1$

    private final Properties patterns = new Properties();

    public DefaultBundleFilter(InputStream is) throws IOException {
        patterns.load(is);
    }

    @Override
    public boolean accept(Bundle bundle) {
        String name = bundle.getSymbolicName();
        String match = null;
        for (String pattern : patterns.stringPropertyNames()) {
            // The longest key wins: with keys "org.foo.*"=false and "org.foo.core"=true, the
            // bundle org.foo.core matches both, and the 12-character exact key beats the
            // 9-character prefix, so the bundle is kept.
            if (matches(pattern, name) && ((match == null) || (pattern.length() > match.length()))) {
                match = pattern;
            }
        }
        // parseBoolean is true only for "true" in any letter case, so any other text in the value
        // filters the bundle out.
        return (match == null) || Boolean.parseBoolean(patterns.getProperty(match).trim());
    }

    private static boolean matches(String pattern, String name) {
        if (pattern.endsWith(WILDCARD)) {
            return name.startsWith(pattern.substring(0, pattern.length() - WILDCARD.length()));
        }
        return name.equals(pattern);
    }
}
