package com.dorlenex.mdw.platform.rdt.ml.templates;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.InternalTGLContextType;

/**
 * Templates Context Type for TGL programs
 */
public class TGLContextType extends InternalTGLContextType {

}
