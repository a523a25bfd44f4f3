/*
 * Plans the steps that turn an actual ordered child list into an expected one, returning each
 * intermediate list as a ChildrenChange. build first removes children absent from the expected
 * list. It then repeatedly moves or appends children at the first differing position, stopping
 * when the lists match or when a step changes nothing. Chain keeps the starting list plus every
 * accepted step and rejects a step equal to the last one, which is what ends the loop.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChildrenChangeBuilder {

	private final Chain chain;
	private final List<URI> expectedChildren;

	public ChildrenChangeBuilder(List<URI> actualChildren, List<URI> expectedChildren) {
	    chain = new Chain(actualChildren);
	    this.expectedChildren = expectedChildren;
	}

    public List<ChildrenChange> build() {
        // always push first deletions, and then push all changes
        pushDeletions();
        // The loop body is empty because pushNextChange does the work; a false return means no new
        // step could be added.
        while (!isCompleted() && pushNextChange()) {
        }
        return chain.getChanges();
    }

    private boolean isCompleted() {
        return chain.getCurrentChildren().equals(expectedChildren);
    }

    private void pushDeletions() {
        List<URI> currentChildren = chain.getCurrentChildren();
        if (!expectedChildren.containsAll(currentChildren)) {
            // deletions
            List<URI> retainedChildren = new ArrayList<>(currentChildren);
            // retainAll returns true only if something was removed; e.g. actual [a,b,c] with
            // expected [c,a] gives the step [a,c].
            if (retainedChildren.retainAll(expectedChildren)) {
                chain.add(retainedChildren);
            }
        }
    }

    private boolean pushNextChange() {
        List<URI> currentChildren = chain.getCurrentChildren();
        int size = Math.min(currentChildren.size(), expectedChildren.size());

        // changes or additions
        for (int i = 0; i < size; i++) {
            if (!currentChildren.get(i).equals(expectedChildren.get(i))) {
                // first detected change
                return pushNextChangeAt(i);
            }
        }
        // When every shared position matches and the expected list is longer, the missing tail is
        // appended in one step; e.g. current [a,b], expected [a,b,c,d] gives [a,b,c,d].
        if (expectedChildren.size() > currentChildren.size()) {
            // additions
            List<URI> newChildren = new ArrayList<>(currentChildren);
            newChildren.addAll(expectedChildren.subList(currentChildren.size(), expectedChildren.size()));
            return chain.add(newChildren);
        }

        return false;
    }

    private boolean pushNextChangeAt(int fromIndex) {
        int toIndex = fromIndex + 1;
        List<URI> currentChildren = chain.getCurrentChildren();

        // find sibling
        URI sibling = currentChildren.get(fromIndex);
        // Finds where the child currently at fromIndex sits in the expected list after fromIndex;
        // the expected children before it are placed ahead of it. For current [a,c] and expected
        // [c,a], a is found at 1, so [c] moves to index 0 and gives [c,a]. If the child is not
        // found, toIndex ends at the expected size.
        for (int i=toIndex; i < expectedChildren.size() && !sibling.equals(expectedChildren.get(i)); i++) {
            toIndex++;
        }

        // For example, current [a] and expected [x,y,a,z]: a is found at 2, past the current size
        // 1, so all of [x,y,a,z] is placed in one step.
        if ((toIndex > currentChildren.size()) && (toIndex < expectedChildren.size())) {
            // sibling lies beyond the current children, move the rest of expected children
            toIndex = expectedChildren.size();
        }

        List<URI> movedChildren = expectedChildren.subList(fromIndex, toIndex);
        List<URI> newChildren = new LinkedList<>(currentChildren);
        // Moved children are removed from their old places before being reinserted at fromIndex,
        // so none appears twice.
        newChildren.removeAll(movedChildren);
        newChildren.addAll(fromIndex, movedChildren);
        return chain.add(newChildren);
    }


    /** A chain of changes, with no duplicates.
     */
    private static class Chain {

        private final LinkedList<ChildrenChange> changes;

        private Chain(List<URI> initialChildren) {
            changes = new LinkedList<>();
            changes.add(new ChildrenChange(initialChildren));
        }

        List<ChildrenChange> getChanges() {
            // Skips the starting list, so only real steps are returned; the result is a view over
            // the internal list.
            return changes.subList(1, changes.size());
        }

        List<URI> getCurrentChildren() {
            return changes.peekLast().getChildren();
        }

        boolean add(List<URI> newChildren) {
            ChildrenChange change = new ChildrenChange(newChildren);
            // An equal step is rejected and reported as false, which is how build detects that no
            // further progress is possible.
            if (change.equals(changes.peekLast())) {
                return false;
            }
            changes.add(change);
            return true;
        }
    }

}
