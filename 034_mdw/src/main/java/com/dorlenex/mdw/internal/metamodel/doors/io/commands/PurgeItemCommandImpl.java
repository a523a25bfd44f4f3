package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ItemRef;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that purges an item.
 */
public class PurgeItemCommandImpl extends CommandImpl {
    
    private final ItemRef item;
    
    /**
     * Creates a builder that can purge an item represented by a {@code ItemRef}.
     * @param item the item to purge
     */
    public PurgeItemCommandImpl(ItemRef item) {
        this.item = item;
    }

    @Override
    String getCommandDescription() {
        return getCommandDescription("Purging item", item);
    }

    @Override
    void append(DXLBuilderFragment buffer) throws CoreException {
        // The item must be an ItemRefImpl, or the cast fails.
        buffer.append("dorlenex_purgeItem(");
        ((ItemRefImpl) item).appendGetItem(buffer);
        buffer.appendLine(");");
        // Reached in the script only after dorlenex_purgeItem has returned, so SUCCESS follows the
        // purge.
        buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
    }
    
}
