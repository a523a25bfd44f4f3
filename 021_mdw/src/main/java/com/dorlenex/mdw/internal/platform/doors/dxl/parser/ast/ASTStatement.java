package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A statement.
 */
public class ASTStatement extends ASTNode {
}
