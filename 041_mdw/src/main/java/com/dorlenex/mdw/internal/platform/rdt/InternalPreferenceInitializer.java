/*
 * Writes default severities for compiler problem options into the default preference scope of the
 * rdt plugin node. It also records each option name it sets, so isOption can recognize that name.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Class used to initialize default preference values.
 */
public abstract class InternalPreferenceInitializer extends AbstractPreferenceInitializer {

    /**
     * Filled only by initializeDefaultPreferences, so isOption returns false for every name until
     * the defaults have been initialized.
     */
    private static Set optionNames;
    static {
        optionNames = new HashSet();
    }

    static boolean isOption(String name) {
        if (InternalPreferenceInitializer.optionNames != null && InternalPreferenceInitializer.optionNames.contains(name)) {
            return true;
        }
        return false;
    }

    @Override
    public void initializeDefaultPreferences() {
        Map defaultOptions = new HashMap();
        defaultOptions.put("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSubType", "warning");
        defaultOptions.put("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSelfSubType", "error");
        IEclipsePreferences defaultPreferences = new DefaultScope().getNode("com.dorlenex.mdw.platform.rdt");
        // For example, memberOnSubType is stored with the default "warning" and its full key is
        // added to optionNames.
        for (Iterator iter = defaultOptions.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            String optionName = (String) entry.getKey();
            defaultPreferences.put(optionName, (String) entry.getValue());
            optionNames.add(optionName);
        }
    }
}
