/*
 * Spin modes; Reel's private spinMode field starts as NORMAL.
 */
package com.obmevik.slotmania.free;

public enum SpinMode {
    NORMAL,
    ALL
}
