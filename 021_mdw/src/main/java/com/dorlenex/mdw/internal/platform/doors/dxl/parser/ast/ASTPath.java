package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Represents an include path.
 */
public class ASTPath extends ASTNode {
}
