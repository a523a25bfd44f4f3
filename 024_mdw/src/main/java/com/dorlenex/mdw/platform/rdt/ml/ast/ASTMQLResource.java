package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * Represents an MQL (Model Query Language) resource.
 */
public interface ASTMQLResource {

}
