package com.dorlenex.mdw.ext.platform.rdt.ui.search;

import com.dorlenex.mdw.internal.platform.rdt.ui.search.InternalSearchPage;

/**
 * MDW search page.
 */
public class MDWSearchPage extends InternalSearchPage {
}
