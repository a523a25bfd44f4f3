package com.dorlenex.mdw.platform.model.editors;

/**
 * Allows the implementing part to expose a list of {@link ShowInTargetPart}s.
 */
public interface ShowInTargetList {

    /**
     * Returns an array of {@link ShowInTargetPart}
     */
    ShowInTargetPart[] getShowInTargets();

}
