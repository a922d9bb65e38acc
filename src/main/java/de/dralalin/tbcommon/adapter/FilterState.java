package de.dralalin.tbcommon.adapter;

/**
 * Declares the staged filter-edit calls: prepare, undo and commit changes.
 */
public interface FilterState {

    void prepareChanges();

    void undoChanges();
    void commmitChanges();



}
