/*
 * A script call node, with the script and the receiving object.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * The call of a script on a model object.
 */
public interface ScriptNode extends ProjectElementNode {

	public ScriptReference getScript();

	public MDWObjectValue getReceiver();

}
