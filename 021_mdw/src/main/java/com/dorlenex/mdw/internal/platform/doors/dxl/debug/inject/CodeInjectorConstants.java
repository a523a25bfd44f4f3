/*
 * String pieces shared by the injector parts. They hold the dbg_ call names to insert, the DXL
 * keywords to match in tokens, and the punctuation used to build call text.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

class CodeInjectorConstants {
    
    static final String REGISTER_VAR_IMAGE = "dbg_registerVar";
    static final String REGISTER_ARRAY_VAR_IMAGE = "dbg_registerArray";

    static final String ENTER_LOOP_IMAGE = "dbg_EnterLoop";
    static final String LEAVE_LOOP_IMAGE = "dbg_LeaveLoop";
    static final String ENTER_FUNCTION_IMAGE = "dbg_EnterFunction";
    static final String LEAVE_FUNCTION_IMAGE = "dbg_LeaveFunction";
    static final String ENTER_BLOCK_IMAGE = "dbg_EnterBlock";
    static final String LEAVE_BLOCK_IMAGE = "dbg_LeaveBlock";
    
    static final String BREAKPOINT_IMAGE = "dbg_Breakpoint";
    
    /**
     * Jump keywords; CodeInjectorFunction treats return and halt as function exits.
     */
    static final String HALT = "halt";
    static final String RETURN = "return";
    static final String CONTINUE = "continue";
    
    static final String DEFAULT_VALUE = "UNKNOWN";
    
    static final String ELSE = "else";
    
    static final String LEFT_CURLY_BRACKET = "{";
    static final String RIGHT_CURLY_BRACKET = "}";
    
    static final String LEFT_BRACKET = "(";
    static final String RIGHT_BRACKET = ")";
    
    static final String SEMICOLON = ";";
    static final String COMMA = ",";
    static final String QUOTE = "\"";
    /**
     * A single backslash; the Java literal escapes it.
     */
    static final String SLASH = "\\";
    
    static final String EQUAL = "=";
    
    static final String SPACE = " ";
    static final String NEW_LINE = "\n";
    
}
