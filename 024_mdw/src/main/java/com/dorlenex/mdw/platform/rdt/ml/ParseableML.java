package com.dorlenex.mdw.platform.rdt.ml;

import com.dorlenex.mdw.internal.platform.rdt.ml.InternalParseableML;

/**
 * The language of the MQL and TGL sources: rule sets, script containers, text templates,
 * libraries and document templates.
 */
public class ParseableML extends InternalParseableML {
}
