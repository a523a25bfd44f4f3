/*
 * Adds no methods to ScriptContainer; the EncapsulatedClassifier self field is never assigned
 * here, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.EncapsulatedClassifier;

/**
 * Script context whose protected self field holds a EncapsulatedClassifier.
 */
public class EncapsulatedClassifierScriptContainer extends ScriptContainer {

    protected EncapsulatedClassifier self;
}
