/*
 * Runs ChildrenChangeBuilder on every pair of arrangements of four URIs, one pair member as the
 * current children and the other as the expected ones, and checks the chain it returns. The chain
 * must be empty for equal lists, each step must differ from the one before, the last step must
 * equal the expected list, and it may hold at most one step more than the expected list has
 * children.
 */
package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChange;
import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChangeBuilder;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The rule that SetRequirementChildren rests on: the chain of children lists sent one by one must
 * end with the expected children, and no step may repeat the one before.
 */
class ChildrenChangeBuilderTest {

    private static final List<URI> ALL = List.of(URI.create("urn:a"), URI.create("urn:b"), URI.create("urn:c"), URI.create("urn:d"));

    /** Every ordering of every subset of the given items. */
    private static List<List<URI>> arrangements(List<URI> items) {
        // Grows the list one item at a time, inserting each new item at every position of every
        // arrangement made so far. Starting from [], urn:a gives [], [a]; then urn:b adds [b], [b,
        // a] and [a, b].
        List<List<URI>> result = new ArrayList<>();
        result.add(new ArrayList<>());
        for (URI item : items) {
            List<List<URI>> more = new ArrayList<>();
            for (List<URI> arrangement : result) {
                if (!arrangement.contains(item)) {
                    for (int i = 0; i <= arrangement.size(); i++) {
                        List<URI> longer = new ArrayList<>(arrangement);
                        longer.add(i, item);
                        more.add(longer);
                    }
                }
            }
            // The new lists join only after the pass, so the loop never meets an arrangement that
            // already holds the current item.
            result.addAll(more);
        }
        return result;
    }

    @Test
    void everyChainEndsWithTheExpectedChildren() {
        List<List<URI>> arrangements = arrangements(ALL);
        // 65 = 1 + 4 + 12 + 24 + 24, the ordered selections of none to all four items.
        assertEquals(65, arrangements.size());
        for (List<URI> actual : arrangements) {
            for (List<URI> expected : arrangements) {
                List<ChildrenChange> changes = new ChildrenChangeBuilder(actual, expected).build();
                String message = actual + " -> " + expected + ": " + changes;
                if (actual.equals(expected)) {
                    assertTrue(changes.isEmpty(), message);
                    continue;
                }
                assertEquals(expected, changes.get(changes.size() - 1).getChildren(), message);
                List<URI> previous = actual;
                for (ChildrenChange change : changes) {
                    // previous starts at actual, so the first step must also differ from the
                    // current list.
                    assertNotEquals(previous, change.getChildren(), message);
                    previous = change.getChildren();
                }
                assertTrue(changes.size() <= expected.size() + 1, message);
            }
        }
    }
}
