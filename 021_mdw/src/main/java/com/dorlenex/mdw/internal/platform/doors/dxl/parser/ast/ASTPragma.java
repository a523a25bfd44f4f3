package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * The statement for a named pragma.<BR>
 * <B>Grammar:</B> '#' PRAGMA IDENTIFIER attributes EOL
 * <P>
 * Pragma supports:
 * <UL>
 * <LI>tabsize and indentsize
 * <PRE>
 * #pragma tabsize <integer value>
 * #pragma indentsize <integer value>
 *</PRE></LI>
 * <LI>reusefile (that handles some replacement of standard modules
 * <PRE>
 * #pragma reusefile <string value or module name> <date> 0|1
 *</PRE></LI>
 * </UL>
 * Attributes:<BR>
 * <B>Grammar:</B><BR>
 * INTEGER<BR>
 * constant<BR>
 * attributes INTEGER<BR>
 * attributes constant
 */
public class ASTPragma extends ASTNode {
}
