package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * Represents an MQL (Model Query Language) script container.
 */
public interface ASTMQLScriptContainer extends ASTScriptContainer, ASTMQLResource {

}
