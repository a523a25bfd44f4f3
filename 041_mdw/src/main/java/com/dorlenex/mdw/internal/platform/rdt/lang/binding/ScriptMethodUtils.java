/*
 * Classifies a Java method call, by its simple name and argument count, as a call that runs a
 * script on a script object, a super script call, or a script call on a list. The name tables are
 * filled once in the static initializer and are only read afterwards. Each check first rejects
 * argument counts outside its accepted range and only then looks up the name.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import java.util.HashSet;
import java.util.Set;

/**
 * Utility methods for script methods.
 */
public final class ScriptMethodUtils {
    
    /**
     * Conversion-style names that count as object script calls when they take one or two
     * arguments.
     */
    private static final Set MDW_OBJECT_SCRIPT_METHOD_NAMES;
    /**
     * List script names are kept in one table per argument count: one argument allows collect,
     * concat and sort; two arguments add detect, reject and select; three arguments drop collect
     * and sort.
     */
    private static final Set MDW_LIST_SCRIPT_METHOD_NAMES1;
    private static final Set MDW_LIST_SCRIPT_METHOD_NAMES2;
    private static final Set MDW_LIST_SCRIPT_METHOD_NAMES3;
    
    private static final String SUPER_SCRIPT_METHOD_NAME = "superScript";
    
    static {
        
        MDW_OBJECT_SCRIPT_METHOD_NAMES = new HashSet();
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toBoolean");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toByte");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toChar");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toDouble");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toFloat");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toInt");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toList");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toLong");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toObject");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toShort");
        MDW_OBJECT_SCRIPT_METHOD_NAMES.add("toString");
        
        MDW_LIST_SCRIPT_METHOD_NAMES1 = new HashSet();
        MDW_LIST_SCRIPT_METHOD_NAMES1.add("collect");
        MDW_LIST_SCRIPT_METHOD_NAMES1.add("concat");
        MDW_LIST_SCRIPT_METHOD_NAMES1.add("sort");
        
        MDW_LIST_SCRIPT_METHOD_NAMES2 = new HashSet();
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("collect");
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("concat");
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("detect");
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("reject");
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("select");
        MDW_LIST_SCRIPT_METHOD_NAMES2.add("sort");
        
        MDW_LIST_SCRIPT_METHOD_NAMES3 = new HashSet();
        MDW_LIST_SCRIPT_METHOD_NAMES3.add("concat");
        MDW_LIST_SCRIPT_METHOD_NAMES3.add("detect");
        MDW_LIST_SCRIPT_METHOD_NAMES3.add("reject");
        MDW_LIST_SCRIPT_METHOD_NAMES3.add("select");
    }
    
    /**
     * For example, ("toInt", 2) gives true, ("toInt", 3) fails the count test, and ("collect", 1)
     * fails the name lookup.
     */
    public static final boolean isMDWObjectScriptMethod(String methodName, int parameterCount) {
        if (parameterCount != 1 && parameterCount != 2) {
            return false;
        }
        if (!MDW_OBJECT_SCRIPT_METHOD_NAMES.contains(methodName)) {
            return false;
        }
        return true;
    }
    
    public static final boolean isMDWObjectSuperScriptMethod(String methodName, int parameterCount) {
        if (parameterCount != 1 && parameterCount != 2) {
            return false;
        }
        // equals is called on methodName, so a null name must not reach this point once the count
        // test has passed.
        if (!methodName.equals(SUPER_SCRIPT_METHOD_NAME)) {
            return false;
        }
        return true;
    }
    
    /**
     * The argument count picks the table, so ("sort", 2) gives true but ("sort", 3) gives false; a
     * count of zero or above three always gives false.
     */
    public static final boolean isMDWListScriptMethod(String methodName, int parameterCount) {
        if (parameterCount == 1) {
            return MDW_LIST_SCRIPT_METHOD_NAMES1.contains(methodName);
        } else if (parameterCount == 2) {
            return MDW_LIST_SCRIPT_METHOD_NAMES2.contains(methodName);
        } else if (parameterCount == 3) {
            return MDW_LIST_SCRIPT_METHOD_NAMES3.contains(methodName);
        } else {
            return false;
        }
    }

    /**
     * Private constructor.
     */
    private ScriptMethodUtils() {
        // empty
    }
}
