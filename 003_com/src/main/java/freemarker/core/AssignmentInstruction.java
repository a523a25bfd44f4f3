/*
 * Runs a list of assignments in source order, so each one sees the variables set by those before
 * it. A failure stops the remaining assignments, and values already stored stay stored.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.util.List;

/**
 * Several assignments made by one instruction, one after the other.
 */
public class AssignmentInstruction extends TemplateElement {
    private final List assignments;

    AssignmentInstruction(TemplateLocation location, List assignments) {
        super(location);
        this.assignments = assignments;
    }

    /**
     * @return the Assignment elements, in source order
     */
    public List getNestedAssignments() {
        return assignments;
    }

    @Override
    void accept(Environment env) throws TemplateException, java.io.IOException {
        // The raw list must hold only Assignment objects; anything else fails with
        // ClassCastException.
        for (Object assignment : assignments) {
            ((Assignment) assignment).accept(env);
        }
    }
}
