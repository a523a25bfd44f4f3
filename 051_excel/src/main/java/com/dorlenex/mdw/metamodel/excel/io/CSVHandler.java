package com.dorlenex.mdw.metamodel.excel.io;

/**
 * An interface to a CSV handler.
 *
 */
interface CSVHandler {

    /**
     * Called when a new cell has been completely parsed (including eventual escaped values).
     * 
     * @param value
     *            the unescaped value of the cell
     */
    void cellCompleted(String value);

    /**
     * Called when a row has been completely parsed.
     */
    void rowCompleted();

}
