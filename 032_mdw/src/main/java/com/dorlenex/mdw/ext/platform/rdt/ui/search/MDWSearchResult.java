package com.dorlenex.mdw.ext.platform.rdt.ui.search;

import com.dorlenex.mdw.internal.platform.rdt.ui.search.InternalMDWSearchResult;

/**
 * Search result component.
 */
public class MDWSearchResult extends InternalMDWSearchResult {
}
