package com.dorlenex.mdw.platform.rdt.ml.templates;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.InternalMQLContextType;

/**
 * Templates Context Type for MQL texts
 */
public class MQLContextType extends InternalMQLContextType {

}
