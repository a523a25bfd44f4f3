package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Represents the script object (root node).
 */
public class ASTScript extends ASTNode {
}
