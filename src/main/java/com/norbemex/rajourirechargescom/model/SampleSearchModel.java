/*
 * Wraps one string as the title the search dialog lists and searches. MobileFragment builds one
 * entry per circle name and reads the title back when an entry is picked.
 */
package com.norbemex.rajourirechargescom.model;

import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * One entry of the search dialog's list.
 */
public class SampleSearchModel implements Searchable {

    private final String title;

    public SampleSearchModel(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
