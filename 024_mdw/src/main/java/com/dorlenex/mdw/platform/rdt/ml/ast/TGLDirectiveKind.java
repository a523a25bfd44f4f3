/*
 * Names each TGL directive kind as a plain int constant rather than an enum, so any int can be
 * passed as a kind and nothing checks that it is one of these values.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * The various kinds of directives
 */
public class TGLDirectiveKind {

    public final static int IMPORT = 0;
    public final static int METATYPE = 1;
    public final static int SCRIPT = 2;
    public final static int FILE = 3;
    public final static int TEMPLATE = 4;
    public final static int LIBRARY = 5;
    public final static int PACKAGE = 6;
    public final static int IF = 7;
    public final static int ELSE = 8;
    public final static int ELSEIF = 9;
    public final static int SWITCH = 10;
    public final static int CASE = 11;
    public final static int BREAK = 12;
    public final static int DEFAULT = 14;
    public final static int FOREACH = 15;
    /**
     * WHILE sits beside FOREACH but takes 34, the highest code here; 13 and 20 are unassigned, so
     * a new kind must avoid every listed value.
     */
    public final static int WHILE = 34;
    public final static int SET = 16;
    public final static int MACRO = 17;
    public final static int INCLUDE = 18;
    public final static int NESTED = 19;
    public final static int NOPARSE = 21;
    public final static int COMPRESS = 22;
    public final static int TRIM = 23;
    public final static int LTRIM = 24;
    public final static int RTRIM = 25;
    public final static int NOTRIM = 26;
    public final static int ATTEMPT = 27;
    public final static int RECOVER = 28;
    public final static int STOP = 29;
    public final static int GUARD = 30;
    public final static int USING = 31;

    /**
     * PROTECTED_START is an alias for USING, both 31, so a switch cannot carry case labels for
     * both and a test for one also matches the other.
     */
    public final static int PROTECTED_START = USING;
    public final static int PROTECTED_END = 32;
    public final static int TAB = 33;


}
