package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.QualifierValue;

/**
 * Script context whose protected self field holds a QualifierValue.
 */
public class QualifierValueScriptContainer extends ScriptContainer {

    protected QualifierValue self;
}
