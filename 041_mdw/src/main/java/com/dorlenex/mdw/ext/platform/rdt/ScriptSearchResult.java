package com.dorlenex.mdw.ext.platform.rdt;

import com.dorlenex.mdw.platform.rdt.Script;

import java.util.Collection;

/**
 * isEmpty and isNotApplicable are independent: an empty result can still report a not-applicable
 * script.
 */
public interface ScriptSearchResult
{
    /**
     * @return true if the result is empty (no scripts found).
     */
    boolean isEmpty();

    /**
     * @return the Collection of found scripts.
     */
    Collection getScripts();

    /**
     * @return true if non applicable.
     */
    boolean isNotApplicable();

    /**
     * @return the Script that is considered not applicable, if any.
     * May be returned as non applicable even if no scripts have been found,
     * so that callers can know some not applicable scripts exist somewhere.
     */
    Script getNotApplicableScript();
}
