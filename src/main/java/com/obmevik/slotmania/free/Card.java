/*
 * Holds a card's index, suit and x/y position in public fields that any code may change.
 */
package com.obmevik.slotmania.free;

public class Card {
	
	public int index;
	public Suit symbol;
	public float posX;
	public float posY;
	
	public Card(int index, Suit symbol, float posX, float posY) {
		
		this.index= index;
		this.symbol= symbol;
		this.posX= posX;
		this.posY= posY;
	}
}
