/*
 * Static builders for the texts of evaluation errors. Identifier compares a lookup exception's
 * message with the result of cannotBeResolved to tell an unknown name apart from other failures,
 * so the wording of that method also drives behaviour.
 */
package freemarker.core;

/**
 * Messages of evaluation errors.
 */
class EvaluationMessages {

    static String cannotBeResolved(String name) {
        return name + " cannot be resolved";
    }

    static String hasNotBeenInitialized(String name) {
        return "The variable " + name + " has not been initialized";
    }

    static String inconsistentReturnValue(String typeElement, String name) {
        return "The " + typeElement + " " + name + " must return a value";
    }

    /**
     * Rules and scripts are tested first, and any other method element falls through to the word
     * macro.
     */
    static String getTypeElement(MethodElement element) {
        if (element instanceof Rule) {
            return "rule";
        } else if (element instanceof Script) {
            return "script";
        }
        return "macro";
    }

    static String undefinedMethod(String name, int argumentCount, Object target) {
        return "The method " + name + " with " + argumentCount + " argument(s) is undefined for " + describe(target);
    }

    static String undefinedProperty(String name, Object target) {
        return "The property " + name + " is undefined for " + describe(target);
    }

    static String nullTarget(String expression) {
        return "The expression " + expression + " evaluates to null";
    }

    /**
     * An EMF object is described by its metaclass name, for example "an instance of Customer". Any
     * other object is described by its Java class name, and null by the word null.
     */
    static String describe(Object target) {
        if (target == null) {
            return "null";
        }
        if (target instanceof org.eclipse.emf.ecore.EObject) {
            return "an instance of " + ((org.eclipse.emf.ecore.EObject) target).eClass().getName();
        }
        return "the type " + target.getClass().getName();
    }

    private EvaluationMessages() {
    }
}
