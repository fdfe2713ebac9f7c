/*
 * Four card suits declared as SPADE, DIAMOND, CLOVER and HART.
 */
package com.obmevik.slotmania.free;

public enum Suit {
	SPADE,
	DIAMOND,
	CLOVER,
	HART;
}
