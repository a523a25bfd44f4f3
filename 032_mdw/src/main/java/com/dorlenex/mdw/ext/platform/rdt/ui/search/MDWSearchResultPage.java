package com.dorlenex.mdw.ext.platform.rdt.ui.search;

import com.dorlenex.mdw.internal.platform.rdt.ui.search.InternalSearchResultPage;

/**
 * Search result page.
 */
public class MDWSearchResultPage extends InternalSearchResultPage {
}
