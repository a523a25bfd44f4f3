package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * The statement for a script inclusion.<BR>
 * <B>Grammar:</B> '#' INCLUDE path ';'<BR>
 * The path can be either a quoted string, or a list of angled identifiers, where a dot corresponds to a slash in path names.
 */
public class ASTInclude extends ASTNode {
}
