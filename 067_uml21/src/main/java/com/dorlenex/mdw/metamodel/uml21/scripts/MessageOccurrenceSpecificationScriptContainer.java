package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;

/**
 * Script context whose protected self field holds a MessageOccurrenceSpecification.
 */
public class MessageOccurrenceSpecificationScriptContainer extends ScriptContainer {

    protected MessageOccurrenceSpecification self;
}
