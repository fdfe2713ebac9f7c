/*
 * Symbol categories; Reel reports the kind in a visible row.
 */
package com.obmevik.slotmania.free;

public enum SymbolKind {
    A,
    B,
    C,
    D,
    E,
    F,
    G,
    H,
    WILD,
    DOUBLE,
    BONUS,
    FREE,
    GIFT,
    NONE
}
