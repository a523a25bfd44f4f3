package com.dorlenex.mdw.ext.platform.rdt;

import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.Collection;

public interface InternalTypeHierarchy extends TypeHierarchy
{
    boolean exists(Type supertype, String scriptName, int parameterCount);

    /**
     * Results may be empty yet still carry a not-applicable script, so check isNotApplicable as
     * well as isEmpty.
     */
    ScriptSearchResult searchScripts(Type subtype, String scriptName, int parameterCount);

    ScriptSearchResult searchSuperScripts(Type subtype, String scriptName, int parameterCount);

    /**
     * @return true is the super type hierarchy is/has a cycle.
     */
    boolean isCycleHierarchy(Type type);

    /**
     * Get subtypes that matches the given parameters.
     * @param subtypeId valid subtype identifier to match. Null for any.
     * @param subtypeName valid subtype name to match. Null for any.
     * @return a collection of types.
     */
    Collection getTypes(String subtypeId, String subtypeName);
}
